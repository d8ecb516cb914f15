/*
 * A list item carrying a subheader string resource id; isSameItem treats any two subheaders as the
 * same item, whatever their text.
 */
package pharmacy.autopay

data class PharmacyAutoPayStepThreeSubheader(val subheader: Int) :
    ComponentItem(2) {
    override fun isSameItem(other: ComponentItem): Boolean {
        return other is PharmacyAutoPayStepThreeSubheader
    }
}
