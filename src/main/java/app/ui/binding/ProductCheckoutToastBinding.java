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

/** Binding for R.layout.product_checkout_toast. */
public final class ProductCheckoutToastBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView actionText;
    public final MaterialCardView card;

    private ProductCheckoutToastBinding(LinearLayout rootView, TextView actionText, MaterialCardView card) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.card = card;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProductCheckoutToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductCheckoutToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_checkout_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductCheckoutToastBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            return new ProductCheckoutToastBinding((LinearLayout) rootView, actionText, card);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
