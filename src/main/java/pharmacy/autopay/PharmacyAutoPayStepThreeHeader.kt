/*
 * Holds the step-three header string resource; all header instances match as one item.
 */
package pharmacy.autopay

import androidx.annotation.StringRes

data class PharmacyAutoPayStepThreeHeader(
		@StringRes val header: Int
) : ComponentItem(1) {
	override fun isSameItem(other: ComponentItem): Boolean {
		return (other is PharmacyAutoPayStepThreeHeader)
	}
}
