package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.variant_picker. */
public final class VariantPickerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView colorSwatch;

    private VariantPickerBinding(LinearLayout rootView, TextView colorSwatch) {
        this.rootView = rootView;
        this.colorSwatch = colorSwatch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VariantPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VariantPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.variant_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VariantPickerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.color_swatch;
            TextView colorSwatch = ViewBindings.findChildViewById(rootView, id);
            if (colorSwatch == null) {
                break missingId;
            }
            return new VariantPickerBinding((LinearLayout) rootView, colorSwatch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
