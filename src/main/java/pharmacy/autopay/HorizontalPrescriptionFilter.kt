/*
 * Pairs a DateFieldType with a display name and holds no logic.
 */
package pharmacy.autopay

data class HorizontalPrescriptionFilter(val type: DateFieldType, val name: String)
