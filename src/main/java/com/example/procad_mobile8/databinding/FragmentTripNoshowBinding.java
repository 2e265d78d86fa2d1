/*
 * Gives typed access to the six views of the no-show screen: three buttons, a text entry box, a
 * list and a caption. inflate builds R.layout.fragment_trip_noshow and passes its root to bind.
 * bind finds all six views by ID and hands them to the private constructor, so a binding exists
 * only when every one of them was found.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class FragmentTripNoshowBinding implements ViewBinding {
  /**
   * The cast in bind means the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonNoShowRecordVoice;

  @NonNull
  public final Button ButtonNoShowReturnToTrip;

  @NonNull
  public final Button ButtonNoShowSendNoShow;

  @NonNull
  public final EditText editTextNoShowTextInfo;

  @NonNull
  public final ListView listViewNoShowList;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  private FragmentTripNoshowBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonNoShowRecordVoice, @NonNull Button ButtonNoShowReturnToTrip,
      @NonNull Button ButtonNoShowSendNoShow, @NonNull EditText editTextNoShowTextInfo,
      @NonNull ListView listViewNoShowList, @NonNull TextView textViewSystemSetupCaption) {
    this.rootView = rootView;
    this.ButtonNoShowRecordVoice = ButtonNoShowRecordVoice;
    this.ButtonNoShowReturnToTrip = ButtonNoShowReturnToTrip;
    this.ButtonNoShowSendNoShow = ButtonNoShowSendNoShow;
    this.editTextNoShowTextInfo = editTextNoShowTextInfo;
    this.listViewNoShowList = listViewNoShowList;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripNoshowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters on the XML root are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripNoshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by hand below, so bind receives the inflated root itself
    // and not the parent that inflating with attach would return.
    View root = inflater.inflate(R.layout.fragment_trip_noshow, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripNoshowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was absent,
    // so the exception names that view; the views after it are never looked up.
    missingId: {
      id = R.id.Button_NoShowRecordVoice;
      Button ButtonNoShowRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNoShowRecordVoice == null) {
        break missingId;
      }

      id = R.id.Button_NoShowReturnToTrip;
      Button ButtonNoShowReturnToTrip = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNoShowReturnToTrip == null) {
        break missingId;
      }

      id = R.id.Button_NoShowSendNoShow;
      Button ButtonNoShowSendNoShow = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNoShowSendNoShow == null) {
        break missingId;
      }

      id = R.id.editText_NoShowTextInfo;
      EditText editTextNoShowTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextNoShowTextInfo == null) {
        break missingId;
      }

      id = R.id.listView_NoShowList;
      ListView listViewNoShowList = ViewBindings.findChildViewById(rootView, id);
      if (listViewNoShowList == null) {
        break missingId;
      }

      // The trip meter layout uses this same ID, but the lookup is limited to this root, so views
      // from the two screens never mix.
      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      // The ListView and EditText come back as the objects found in the tree; this binding sets no
      // adapter, text or listener on them.
      return new FragmentTripNoshowBinding((FrameLayout) rootView, ButtonNoShowRecordVoice,
          ButtonNoShowReturnToTrip, ButtonNoShowSendNoShow, editTextNoShowTextInfo,
          listViewNoShowList, textViewSystemSetupCaption);
    }
    // getResourceName yields the full package:id/name form, for example a name ending in
    // id/listView_NoShowList when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
