/*
 * RecyclerView holder for a gift-card entry row whose remove button passes this holder's current
 * label to a String callback.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.databinding.ListItemGiftCardEntryBinding;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ListItemGiftCardEntryBinding binding;
    /**
     * Read at click time, not at construction, so the callback gets whatever value was assigned
     * last, or null if none was ever set.
     */
    public String label;

    public SearchViewHolder(ListItemGiftCardEntryBinding giftCardEntryBinding, final kotlin.jvm.functions.Function1<String, kotlin.Unit> clickListener) {
        super(giftCardEntryBinding.getRoot());
        this.binding = giftCardEntryBinding;
        giftCardEntryBinding.giftCardRemoveBtn.setOnClickListener(v -> clickListener.invoke(label));
    }
}
