package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.shipping_address. */
public final class ShippingAddressBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ShippingAddressBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ShippingAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShippingAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shipping_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShippingAddressBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ShippingAddressBinding((LinearLayout) rootView);
    }
}
