/*
 * Models the step-three button; every two instances count as the same item, whatever their text.
 */
package pharmacy.autopay

import androidx.annotation.StringRes

data class PharmacyAutoPayStepThreeCTA(
    @StringRes val buttonText: Int,
    val isEnabled: Boolean = true
) : ComponentItem(5) {
    override fun isSameItem(other: ComponentItem): Boolean {
        return (other is PharmacyAutoPayStepThreeCTA)
    }
}
