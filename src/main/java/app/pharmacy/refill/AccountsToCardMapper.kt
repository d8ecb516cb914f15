/*
 * Converts each store account into a family-member list item, keeping the input order and list
 * size.
 */
package app.pharmacy.refill

import pharmacy.autopay.toFamilyMemberItem
import pharmacy.model.DRxStoreAccount

object AccountsToCardMapper : (List<DRxStoreAccount>) -> List<Any> {
    override fun invoke(accounts: List<DRxStoreAccount>): List<Any> = accounts.map(DRxStoreAccount::toFamilyMemberItem)
}
