/*
 * Wraps the open-board list screen's layout, giving callers typed access to a refresh button, a
 * trip-count input, the list, two sort radio buttons, a radio group, a distance spinner and two
 * captions. Both inflate overloads build the view from the layout and call bind, which resolves
 * the nine children by id in a fixed order before the private constructor stores them. A missing
 * child stops bind at the first failure with an exception naming that id. Nothing here sets
 * adapters, listeners or selection state, so callers configure the returned views.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class FragmentOpenBoardListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonOpenBoardRefresh;

  @NonNull
  public final EditText editTextOpenBoardTripCount;

  @NonNull
  public final ListView listViewFragmentOpenBoardList;

  @NonNull
  public final RadioButton radioButtonSortByMiles;

  @NonNull
  public final RadioButton radioButtonSortByPickup;

  /**
   * Found by its own id, separately from the two radio buttons; bind does not check that the
   * buttons are its children.
   */
  @NonNull
  public final RadioGroup radioGroupOpenBoard;

  @NonNull
  public final Spinner spinnerOpenBoardDistance;

  @NonNull
  public final TextView textViewCloseTripPaymentType;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  /**
   * Private, so instances come only from bind, with every argument already null-checked.
   */
  private FragmentOpenBoardListBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonOpenBoardRefresh, @NonNull EditText editTextOpenBoardTripCount,
      @NonNull ListView listViewFragmentOpenBoardList, @NonNull RadioButton radioButtonSortByMiles,
      @NonNull RadioButton radioButtonSortByPickup, @NonNull RadioGroup radioGroupOpenBoard,
      @NonNull Spinner spinnerOpenBoardDistance, @NonNull TextView textViewCloseTripPaymentType,
      @NonNull TextView textViewSystemSetupCaption) {
    this.rootView = rootView;
    this.ButtonOpenBoardRefresh = ButtonOpenBoardRefresh;
    this.editTextOpenBoardTripCount = editTextOpenBoardTripCount;
    this.listViewFragmentOpenBoardList = listViewFragmentOpenBoardList;
    this.radioButtonSortByMiles = radioButtonSortByMiles;
    this.radioButtonSortByPickup = radioButtonSortByPickup;
    this.radioGroupOpenBoard = radioGroupOpenBoard;
    this.spinnerOpenBoardDistance = spinnerOpenBoardDistance;
    this.textViewCloseTripPaymentType = textViewCloseTripPaymentType;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and the caller adds getRoot wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the addView below does the attaching, and a true flag
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_open_board_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBoardListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still set; if radioButton_sortByPickup is absent, the
    // first four lookups succeed, id becomes that button's id, and the radio group, spinner and
    // captions are never looked up.
    missingId: {
      id = R.id.Button_OpenBoard_Refresh;
      Button ButtonOpenBoardRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOpenBoardRefresh == null) {
        break missingId;
      }

      id = R.id.editText_OpenBoard_TripCount;
      EditText editTextOpenBoardTripCount = ViewBindings.findChildViewById(rootView, id);
      if (editTextOpenBoardTripCount == null) {
        break missingId;
      }

      id = R.id.listView_fragment_open_board_list;
      ListView listViewFragmentOpenBoardList = ViewBindings.findChildViewById(rootView, id);
      if (listViewFragmentOpenBoardList == null) {
        break missingId;
      }

      id = R.id.radioButton_sortByMiles;
      RadioButton radioButtonSortByMiles = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSortByMiles == null) {
        break missingId;
      }

      id = R.id.radioButton_sortByPickup;
      RadioButton radioButtonSortByPickup = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSortByPickup == null) {
        break missingId;
      }

      id = R.id.radioGroup_OpenBoard;
      RadioGroup radioGroupOpenBoard = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOpenBoard == null) {
        break missingId;
      }

      id = R.id.spinner_OpenBoard_Distance;
      Spinner spinnerOpenBoardDistance = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOpenBoardDistance == null) {
        break missingId;
      }

      id = R.id.textView_CloseTrip_PaymentType;
      TextView textViewCloseTripPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseTripPaymentType == null) {
        break missingId;
      }

      // The past-trip list binding also looks up this id; each bind searches only beneath the view
      // it is given, so the two layouts do not interfere.
      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      // Casting here throws ClassCastException when the root is not a FrameLayout, but only after
      // all nine children were found.
      return new FragmentOpenBoardListBinding((FrameLayout) rootView, ButtonOpenBoardRefresh,
          editTextOpenBoardTripCount, listViewFragmentOpenBoardList, radioButtonSortByMiles,
          radioButtonSortByPickup, radioGroupOpenBoard, spinnerOpenBoardDistance,
          textViewCloseTripPaymentType, textViewSystemSetupCaption);
    }
    // Reports only the first missing id in lookup order, as its resource name rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
