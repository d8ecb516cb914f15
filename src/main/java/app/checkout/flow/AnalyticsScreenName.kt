/*
 * Holds a screen's name, an optional category and a parent name; toString prints the first two
 * under the labels name and selectedCategoryName.
 */
package app.checkout.flow

data class AnalyticsScreenName(
    val screenName: String,
    val selectedCategory: String?,
    val parentName: String
) {
    override fun toString(): String {
        return "AnalyticsScreenName(name=${this.screenName}, selectedCategoryName=${selectedCategory}, parentName=$parentName)"
    }

}
