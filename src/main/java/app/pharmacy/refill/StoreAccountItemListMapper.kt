package app.pharmacy.refill

import pharmacy.autopay.toFamilyMemberItem
import pharmacy.autopay.PharmacyListItem
import pharmacy.model.DRxStoreAccount

internal object StoreAccountItemListMapper : Function1<List<DRxStoreAccount>, List<PharmacyListItem>> {
    override fun invoke(accounts: List<DRxStoreAccount>): List<PharmacyListItem> {
        // One item per account, in the same order; an empty list gives an empty list.
        return accounts.map { it.toFamilyMemberItem() }
    }
}
