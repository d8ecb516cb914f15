package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.request_refill_tabs. */
public final class RequestRefillTabsBinding implements ViewBinding {
    private final LinearLayout rootView;

    private RequestRefillTabsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RequestRefillTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RequestRefillTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.request_refill_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RequestRefillTabsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RequestRefillTabsBinding((LinearLayout) rootView);
    }
}
