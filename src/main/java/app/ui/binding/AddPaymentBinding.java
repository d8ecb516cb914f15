package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.add_payment. */
public final class AddPaymentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View toggledView;

    private AddPaymentBinding(LinearLayout rootView, View toggledView) {
        this.rootView = rootView;
        this.toggledView = toggledView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddPaymentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toggled_view;
            View toggledView = ViewBindings.findChildViewById(rootView, id);
            if (toggledView == null) {
                break missingId;
            }
            return new AddPaymentBinding((LinearLayout) rootView, toggledView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
