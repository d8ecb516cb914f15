package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.setup_payments. */
public final class SetupPaymentsBinding implements ViewBinding {
    private final LinearLayout rootView;

    private SetupPaymentsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SetupPaymentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SetupPaymentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setup_payments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SetupPaymentsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SetupPaymentsBinding((LinearLayout) rootView);
    }
}
