/*
 * Returns the STORES field type on every call, ignoring its Unit input.
 */
package pharmacy.ui.callbacks

import pharmacy.autopay.DateFieldType

object StoresTypeProvider : (Unit) -> DateFieldType {

    override fun invoke(value: Unit): DateFieldType {
        return DateFieldType.STORES
    }

}
