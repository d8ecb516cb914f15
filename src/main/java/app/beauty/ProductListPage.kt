/*
 * Holds one page of product list results, with facets, sorts, paging totals and an optional
 * banner, disclaimer and breadcrumbs.
 */
package app.beauty

import app.productlist.model.SponsoredPlpHeroItem
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.model.app.Sort

/**
 * Every field has a default, so ProductListPage() gives an empty page with no products and zero
 * totals.
 */
data class ProductListPage(
    val categoryName: String? = null,
    val currentPage: Int = 0,
    val facets: List<Facet> = emptyList(),
    val filterCount: Int = 0,
    val products: List<ProductItem> = emptyList(),
    val sorts: List<Sort> = emptyList(),
    val totalPages: Int = 0,
    val totalResults: Int = 0,
    val pageSizeRequested: Int? = null,
    val heroBanner: SponsoredPlpHeroItem? = null,
    val disclaimer: String? = null,
    val breadcrumbs: List<BreadcrumbItem>? = null,
    val categoryType: String? = null
)
