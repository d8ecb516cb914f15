package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.order_item. */
public final class OrderItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView deliveryInfoText;
    public final TextView originalPriceText;
    public final TextView pickupInfoText;
    public final View placeholderView;
    public final ImageView productImage;
    public final View separatorView;
    public final TextView stateInfoText;
    public final TextView statusText;

    private OrderItemBinding(LinearLayout rootView, TextView deliveryInfoText, TextView originalPriceText, TextView pickupInfoText, View placeholderView, ImageView productImage, View separatorView, TextView stateInfoText, TextView statusText) {
        this.rootView = rootView;
        this.deliveryInfoText = deliveryInfoText;
        this.originalPriceText = originalPriceText;
        this.pickupInfoText = pickupInfoText;
        this.placeholderView = placeholderView;
        this.productImage = productImage;
        this.separatorView = separatorView;
        this.stateInfoText = stateInfoText;
        this.statusText = statusText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.delivery_info_text;
            TextView deliveryInfoText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInfoText == null) {
                break missingId;
            }
            id = R.id.original_price_text;
            TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceText == null) {
                break missingId;
            }
            id = R.id.pickup_info_text;
            TextView pickupInfoText = ViewBindings.findChildViewById(rootView, id);
            if (pickupInfoText == null) {
                break missingId;
            }
            id = R.id.placeholder_view;
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }
            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.separator_view;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }
            id = R.id.state_info_text;
            TextView stateInfoText = ViewBindings.findChildViewById(rootView, id);
            if (stateInfoText == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            return new OrderItemBinding((LinearLayout) rootView, deliveryInfoText, originalPriceText, pickupInfoText, placeholderView, productImage, separatorView, stateInfoText, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
