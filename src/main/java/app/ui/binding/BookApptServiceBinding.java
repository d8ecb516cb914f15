package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.book_appt_service. */
public final class BookApptServiceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView serviceItemIcon;
    public final TextView serviceItemTitle;
    public final TextView fluItemsComingSoonLabel;
    public final View fluItemsColoringLayer;

    private BookApptServiceBinding(LinearLayout rootView, ImageView serviceItemIcon, TextView serviceItemTitle, TextView fluItemsComingSoonLabel, View fluItemsColoringLayer) {
        this.rootView = rootView;
        this.serviceItemIcon = serviceItemIcon;
        this.serviceItemTitle = serviceItemTitle;
        this.fluItemsComingSoonLabel = fluItemsComingSoonLabel;
        this.fluItemsColoringLayer = fluItemsColoringLayer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BookApptServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookApptServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.book_appt_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BookApptServiceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.service_item_icon;
            ImageView serviceItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (serviceItemIcon == null) {
                break missingId;
            }
            id = R.id.service_item_title;
            TextView serviceItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceItemTitle == null) {
                break missingId;
            }
            id = R.id.flu_items_coming_soon_label;
            TextView fluItemsComingSoonLabel = ViewBindings.findChildViewById(rootView, id);
            if (fluItemsComingSoonLabel == null) {
                break missingId;
            }
            id = R.id.flu_items_coloring_layer;
            View fluItemsColoringLayer = ViewBindings.findChildViewById(rootView, id);
            if (fluItemsColoringLayer == null) {
                break missingId;
            }
            return new BookApptServiceBinding((LinearLayout) rootView, serviceItemIcon, serviceItemTitle, fluItemsComingSoonLabel, fluItemsColoringLayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
