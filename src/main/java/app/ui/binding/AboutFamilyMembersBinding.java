package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.card.MaterialCardView;

/** Binding for R.layout.about_family_members. */
public final class AboutFamilyMembersBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialCardView includedCard;

    private AboutFamilyMembersBinding(LinearLayout rootView, MaterialCardView includedCard) {
        this.rootView = rootView;
        this.includedCard = includedCard;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AboutFamilyMembersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AboutFamilyMembersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.about_family_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AboutFamilyMembersBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.included_card;
            MaterialCardView includedCard = ViewBindings.findChildViewById(rootView, id);
            if (includedCard == null) {
                break missingId;
            }
            return new AboutFamilyMembersBinding((LinearLayout) rootView, includedCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
