package app.contentful.graphql

import x8.p_2

/**
 * Each as-property matches one fragment in fields, which applies only to a single type name. Both
 * properties are nullable, and either may be absent.
 */
data class RestrictionList(
    val __typename: String,
    val asPropertiesCategoriesRestriction: AsPropertiesCategoriesRestriction?,
    val asPropertiesPlatformRestriction: AsPropertiesPlatformRestriction?
) {
    companion object {
        val fields = run {
            val simple = p_2.b_2.e("__typename", "__typename", false)
            // Fragment fields restricted to a single GraphQL type name
            val prop = p_2(
                p_2.e_2.FRAGMENT, "__typename", "__typename", emptyMap(), false,
                listOf(p_2.f_2(listOf(*arrayOf("PropertiesCategoriesRestriction"))))
            )
            // This works like prop, but it applies only when the type name is
            // PropertiesPlatformRestriction.
            val plat = p_2(
                p_2.e_2.FRAGMENT, "__typename", "__typename", emptyMap(), false,
                listOf(p_2.f_2(listOf(*arrayOf("PropertiesPlatformRestriction"))))
            )
            // The order is plain __typename, then the categories fragment, then the platform
            // fragment. Code that reads this array by index depends on that order.
            arrayOf(simple, prop, plat)
        }
    }

    data class AsPropertiesCategoriesRestriction(
        val __typename: String,
        val id: String?,
        val showContent: Boolean?,
        val categories: List<String?>?
    ) {
        companion object {
            val fields = arrayOf(
                p_2.b_2.e("__typename", "__typename", false),
                p_2.b_2.e("id", "id", true),
                p_2.b_2.a("showContent", "showContent", true),
                p_2.b_2.c("categories", "categories", null)
            )
        }
    }
    data class AsPropertiesPlatformRestriction(
        val __typename: String,
        val id: String?,
        val title: String?,
        val targetPlatform: List<String?>?
    ) {
        companion object {
            val fields = arrayOf(
                p_2.b_2.e("__typename", "__typename", false),
                p_2.b_2.e("id", "id", true),
                p_2.b_2.e("title", "title", true),
                p_2.b_2.c("targetPlatform", "targetPlatform", null)
            )
        }
    }
}
