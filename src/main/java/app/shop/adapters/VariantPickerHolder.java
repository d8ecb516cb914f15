/*
 * Holds a variant size picker cell whose card and action text each get their own ClickDispatcher
 * built from this holder and the same onNext callback, so a tap on either takes the same path.
 */
package app.shop.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.pharmacy.ui.ClickDispatcher;
import app.ui.adapters.SearchTextOnNextRef;
import app.ui.binding.ViewHolderPdpVariantSizePickerItemBinding;

import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;
import com.allelin.shoppersdrugmart.shop.model.view.PDPVariantPickerData;

public final class VariantPickerHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ViewHolderPdpVariantSizePickerItemBinding binding;
    /**
     * Not assigned anywhere in this class, so it starts null.
     */
    public PDPVariantPickerData.PDPVariantPickerSizeData selectedSize;

    public VariantPickerHolder(ViewHolderPdpVariantSizePickerItemBinding binding, SearchTextOnNextRef onNext) {
        super((MaterialCardView) binding.getRoot());
        this.binding = binding;
        ((MaterialCardView) binding.card).setOnClickListener(new ClickDispatcher(1, this, onNext));
        ((SDMClickableTextView) binding.actionText).setOnClickListener(new ClickDispatcher(1, this, onNext));
    }
}
