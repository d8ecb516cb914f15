package account.menu

/**
 * Model class that will hold the PCO user's family name and preferred name
 * */
data class PcoUserProfile(
    val familyName: String,
    val preferredName: String
) {
    /**
     * Preferred name comes first, joined by one space only when both are non-empty: "Sam", "Roy"
     * gives "Sam Roy".
     */
    fun getFullName(): String = when {
        preferredName.isEmpty() && familyName.isEmpty() -> ""
        preferredName.isEmpty() -> familyName
        familyName.isEmpty() -> preferredName
        else -> "$preferredName $familyName"
    }
}
