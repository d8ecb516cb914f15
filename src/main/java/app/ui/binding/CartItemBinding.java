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

/** Binding for R.layout.cart_item. */
public final class CartItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView image;
    public final TextView skuText;

    private CartItemBinding(LinearLayout rootView, ImageView image, TextView skuText) {
        this.rootView = rootView;
        this.image = image;
        this.skuText = skuText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CartItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CartItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cart_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CartItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.sku_text;
            TextView skuText = ViewBindings.findChildViewById(rootView, id);
            if (skuText == null) {
                break missingId;
            }
            return new CartItemBinding((LinearLayout) rootView, image, skuText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
