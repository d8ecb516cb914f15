/*
 * Decides whether a category restriction applies to an input: true when the search term or code
 * equals one of its categories ignoring case, or when every supplied user category does.
 */
package app.content

data class PropertiesCategoriesRestriction(
    val id: String?,

    val showContent: Boolean?,
    val categories: List<String?>

) : FilterPredicate {
    override fun matches(input: RestrictionInput): Boolean {
        // An explicit true turns the restriction off entirely, while null or false goes on to the
        // checks.
        if (showContent == true) {
            return false
        }

        val search = input.search
        val code = input.code
        val userCategories = input.categories

        // With nothing to compare against, the restriction never matches.
        if (userCategories == null && code == null && search == null) {
            return false
        }


        if (search != null) {
            val matcher = categories.any { catItem ->
                catItem?.lowercase() == search.lowercase()
            }
            if (matcher) {
                return true
            }
        }

        if (code != null) {
            val matcher = categories.any {
                it?.lowercase() == code.lowercase()
            }
            if (matcher) {
                return true
            }
        }

        // Reached only when neither search nor code matched; for example, categories ["Shoes"]
        // with input ["shoes","bags"] returns false at "bags".
        if (userCategories != null) {
            var isAllCategoriesMatch = false

            for (displayCategory in userCategories) {
                val isMatch = categories.any {
                    it?.lowercase() == displayCategory?.lowercase()
                }
                if (isMatch) {
                    isAllCategoriesMatch = true

                } else {
                    return false
                }
            }
            // An empty user list leaves this false, so no match.
            return isAllCategoriesMatch

        }
        return false
    }
}
