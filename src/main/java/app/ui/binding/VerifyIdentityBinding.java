/*
 * Inflates a layout holding a verify button, and wraps its ConstraintLayout root and that button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class VerifyIdentityBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final MaterialButton verifyButton;

    public static VerifyIdentityBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is false, so root only supplies layout parameters and the caller must add
        // the returned view to a parent itself.
        View view = inflater.inflate(R.layout.list_item_verification_step_three_button, root, false);

	int id;
        id = R.id.verification_step_three_verify_my_identity_btn;
        // The search runs under the freshly inflated view; a null means the layout has no view
        // with that id.
        MaterialButton verifyMyIdentityBtn = ViewBindings.findChildViewById(view, id);
        if (verifyMyIdentityBtn == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The inflated root must be a ConstraintLayout or this cast throws ClassCastException.
        return new VerifyIdentityBinding((ConstraintLayout) view, verifyMyIdentityBtn, 1);
    }

    public VerifyIdentityBinding(ConstraintLayout rootView, MaterialButton verifyMyIdentityBtn,
            int variant) {
        this.rootView = rootView;
        this.verifyButton = verifyMyIdentityBtn;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
