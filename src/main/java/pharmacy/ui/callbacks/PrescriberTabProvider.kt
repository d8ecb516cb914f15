/*
 * Stateless singleton callback that ignores its Unit argument and always returns
 * DateFieldType.PRESCRIBERS.
 */
package pharmacy.ui.callbacks

import pharmacy.autopay.DateFieldType

object PrescriberTabProvider : Function1<Unit, DateFieldType> {
    override fun invoke(p1: Unit): DateFieldType {
        return DateFieldType.PRESCRIBERS
    }
}
