/*
 * Inflates the list_item_family_member_account_selection layout and binds its five named children,
 * or takes views already built through either of two constructors. inflate() always inflates
 * detached from the parent, checks each required ID in turn, and fails with an exception naming
 * the first one missing. The three-argument overload can then add the root to the parent. In the
 * inflated case the root card is stored both as rootView and as cardView.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;

public final class FamilyMemberItemBinding implements ViewBinding {
    public final ViewGroup rootView;

    public final TextView familyMemberTv;

    public final TextView initialsTv;

    public final TextView nameTextView;

    public final View radioButton;

    /**
     * This is typed as View because it holds the root card after inflate() but a Barrier when set
     * by the second constructor.
     */
    public final View cardView;

    /**
     * This holds a generic View after inflate() and a MaterialButton when set by the second
     * constructor.
     */
    public final View userInitialView;

    public FamilyMemberItemBinding(
            View radioButton,
            View userInitialView,
            TextView familyMemberTv,
            TextView initialsTv,
            TextView nameTextView,
            MaterialCardView rootView,
            MaterialCardView cardView
    ) {
        this.rootView = rootView;
        this.familyMemberTv = familyMemberTv;
        this.initialsTv = initialsTv;
        this.nameTextView = nameTextView;
        this.radioButton = radioButton;
        this.cardView = cardView;
        this.userInitialView = userInitialView;
    }

    /**
     * Inflates through the two-argument overload, then adds the root to parent only when
     * attachToParent is true. In that case parent must not be null, or addView is called on null.
     */
    public static FamilyMemberItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FamilyMemberItemBinding binding = inflate(inflater, parent);
        // The root is added here rather than through the inflater's attach flag, because with that
        // flag the inflater returns the parent. This way the binding always keeps the item root.
        if (attachToParent) parent.addView(binding.rootView);
        return binding;
    }

    public static FamilyMemberItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the inflater apply the parent's layout
        // parameters without adding the view yet.
        View root = inflater.inflate(R.layout.list_item_family_member_account_selection, parent,
                false);

        int id;
        missingId:
        {
            id = R.id.family_member_tv;
            TextView familyMemberTv = (TextView) ViewBindings.findChildViewById(root, id);
            if (familyMemberTv == null) {
                break missingId;
            }

            id = R.id.initials_tv;
            TextView initialsTv = (TextView) ViewBindings.findChildViewById(root, id);
            if (initialsTv == null) {
                break missingId;
            }

            id = R.id.name_text_view;
            TextView nameTextView = (TextView) ViewBindings.findChildViewById(root, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.radio_button;
            View radioButton = ViewBindings.findChildViewById(root, id);
            if (radioButton == null) {
                break missingId;
            }

            // This cast comes before the last lookup, so a root that is not a MaterialCardView
            // throws ClassCastException before user_initial_view is checked.
            MaterialCardView view = (MaterialCardView) root;

            id = R.id.user_initial_view;
            View userInitialView = ViewBindings.findChildViewById(root, id);
            if (userInitialView == null) {
                break missingId;
            }

            // The same card is passed for both rootView and cardView.
            return new FamilyMemberItemBinding(radioButton, userInitialView, familyMemberTv,
                    initialsTv, nameTextView, view, view);
        }
        // id still holds the lookup that failed; for example, it is R.id.radio_button when only
        // the radio button is absent.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This is an alternate shape with a ConstraintLayout root, a Barrier in cardView and a
     * MaterialButton in userInitialView; inflate() does not use it.
     */
    public FamilyMemberItemBinding(
            ConstraintLayout rootView,
            TextView familyMemberTv,
            View radioButton,
            Barrier cardView,
            TextView initialsTv,
            TextView nameTextView,
            MaterialButton userInitialView
    ) {
        this.rootView = rootView;
        this.familyMemberTv = familyMemberTv;
        this.radioButton = radioButton;
        this.cardView = cardView;
        this.initialsTv = initialsTv;
        this.nameTextView = nameTextView;
        this.userInitialView = userInitialView;
    }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }
}
