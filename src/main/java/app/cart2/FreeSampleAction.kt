/*
 * A closed set of actions: six payload-free singletons plus ProductClicked, which carries a
 * product id and an optional type string.
 */
package app.cart2

sealed class FreeSampleAction {
    object Refresh : FreeSampleAction()
    object Retry : FreeSampleAction()
    object Load : FreeSampleAction()
    object Close : FreeSampleAction()
    object Back : FreeSampleAction()
    object Dismiss : FreeSampleAction()
    data class ProductClicked(val id: String, val type: String?) : FreeSampleAction()
}
