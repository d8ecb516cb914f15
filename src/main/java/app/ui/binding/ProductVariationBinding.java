package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.product_variation. */
public final class ProductVariationBinding implements ViewBinding {
    private final LinearLayout rootView;

    /** The verification step's prescription-number row: its question, retry action and number field. */
    public final TextView titleView;
    public final View actionView;
    public final View inputLayout;

    private ProductVariationBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleView = rootView.findViewById(R.id.title_view);
        this.actionView = rootView.findViewById(R.id.action_view);
        this.inputLayout = rootView.findViewById(R.id.input_layout);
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
