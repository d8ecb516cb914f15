/*
 * Base for banner rows: subclasses must supply bind, which receives one family member item per
 * binding.
 */
package app.pharmacy.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pharmacy.autopay.FamilyMemberItem;

public abstract class BaseBannerViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(FamilyMemberItem familyMemberItem);

    public BaseBannerViewHolder(View view) {
        super(view);
    }
}
