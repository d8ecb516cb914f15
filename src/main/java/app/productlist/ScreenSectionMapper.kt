/*
 * Turns one section string into a row action.
 */
package app.productlist

import app.actions.PaymentRowAction
import app.analytics.SnowplowScreenPlpFilterState
import analytics.FiltersScreenPath

object ScreenSectionMapper : Function1<String, PaymentRowAction> {
    override fun invoke(v: String): PaymentRowAction {
        // The same string feeds both the filter state and the screen path, and 4 is passed as the
        // third argument.
        return PaymentRowAction(SnowplowScreenPlpFilterState(v), FiltersScreenPath(v), 4)
    }
}
