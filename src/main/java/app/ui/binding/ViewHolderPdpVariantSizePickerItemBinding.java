package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;
import com.google.android.material.card.MaterialCardView;

/** Binding for R.layout.view_holder_pdp_variant_size_picker_item (the card is its root). */
public final class ViewHolderPdpVariantSizePickerItemBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final MaterialCardView card;
    public final View radio;
    public final TextView sizeText;
    public final TextView priceText;
    public final SDMClickableTextView actionText;

    private ViewHolderPdpVariantSizePickerItemBinding(MaterialCardView rootView, View radio, TextView sizeText,
            TextView priceText, SDMClickableTextView actionText) {
        this.rootView = rootView;
        this.card = rootView;
        this.radio = radio;
        this.sizeText = sizeText;
        this.priceText = priceText;
        this.actionText = actionText;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ViewHolderPdpVariantSizePickerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewHolderPdpVariantSizePickerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_pdp_variant_size_picker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewHolderPdpVariantSizePickerItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.radio;
            View radio = ViewBindings.findChildViewById(rootView, id);
            if (radio == null) {
                break missingId;
            }
            id = R.id.size_text;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.action_text;
            SDMClickableTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            return new ViewHolderPdpVariantSizePickerItemBinding((MaterialCardView) rootView, radio, sizeText, priceText, actionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
