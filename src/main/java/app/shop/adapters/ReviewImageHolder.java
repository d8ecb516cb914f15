package app.shop.adapters;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.ActionClickListener;
import app.ui.binding.ExpandableSectionBinding;

public final class ReviewImageHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ExpandableSectionBinding binding;
    /**
     * Null until assigned elsewhere.
     */
    public String imageUrl;

    public ReviewImageHolder(ExpandableSectionBinding binding, ActionTarget actionTarget) {
        super((FrameLayout) binding.root);
        this.binding = binding;
        // The listener keeps this holder, so it sees field values at click time.
        itemView.setOnClickListener(new ActionClickListener(2, actionTarget, this));
    }
}
