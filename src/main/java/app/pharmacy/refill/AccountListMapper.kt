/*
 * Maps each store account to a family-member list item, one item per account and in the same
 * order.
 */
package app.pharmacy.refill

import pharmacy.autopay.toFamilyMemberItem
import pharmacy.model.DRxStoreAccount
import pharmacy.autopay.ComponentItem

object AccountListMapper : (List<DRxStoreAccount>) -> List<ComponentItem> {
    override fun invoke(accounts: List<DRxStoreAccount>) =
        accounts.map { it.toFamilyMemberItem() }
}
