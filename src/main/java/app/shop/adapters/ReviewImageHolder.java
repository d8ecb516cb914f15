/*
 * Holds an expandable section row whose click passes the current imageUrl to the callback; the
 * field is read at tap time, so it must be set while binding.
 */
package app.shop.adapters;


import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.binding.ExpandableSectionBinding;

public final class ReviewImageHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ExpandableSectionBinding binding;
    public String imageUrl;

    public ReviewImageHolder(ExpandableSectionBinding binding, Function1<String, Unit> actionTarget) {
        super(binding.getRoot());
        this.binding = binding;
        itemView.setOnClickListener(view -> actionTarget.invoke(imageUrl));
    }
}
