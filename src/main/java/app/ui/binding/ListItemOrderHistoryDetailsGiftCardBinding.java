package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.list_item_order_history_details_gift_card. */
public final class ListItemOrderHistoryDetailsGiftCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ListItemOrderHistoryDetailsGiftCardBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListItemOrderHistoryDetailsGiftCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemOrderHistoryDetailsGiftCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_order_history_details_gift_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemOrderHistoryDetailsGiftCardBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ListItemOrderHistoryDetailsGiftCardBinding((LinearLayout) rootView);
    }
}
