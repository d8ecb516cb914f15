/*
 * A platform restriction matches unless its target platforms contain exactly "android", compared
 * case-sensitively.
 */
package app.content

data class PropertiesPlatformRestriction(
    val id: String?,
    val targetPlatform: List<String>

) : FilterPredicate {
    override fun matches(input: RestrictionInput): Boolean {
        targetPlatform.any {
            if (it == "android") {
                return false
            }
            false
        }

        return true
    }
}
