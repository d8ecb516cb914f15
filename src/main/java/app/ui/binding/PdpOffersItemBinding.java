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

/** Binding for R.layout.pdp_offers_item. */
public final class PdpOffersItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView descriptionView;
    public final View expiryView;
    public final ImageView iconView;
    public final TextView titleView;

    private PdpOffersItemBinding(LinearLayout rootView, TextView descriptionView, View expiryView, ImageView iconView, TextView titleView) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.expiryView = expiryView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PdpOffersItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PdpOffersItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pdp_offers_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PdpOffersItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.description_view;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }
            id = R.id.expiry_view;
            View expiryView = ViewBindings.findChildViewById(rootView, id);
            if (expiryView == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            return new PdpOffersItemBinding((LinearLayout) rootView, descriptionView, expiryView, iconView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
