package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.card.MaterialCardView;

/** Binding for R.layout.pickup_slot, and for R.layout.list_item_shipping_information (its address rows only). */
public final class PickupSlotBinding implements ViewBinding {
    private final ViewGroup rootView;
    public final TextView addressDetailsText;
    public final TextView addressLineText;
    public final MaterialCardView card;
    public final TextView dateText;
    public final TextView dayText;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView pickupDateTitleTextView;
    public final TextView radio;
    public final RecyclerView timeList;

    private PickupSlotBinding(ViewGroup rootView, TextView addressDetailsText, TextView addressLineText, MaterialCardView card, TextView dateText, TextView dayText, TextView nameText, TextView phoneText, TextView pickupDateTitleTextView, TextView radio, RecyclerView timeList) {
        this.rootView = rootView;
        this.addressDetailsText = addressDetailsText;
        this.addressLineText = addressLineText;
        this.card = card;
        this.dateText = dateText;
        this.dayText = dayText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.pickupDateTitleTextView = pickupDateTitleTextView;
        this.radio = radio;
        this.timeList = timeList;
    }

    /** A shipping address row: its address lines, name and phone; the pick-up views stay null. */
    public PickupSlotBinding(ViewGroup rootView, TextView addressLineText, TextView addressDetailsText, TextView nameText, TextView phoneText, View editText, int variant) {
        this(rootView, addressDetailsText, addressLineText, null, null, null, nameText, phoneText, null, null, null);
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    public static PickupSlotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PickupSlotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pickup_slot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PickupSlotBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.address_details_text;
            TextView addressDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailsText == null) {
                break missingId;
            }
            id = R.id.address_line_text;
            TextView addressLineText = ViewBindings.findChildViewById(rootView, id);
            if (addressLineText == null) {
                break missingId;
            }
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.day_text;
            TextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.phone_text;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }
            id = R.id.pickup_date_title_text_view;
            TextView pickupDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (pickupDateTitleTextView == null) {
                break missingId;
            }
            id = R.id.radio;
            TextView radio = ViewBindings.findChildViewById(rootView, id);
            if (radio == null) {
                break missingId;
            }
            id = R.id.time_list;
            RecyclerView timeList = ViewBindings.findChildViewById(rootView, id);
            if (timeList == null) {
                break missingId;
            }
            return new PickupSlotBinding((LinearLayout) rootView, addressDetailsText, addressLineText, card, dateText, dayText, nameText, phoneText, pickupDateTitleTextView, radio, timeList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
