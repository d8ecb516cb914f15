package account.menu

/**
 * Model class that will hold PCO's userMember details
 * */
data class PcoMember(
        val email: String?,
        val groceryHomeStores: String?,
        val pharmacyHomeStores: String?,
        val householdId: Int,
        val id: Int,
        val languagePreference: String?,
        val memberSinceDate: String,
        val pcInsider: Boolean,
        val preferredName: String?,
        val roles: String,
        val segments: String,
        val status: String,
        val province: String?
)
