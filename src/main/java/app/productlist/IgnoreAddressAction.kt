/*
 * Accepts a sort and filter result and does nothing with it.
 */
package app.productlist

import beauty.BeautySortAndFilterResult
import kotlin.jvm.internal.Lambda

object IgnoreAddressAction : Lambda<Unit>(1), Function1<BeautySortAndFilterResult, Unit> {
    override fun invoke(it: BeautySortAndFilterResult) {}
}
