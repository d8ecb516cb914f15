/*
 * Inflates the family-member add-account step-two title row and keeps its root ConstraintLayout
 * and its description TextView.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.R;

public final class FamilyMemberTitleItemBinding implements ViewBinding {
    public final TextView description;

    public final ConstraintLayout rootView;

    // layoutVariant is accepted but not stored
    public FamilyMemberTitleItemBinding(final ConstraintLayout rootView, final TextView description, final int layoutVariant) {
        this.rootView = rootView;
        this.description = description;
    }

    public static FamilyMemberTitleItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Passing false for attachToRoot means the row gets viewGroup's layout params but is not
        // added to it, which leaves attachment to the caller.
        final View inflate = layoutInflater.inflate(R.layout.list_item_family_member_add_account_step_two_title, viewGroup, false);
        final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.description);
        if (textView != null) {
            // The inflated root must be a ConstraintLayout or this cast throws ClassCastException.
            // A missing description view falls through to the exception naming R.id.description.
            return new FamilyMemberTitleItemBinding((ConstraintLayout)inflate, textView, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.description)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
