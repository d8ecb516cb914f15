package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Binding for R.layout.family_member_accounts. */
public final class FamilyMemberAccountsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialCardView card;
    public final TextView clickable;
    public final MaterialButton learnMoreButton;

    private FamilyMemberAccountsBinding(LinearLayout rootView, MaterialCardView card, TextView clickable, MaterialButton learnMoreButton) {
        this.rootView = rootView;
        this.card = card;
        this.clickable = clickable;
        this.learnMoreButton = learnMoreButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FamilyMemberAccountsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FamilyMemberAccountsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_member_accounts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FamilyMemberAccountsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.clickable;
            TextView clickable = ViewBindings.findChildViewById(rootView, id);
            if (clickable == null) {
                break missingId;
            }
            id = R.id.learn_more_button;
            MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (learnMoreButton == null) {
                break missingId;
            }
            return new FamilyMemberAccountsBinding((LinearLayout) rootView, card, clickable, learnMoreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
