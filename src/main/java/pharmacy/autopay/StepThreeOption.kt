/*
 * Holds one answer option; only optionText is mutable, so it can be rewritten in place.
 */
package pharmacy.autopay

data class StepThreeOption(val questionCode: String, var optionText: String, val isSelected: Boolean)
