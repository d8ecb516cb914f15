/*
 * Callback that ignores its Unit argument and calls refresh on the filter selection fragment it
 * holds.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.FilterSelectionFragment
import kotlin.jvm.internal.Lambda

internal class FilterSelectionRefreshAction(
    private val fragment: FilterSelectionFragment
) : Lambda<Unit>(1), (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.refresh()
    }
}
