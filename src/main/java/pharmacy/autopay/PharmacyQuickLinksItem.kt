/*
 * Represents a single row holding three quick-link ids, each of which defaults to a constant
 * string.
 */
package pharmacy.autopay

data class PharmacyQuickLinksItem(
    val transferPrescriptionId: String = TRANSFER_PRESCRIPTION_INFORMATION_ID,
    val accountSettingsId: String = ACCOUNT_SETTINGS_ID,
    val shopHealthId: String = SHOP_HEALTH_ID
) : PharmacyItem(5) {

    companion object {
        private const val TRANSFER_PRESCRIPTION_INFORMATION_ID = "TRANSFER_PRESCRIPTIONS"
        private const val ACCOUNT_SETTINGS_ID = "ACCOUNT_SETTINGS"
        private const val SHOP_HEALTH_ID = "SHOP_HEALTH"
    }

    /**
     * Ignores the ids, so any two instances count as the same item.
     */
    override fun isSameItem(other: PharmacyItem): Boolean {
        return other is PharmacyQuickLinksItem
    }
}
