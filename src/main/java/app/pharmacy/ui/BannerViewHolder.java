/*
 * Banner row for a family member item whose bind changes nothing, leaving the inflated view as is.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.FamilyMemberItem;

public final class BannerViewHolder extends BaseBannerViewHolder {
    public BannerViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(FamilyMemberItem familyMemberItem) {
    }
}
