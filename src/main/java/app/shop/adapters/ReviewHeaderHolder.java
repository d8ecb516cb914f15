package app.shop.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderBinding;
import app.ui.helpers.SecondaryClickListener;

public final class ReviewHeaderHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final HeaderBinding binding;
    /**
     * Null until assigned elsewhere; the click listener keeps this holder and reads it later.
     */
    public String title;

    public ReviewHeaderHolder(HeaderBinding binding, ActionTarget actionTarget) {
        super(binding.root);
        this.binding = binding;
        itemView.setOnClickListener(new SecondaryClickListener(3, actionTarget, this));
    }
}
