package app.shop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productlist.model.BottomSheetListItem;

/**
 * Base holder for rows that draw one BottomSheetListItem in bind.
 */
public abstract class BaseProductHolder extends RecyclerView.ViewHolder {
    public abstract void bind(BottomSheetListItem item);
    public BaseProductHolder(View itemView) { super(itemView); }
}
