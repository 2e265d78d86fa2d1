/*
 * Binds the fragment_trip_map layout without exposing any child views: the binding holds only the
 * root. There are no ids to look up, so bind accepts a root of any View type and performs no cast.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.procad_mobile8.R;

/**
 * getRoot returns a plain View here, unlike the FrameLayout roots of the other bindings.
 */
public final class FragmentTripMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentTripMapBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripMapBinding bind(@NonNull View rootView) {
    // With no ids to check, a null root is the only input bind rejects, and it throws before any
    // binding is created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTripMapBinding(rootView);
  }
}
