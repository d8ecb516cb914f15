package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.card.MaterialCardView;

/** Binding for R.layout.account. */
public final class AccountBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialCardView accountCard;

    private AccountBinding(LinearLayout rootView, MaterialCardView accountCard) {
        this.rootView = rootView;
        this.accountCard = accountCard;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.account_card;
            MaterialCardView accountCard = ViewBindings.findChildViewById(rootView, id);
            if (accountCard == null) {
                break missingId;
            }
            return new AccountBinding((LinearLayout) rootView, accountCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
