/*
 * Keeps a disclaimer binding for the row and makes any tap on the row run the banner callback with
 * no arguments.
 */
package app.shop.adapters;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.binding.DisclaimerBinding;

public final class PromoBannerHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final DisclaimerBinding binding;

    public PromoBannerHolder(DisclaimerBinding binding, final Function0<Unit> bannerTarget) {
        super(binding.root);
        this.binding = binding;
        itemView.setOnClickListener(v -> bannerTarget.invoke());
    }
}
