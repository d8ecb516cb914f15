package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.OneTrustClickListener;

import app.ui.binding.GiftCardEntryBinding;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final GiftCardEntryBinding binding;
    public String label;

    public SearchViewHolder(GiftCardEntryBinding giftCardEntryBinding, final ProductActionListener clickListener) {
        super(giftCardEntryBinding.root);
        this.binding = giftCardEntryBinding;
        // The handler receives this holder, so it can read label as it stands at tap time. label
        // is null until assigned.
        giftCardEntryBinding.actionButton.setOnClickListener(new OneTrustClickListener(2, clickListener, this));
    }
}
