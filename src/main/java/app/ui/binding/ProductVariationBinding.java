package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.product_variation. */
public final class ProductVariationBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ProductVariationBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProductVariationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductVariationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_variation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductVariationBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ProductVariationBinding((LinearLayout) rootView);
    }
}
