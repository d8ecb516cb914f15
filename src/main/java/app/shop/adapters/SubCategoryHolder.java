/*
 * Base for subcategory card rows: one click listener is attached at construction with this holder
 * and the event relay, and subCategory holds the item last set through setSubCategory.
 */
package app.shop.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem;

import app.di5.EventRelay;
import app.ui.helpers.PrimaryClickListener;

public abstract class SubCategoryHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public SubCategoryItem subCategory;

    public SubCategoryHolder(MaterialCardView itemView, final EventRelay eventRelay) {
        super(itemView);
        itemView.setOnClickListener(new PrimaryClickListener(3, this, eventRelay));
    }

    public void setSubCategory(SubCategoryItem subCategory) {
        this.subCategory = subCategory;
    }
}
