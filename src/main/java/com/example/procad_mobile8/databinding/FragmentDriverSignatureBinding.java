/*
 * Binds the fragment_driver_signature layout: the inflate overloads create the view tree and pass
 * its root to bind. Bind finds nine child views by id (two buttons, a LinearLayout, a TableLayout,
 * two TableRows and three TextViews) and builds the object only if all of them are present.
 * Callers then reach these views through the public fields, and reach the FrameLayout root through
 * getRoot.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

/**
 * View binding for R.layout.fragment_driver_signature.
 */
public final class FragmentDriverSignatureBinding implements ViewBinding {
    /**
     * The layout root; bind casts the view it receives to FrameLayout, so a layout whose top
     * element is anything else fails there.
     */
    @NonNull private final FrameLayout rootView;

    /**
     * Named from the id with the underscores dropped, e.g. R.id.Button_DvrSig_Clear becomes
     * ButtonDvrSigClear; fields whose ids have no underscores keep the id unchanged.
     */
    @NonNull public final Button ButtonDvrSigClear;
    @NonNull public final Button ButtonDvrSigSave;
    @NonNull public final LinearLayout dvrSiglinearLayout;
    @NonNull public final TableLayout dvrSigtableLayout1;
    @NonNull public final TableRow dvrSigtableRow1;
    @NonNull public final TableRow dvrSigtableRow3;
    @NonNull public final TextView dvrSigtextView2;
    @NonNull public final TextView textDvrSignView2;
    @NonNull public final TextView textViewSystemSetupCaption;

    /**
     * Reached only from bind, once all nine lookups have returned non-null.
     */
    private FragmentDriverSignatureBinding(
            @NonNull FrameLayout rootView,
            @NonNull Button buttonDvrSigClear,
            @NonNull Button buttonDvrSigSave,
            @NonNull LinearLayout dvrSiglinearLayout,
            @NonNull TableLayout dvrSigtableLayout1,
            @NonNull TableRow dvrSigtableRow1,
            @NonNull TableRow dvrSigtableRow3,
            @NonNull TextView dvrSigtextView2,
            @NonNull TextView textDvrSignView2,
            @NonNull TextView textViewSystemSetupCaption
    ) {
        this.rootView = rootView;
        this.ButtonDvrSigClear = buttonDvrSigClear;
        this.ButtonDvrSigSave = buttonDvrSigSave;
        this.dvrSiglinearLayout = dvrSiglinearLayout;
        this.dvrSigtableLayout1 = dvrSigtableLayout1;
        this.dvrSigtableRow1 = dvrSigtableRow1;
        this.dvrSigtableRow3 = dvrSigtableRow3;
        this.dvrSigtextView2 = dvrSigtextView2;
        this.textDvrSignView2 = textDvrSignView2;
        this.textViewSystemSetupCaption = textViewSystemSetupCaption;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDriverSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDriverSignatureBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // False here keeps the inflater from attaching and makes it return the layout root; the
        // optional attach happens next, and a true flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_driver_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDriverSignatureBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup, control breaks out with id still set to the missing view's id;
        // success returns from inside the block, so the throw is reached only on failure.
        missingId: {

            id = R.id.Button_DvrSig_Clear;
            Button buttonDvrSigClear = ViewBindings.findChildViewById(rootView, id);
            if (buttonDvrSigClear == null) {
                break missingId;
            }

            id = R.id.Button_DvrSig_Save;
            Button buttonDvrSigSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonDvrSigSave == null) {
                break missingId;
            }

            id = R.id.dvrSiglinearLayout;
            // Container views are required too: if the layout drops dvrSiglinearLayout or either
            // table element, bind fails even though no button or text view is missing.
            LinearLayout dvrSiglinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (dvrSiglinearLayout == null) {
                break missingId;
            }

            id = R.id.dvrSigtableLayout1;
            TableLayout dvrSigtableLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (dvrSigtableLayout1 == null) {
                break missingId;
            }

            id = R.id.dvrSigtableRow1;
            TableRow dvrSigtableRow1 = ViewBindings.findChildViewById(rootView, id);
            if (dvrSigtableRow1 == null) {
                break missingId;
            }

            id = R.id.dvrSigtableRow3;
            TableRow dvrSigtableRow3 = ViewBindings.findChildViewById(rootView, id);
            if (dvrSigtableRow3 == null) {
                break missingId;
            }

            id = R.id.dvrSigtextView2;
            TextView dvrSigtextView2 = ViewBindings.findChildViewById(rootView, id);
            if (dvrSigtextView2 == null) {
                break missingId;
            }

            id = R.id.textDvrSignView2;
            TextView textDvrSignView2 = ViewBindings.findChildViewById(rootView, id);
            if (textDvrSignView2 == null) {
                break missingId;
            }

            id = R.id.textViewSystemSetupCaption;
            TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
            if (textViewSystemSetupCaption == null) {
                break missingId;
            }

            return new FragmentDriverSignatureBinding(
                    (FrameLayout) rootView,
                    buttonDvrSigClear,
                    buttonDvrSigSave,
                    dvrSiglinearLayout,
                    dvrSigtableLayout1,
                    dvrSigtableRow1,
                    dvrSigtableRow3,
                    dvrSigtextView2,
                    textDvrSignView2,
                    textViewSystemSetupCaption
            );
        }
        // getResourceName turns the failed id into its full package:id/name form, e.g. a name
        // ending in id/dvrSigtableRow3, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
