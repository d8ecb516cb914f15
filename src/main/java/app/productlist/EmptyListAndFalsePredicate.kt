/*
 * True only when the ID list is empty and the seller flag is explicitly false; a null flag gives
 * false.
 */
package app.productlist

object EmptyListAndFalsePredicate : (Pair<List<Any?>, Boolean?>) -> Boolean {
    override fun invoke(pair: Pair<List<Any?>, Boolean?>): Boolean {
        val (idList, showSeller) = pair
        return idList.isEmpty() && showSeller == false
    }
}
