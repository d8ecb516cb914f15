/*
 * Holds a header row whose click passes the current title to the callback; title is read at tap
 * time and stays null until set, in which case null is passed.
 */
package app.shop.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.databinding.ListItemSelectShippingAddressBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewHeaderHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ListItemSelectShippingAddressBinding binding;
    public String title;

    public ReviewHeaderHolder(ListItemSelectShippingAddressBinding binding, Function1<String, Unit> actionTarget) {
        super(binding.getRoot());
        this.binding = binding;
        itemView.setOnClickListener(v -> actionTarget.invoke(title));
    }
}
