/*
 * Ignores its Unit argument and always yields the DATE field type.
 */
package pharmacy.ui.callbacks

import pharmacy.autopay.DateFieldType

object DateFieldTypeProvider : (Unit) -> DateFieldType {
    override fun invoke(p1: Unit): DateFieldType = DateFieldType.DATE
}
