/*
 * Casts the argument to SortOption and tests whether it equals SortOption.IdleViewState.
 */
package app.productlist

import app.beauty.SortOption

object IsIdleStateCheck : (Any?) -> Any? {
    override fun invoke(it: Any?) = it as SortOption == SortOption.IdleViewState
}
