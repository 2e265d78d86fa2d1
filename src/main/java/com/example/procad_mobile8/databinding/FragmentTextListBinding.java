/*
 * Binds the fragment_text_list layout: two buttons, an EditText, a ListView and a caption TextView
 * under a FrameLayout root. inflate creates the view tree and calls bind. bind looks each child up
 * by id in a fixed order and calls the private constructor only when every one is found, so every
 * public field is non-null once an instance exists. The fields are final, so callers reach the
 * views directly without searching the tree again.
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

public final class FragmentTextListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public and final, so callers use the view directly; it is the same object that sits in the
   * tree under getRoot.
   */
  @NonNull
  public final Button ButtonTextSendText;

  @NonNull
  public final Button ButtonTextWriteText;

  /**
   * Typed as EditText; bind assigns the result of findChildViewById to this type, so a view with
   * this id that is not an EditText fails with ClassCastException.
   */
  @NonNull
  public final EditText editTextTextNewText;

  @NonNull
  public final ListView listViewFragmentTextList;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  private FragmentTextListBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonTextSendText, @NonNull Button ButtonTextWriteText,
      @NonNull EditText editTextTextNewText, @NonNull ListView listViewFragmentTextList,
      @NonNull TextView textViewSystemSetupCaption) {
    this.rootView = rootView;
    this.ButtonTextSendText = ButtonTextSendText;
    this.ButtonTextWriteText = ButtonTextWriteText;
    this.editTextTextNewText = editTextTextNewText;
    this.listViewFragmentTextList = listViewFragmentTextList;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a detached view tree whose root has no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives the layout root; attaching happens
    // below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If editText_Text_NewText is missing, both button lookups succeed first, then id is set to
    // that EditText id. The break skips the list and caption lookups, and the thrown message names
    // that id.
    missingId: {
      id = R.id.Button_Text_SendText;
      Button ButtonTextSendText = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTextSendText == null) {
        break missingId;
      }

      id = R.id.Button_Text_WriteText;
      Button ButtonTextWriteText = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTextWriteText == null) {
        break missingId;
      }

      id = R.id.editText_Text_NewText;
      EditText editTextTextNewText = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextNewText == null) {
        break missingId;
      }

      id = R.id.listView_fragment_text_list;
      ListView listViewFragmentTextList = ViewBindings.findChildViewById(rootView, id);
      if (listViewFragmentTextList == null) {
        break missingId;
      }

      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      return new FragmentTextListBinding((FrameLayout) rootView, ButtonTextSendText,
          ButtonTextWriteText, editTextTextNewText, listViewFragmentTextList,
          textViewSystemSetupCaption);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
