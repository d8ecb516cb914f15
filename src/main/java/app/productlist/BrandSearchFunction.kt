package app.productlist

import app.beauty.BeautyBrandGroup
import app.productlist.model.AllBrandHeaderItem
import app.productlist.model.ListItem
import java.util.Locale

/**
 * Filters beauty brand groups against a brand search query and
 * maps the result into list items while removing all-brand headers with an empty title.
 */
class BrandSearchFunction(
    private val viewModel: BrandListViewModel
) : Function2<String, List<BeautyBrandGroup>, List<ListItem>> {
    /**
     * Every subcategory match is case-insensitive and ignores device locale: "dior" upper-cased
     * with Locale.ROOT matches "Dior".
     */
    override fun invoke(searchedText: String, _request: List<BeautyBrandGroup>): List<ListItem> {
        val groups = _request as Iterable<BeautyBrandGroup>
        val items = ArrayList<ListItem>()

        for (group in groups) {
            val query = searchedText.uppercase(Locale.ROOT)
            // An empty search keeps every subcategory of the group.
            val filteredSubcategories = if (searchedText.isNotEmpty()) {
                group.value.filter { subCategory ->
                    subCategory.name.uppercase(Locale.ROOT).contains(query)
                }
            } else {
                group.value
            }

            // Groups with no matching subcategories add nothing, and buildItems is never called
            // for them.
            val groupItems = if (filteredSubcategories.isEmpty()) {
                emptyList<ListItem>()
            } else {
                viewModel.buildItems(group.key, filteredSubcategories)
            }
            items.addAll(groupItems)
        }

        val filteredItems = ArrayList<ListItem>(items.size)
        for (item in items) {
            // Only all-brand headers can have an empty title; other items always pass
            val title: String? = (item as? AllBrandHeaderItem)?.title
            // Non-header items give a null title, which differs from "" and so is kept.
            if (title != "") {
                filteredItems.add(item)
            }
        }
        return filteredItems.toList()
    }
}
