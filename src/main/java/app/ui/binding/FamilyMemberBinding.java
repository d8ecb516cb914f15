package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.card.MaterialCardView;

/** Binding for R.layout.family_member. */
public final class FamilyMemberBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialCardView cardView;
    public final TextView nameText;
    public final MaterialCardView rootCard;

    private FamilyMemberBinding(LinearLayout rootView, MaterialCardView cardView, TextView nameText, MaterialCardView rootCard) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.nameText = nameText;
        this.rootCard = rootCard;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FamilyMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FamilyMemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FamilyMemberBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.card_view;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.root_card;
            MaterialCardView rootCard = ViewBindings.findChildViewById(rootView, id);
            if (rootCard == null) {
                break missingId;
            }
            return new FamilyMemberBinding((LinearLayout) rootView, cardView, nameText, rootCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
