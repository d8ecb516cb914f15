package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.pickup_info. */
public final class PickupInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView storeAddress;
    public final TextView storeDateAndTimeValue;
    public final ToggleButton storeHoursButton;
    public final RecyclerView storeHoursRecyclerView;
    public final TextView storeName;

    private PickupInfoBinding(LinearLayout rootView, TextView storeAddress, TextView storeDateAndTimeValue, ToggleButton storeHoursButton, RecyclerView storeHoursRecyclerView, TextView storeName) {
        this.rootView = rootView;
        this.storeAddress = storeAddress;
        this.storeDateAndTimeValue = storeDateAndTimeValue;
        this.storeHoursButton = storeHoursButton;
        this.storeHoursRecyclerView = storeHoursRecyclerView;
        this.storeName = storeName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PickupInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PickupInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pickup_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PickupInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.store_address;
            TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
            if (storeAddress == null) {
                break missingId;
            }
            id = R.id.store_date_and_time_value;
            TextView storeDateAndTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (storeDateAndTimeValue == null) {
                break missingId;
            }
            id = R.id.store_hours_button;
            ToggleButton storeHoursButton = ViewBindings.findChildViewById(rootView, id);
            if (storeHoursButton == null) {
                break missingId;
            }
            id = R.id.store_hours_recycler_view;
            RecyclerView storeHoursRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (storeHoursRecyclerView == null) {
                break missingId;
            }
            id = R.id.store_name;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }
            return new PickupInfoBinding((LinearLayout) rootView, storeAddress, storeDateAndTimeValue, storeHoursButton, storeHoursRecyclerView, storeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
