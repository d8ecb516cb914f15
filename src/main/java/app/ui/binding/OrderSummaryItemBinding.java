package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.button.MaterialButton;

/** Binding for R.layout.order_summary_item. */
public final class OrderSummaryItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton cancelOrderButton;
    public final MaterialButton orderDetailsButton;

    private OrderSummaryItemBinding(LinearLayout rootView, MaterialButton cancelOrderButton, MaterialButton orderDetailsButton) {
        this.rootView = rootView;
        this.cancelOrderButton = cancelOrderButton;
        this.orderDetailsButton = orderDetailsButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderSummaryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderSummaryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_summary_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderSummaryItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cancel_order_button;
            MaterialButton cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelOrderButton == null) {
                break missingId;
            }
            id = R.id.order_details_button;
            MaterialButton orderDetailsButton = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsButton == null) {
                break missingId;
            }
            return new OrderSummaryItemBinding((LinearLayout) rootView, cancelOrderButton, orderDetailsButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
