package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.request_refill_empty_view. */
public final class RequestRefillEmptyViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    private RequestRefillEmptyViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RequestRefillEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RequestRefillEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.request_refill_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RequestRefillEmptyViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RequestRefillEmptyViewBinding((LinearLayout) rootView);
    }
}
