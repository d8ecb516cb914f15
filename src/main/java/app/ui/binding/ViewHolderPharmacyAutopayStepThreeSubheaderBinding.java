package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.view_holder_pharmacy_autopay_step_three_subheader. */
public final class ViewHolderPharmacyAutopayStepThreeSubheaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ViewHolderPharmacyAutopayStepThreeSubheaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewHolderPharmacyAutopayStepThreeSubheaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewHolderPharmacyAutopayStepThreeSubheaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_pharmacy_autopay_step_three_subheader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewHolderPharmacyAutopayStepThreeSubheaderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewHolderPharmacyAutopayStepThreeSubheaderBinding((LinearLayout) rootView);
    }
}
