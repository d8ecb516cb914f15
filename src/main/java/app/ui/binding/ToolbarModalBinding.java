/*
 * Binds a modal screen with a toolbar and a nested set of sign-in options under a ConstraintLayout
 * root. bind checks five children in order, builds the nested SubcategoryHolderBinding from one of
 * them, and keeps only that nested binding and the toolbar. Any missing child stops bind with an
 * exception naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ToolbarModalBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final SubcategoryHolderBinding signInOptions;
    public final Toolbar toolbarModal;

    public static ToolbarModalBinding bind(View rootView) {

        int id;
        missingId: {
        // message_tv, pcid_logo and sign_in_tv must all be present for bind to succeed, even
        // though none of them is passed to the constructor.
        id = R.id.message_tv;
        TextView messageTv = ViewBindings.findChildViewById(rootView, id);
        if (messageTv == null) {
            break missingId;
        }

        id = R.id.pcid_logo;
        ImageView pcidLogo = ViewBindings.findChildViewById(rootView, id);
        if (pcidLogo == null) {
            break missingId;
        }

        id = R.id.sign_in_biometrics_or_email;
        View signInBiometricsOrEmail = ViewBindings.findChildViewById(rootView, id);
        if (signInBiometricsOrEmail == null) {
            break missingId;
        }
        // This runs before sign_in_tv and toolbar_modal are checked, so anything bindButtons
        // throws surfaces ahead of a later missing-id error.
        SubcategoryHolderBinding binding_signInBiometricsOrEmail = SubcategoryHolderBinding.bindButtons(signInBiometricsOrEmail);

        id = R.id.sign_in_tv;
        SDMNonclickableTextView signInTv = ViewBindings.findChildViewById(rootView, id);
        if (signInTv == null) {
            break missingId;
        }

        id = R.id.toolbar_modal;
        Toolbar toolbarModal = ViewBindings.findChildViewById(rootView, id);
        if (toolbarModal == null) {
            break missingId;
        }
        // The root cast requires a ConstraintLayout.
        return new ToolbarModalBinding((ConstraintLayout) rootView, binding_signInBiometricsOrEmail, toolbarModal);
        }

        // id still holds the id that was not found.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public ToolbarModalBinding(ConstraintLayout rootView, SubcategoryHolderBinding signInOptions,
            Toolbar toolbarModal) {
        this.rootView = rootView;
        this.signInOptions = signInOptions;
        this.toolbarModal = toolbarModal;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
