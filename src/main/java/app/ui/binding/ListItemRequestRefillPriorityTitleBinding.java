package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.list_item_request_refill_priority_title. */
public final class ListItemRequestRefillPriorityTitleBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ListItemRequestRefillPriorityTitleBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListItemRequestRefillPriorityTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemRequestRefillPriorityTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_request_refill_priority_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemRequestRefillPriorityTitleBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ListItemRequestRefillPriorityTitleBinding((LinearLayout) rootView);
    }
}
