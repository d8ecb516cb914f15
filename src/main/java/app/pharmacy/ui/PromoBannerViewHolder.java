/*
 * Banner row whose bind ignores the family member item, leaving the view as inflated.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.FamilyMemberItem;

public final class PromoBannerViewHolder extends BaseBannerViewHolder {
    public PromoBannerViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(FamilyMemberItem familyMemberItem) {
    }
}
