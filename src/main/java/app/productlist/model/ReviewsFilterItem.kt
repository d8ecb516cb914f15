/*
 * Entries of the review filter and sort bar, each with a string key and a position index: filter
 * button 0, sort button 1, chips 2. Button keys default to fixed strings, and a chip's key is its
 * own id, which is also exposed as chipId.
 */
package app.productlist.model

sealed class ReviewsFilterItem(private val typeKey: String, val typeIndex: Int) {
    open fun getTypeKey(): String = typeKey

    data class ReviewsFilterButton(
        private val id: String = "BeautyPdpViewModel.FILTER",
    ) : ReviewsFilterItem(
        typeKey = id,
        typeIndex = 0
    ) {
        override fun getTypeKey(): String = id
    }

    data class ReviewsSortButton(
        private val id: String = "BeautyPdpViewModel.SORT",
        val name: String?,
    ) : ReviewsFilterItem(
        typeKey = id,
        typeIndex = 1
    ) {
        override fun getTypeKey(): String = id
    }

    data class ReviewsFilterChip(
        val id: String,
        val chipText: String,
    ) : ReviewsFilterItem(
        typeKey = id,
        typeIndex = 2
    ) {
        val chipId: String get() = id
        override fun getTypeKey(): String = id
    }

}
