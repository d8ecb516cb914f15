/*
 * Returns true exactly when the input is a PharmacyListItem.ErrorItem, and false for anything
 * else.
 */
package app.pharmacy.refill

import pharmacy.autopay.PharmacyListItem

class IsFailureResultFilter : (Any) -> Boolean {
    override fun invoke(t: Any): Boolean {
        return t is PharmacyListItem.ErrorItem
    }
}
