package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.pdp_variant_color_picker_item. */
public final class PdpVariantColorPickerItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    private PdpVariantColorPickerItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PdpVariantColorPickerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PdpVariantColorPickerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pdp_variant_color_picker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PdpVariantColorPickerItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PdpVariantColorPickerItemBinding((LinearLayout) rootView);
    }
}
