/*
 * Turns a GraphQL category product list response into a ProductListPage wrapped in a Result.
 * invoke first checks that categoryProductList is present, then reads filter groups, facets, a
 * selected-filter count, products, sorts, pagination and breadcrumbs from that one response and
 * puts them in a single page. A missing categoryProductList gives a Failure, while missing
 * individual fields fall back to empty strings, zero, false or empty lists. The only state is the
 * constant page size, so each call stands on its own.
 */
package app.shop

import app.beauty.BreadcrumbItem
import app.beauty.CreativeCost
import app.beauty.ProductItem
import app.beauty.ProductListPage
import app.beauty.RmpData
import app.beauty.SponsoredCreative
import app.beauty.toPrice
import app.contentful.CategoryProductListQuery
import app.contentful.graphql.FilterGroupResponse
import app.graphql.GraphQlResponse
import app.model.Result
import app.utils.formatCount
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.model.app.FacetDataImage
import com.allelin.shoppersdrugmart.shop.model.app.FacetValue
import com.allelin.shoppersdrugmart.shop.model.app.PriceRange
import com.allelin.shoppersdrugmart.shop.model.app.Sort
import java.math.BigDecimal

/**
 * Implementing the function type lets an instance be passed anywhere a response-to-Result lambda
 * is expected, and it is called like a function.
 */
class CategoryProductListMapper : (GraphQlResponse<CategoryProductListQuery.Data>) -> Result<ProductListPage> {
    /**
     * Every page reports 20 as its size, whatever the response's pagination says.
     */
    private val pageSize = 20

    override fun invoke(response: GraphQlResponse<CategoryProductListQuery.Data>): Result<ProductListPage> {
        val data = response.data

        // Only categoryProductList is checked here. Every other null below is handled by a
        // default.
        return if (data?.categoryProductList != null) {

            // A group is kept only if its fragment is present, it is not flagged
            // excludeFeaturedBrandFacetDto, it has a code and a name, and it has at least one
            // filter whose count is not 0. For example, counts [0, 0] drop the group and [0, 3]
            // keep it. A null filter entry also passes the count test, because null != 0.
            val filterGroups =
                response.data?.categoryProductList?.filterGroups
                    ?.asSequence()
                    ?.map { it?.fragments?.filterGroupResponse }
                    ?.filterNotNull()
                    ?.filter {
                        // Excluded groups are removed before facets and filterCount are built, so
                        // they never reach the page or its count.
                        !it.excludeFeaturedBrandFacetDto
                    }
                    ?.filter { it.code != null }
                    ?.filter { it.name != null }
                    ?.filter { !it.filters.isNullOrEmpty() }
                    ?.filter { it.filters.orEmpty().any { filter -> filter?.count != 0 } }
                    ?.toList()
                        ?: emptyList()
            val categoryName =
                response.data?.categoryProductList?.categoryName ?: "" // Default to empty string if null
            val currentPage =
                response.data?.categoryProductList?.pagination?.fragments?.paginationResponse?.currentPage
                    ?: 0 // Default to 0 if null
            // code!! and name!! on the group hold because of the earlier filters. Each non-null
            // filter value must also have code, count, name and isSelected set, or invoke throws
            // instead of returning a Failure. Values with count 0 stay inside a kept group.
            val facets =
                filterGroups.map { filterGroup ->
                    Facet(
                        code = filterGroup.code!!,
                        hasCodeFacet = true,
                        name = filterGroup.name!!,
                        values =
                            filterGroup.filters
                                ?.filterNotNull()
                                ?.map { filter ->
                                    FacetValue(
                                        code = filter.code!!,
                                        count = filter.count!!,
                                        name = filter.name!!,
                                        selected = filter.isSelected!!,
                                        dataImage = FacetDataImage(imageUrl = filter.shadeIconUrl),
                                    )
                                } ?: emptyList(),
                    )
                }

            // Only the kept groups contribute, and their null entries are copied too. The count
            // below skips null entries.
            val allAppliedFilters = mutableListOf<FilterGroupResponse.Filter?>()

            filterGroups.forEach {
                allAppliedFilters.addAll(it.filters ?: emptyList())
            }

            // Counts filters that have a code and are selected. For example, groups with flags
            // [true, false] and [true] give 2. An empty list gives 0, which count would also
            // return.
            val filterCount =
                if (allAppliedFilters.isNotEmpty()) {
                    allAppliedFilters.count { it?.code != null && it.isSelected == true }
                } else {
                    0
                }

            // position is the index in the list after nulls are dropped, so a null entry does not
            // leave a gap. For sponsored products, a missing costModel, rate, adServingId or
            // adServingTimestamp becomes an empty string, and a missing enabled or success becomes
            // false.
            val products =
                response.data
                    ?.categoryProductList
                    ?.products
                    ?.filterNotNull()
                    ?.mapIndexed { index, item ->
                        val product = item.fragments.productResponse
                        // Only the first RIBBON badge is used. It supplies ribbonText, marks the
                        // product as hero when its code is thoughtfulChoices, and marks it as
                        // in-store only when its code is InstoreOnly.
                        val ribbonBadge =
                            product.badges
                                ?.firstOrNull { badge -> badge?.type == "RIBBON" }
                    // A missing numeric price or sale price becomes BigDecimal zero, while
                    // rawSalePrice keeps the null. The rating maps a 0–100 value to five stars, so
                    // 80 gives 4.0. Each end of the price range is built only when it has both a
                    // formatted and a numeric price. Badge labels default to an empty string.
                    ProductItem(
                                ribbonText = ribbonBadge?.name,
                        brandName = product.brandName ?: "",
                        shopPathId = product.id,
                        thumbNail = product.smallThumbnail ?: "",
                        isFavorite = product.isFavourite,
                        isOutOfStock = product.isOutOfStock,
                        price = BigDecimal.valueOf(product.price?.fragments?.priceResponse?.numericalPrice ?: 0.0),
                        priceDisplayValue = product.price?.fragments?.priceResponse?.formattedPrice ?: "",
                        productName = product.name,
                        offerName = product.badges?.firstOrNull { badge -> badge?.type == "OFFER" }?.name,
                        // Rating is a percentage scaled to five stars
                        rating = (5 * product.averageRating / 100).toFloat(),
                        salePrice =
                            BigDecimal.valueOf(product.salePrice?.fragments?.priceResponse?.numericalPrice ?: 0.0),
                        salePriceDisplayValue = product.salePrice?.fragments?.priceResponse?.formattedPrice,
                        priceRange =
                            product.priceRange?.let { range ->
                                PriceRange(
                                    range.minPrice?.fragments?.priceResponse
                                        ?.takeIf { price -> price.formattedPrice != null && price.numericalPrice != null }
                                        ?.toPrice(),
                                    range.maxPrice?.fragments?.priceResponse
                                        ?.takeIf { price -> price.formattedPrice != null && price.numericalPrice != null }
                                        ?.toPrice(),
                                )
                            },
                        heroImage = null,
                        isHero = ribbonBadge?.code == "thoughtfulChoices",
                        reviewCount = product.reviewCount?.let { count -> formatCount(count.toInt(), true) },
                        badges = product.badges?.filterNotNull()?.map { badge -> BeautyBadge(label = badge.name ?:"", type = badge.code) },
                        redeemablePoints = product.optimumPoints.base,
                        redemptionPoints = product.optimumPoints.bonus,
                                rawSalePrice = product.salePrice?.fragments?.priceResponse?.numericalPrice,
                        holidayGiftValue = product.holidayGiftValue,
                        sponsoredCreative =
                        product.sponsoredCreative?.let { data ->
                            SponsoredCreative(
                                adFormatType = data.adFormatType,
                                creativeId = data.creativeId,
                                creativeCampaignId = data.creativeCampaignId,
                                creativeAdGroupId = data.creativeAdGroupId,
                                creativePlacementId = data.creativePlacementId,
                                creativeAdPlacementType = data.creativeAdPlacementType,
                                creativeCost =
                                data.creativeCost?.let { cost ->
                                    CreativeCost(
                                        costModel = cost.fragments.creativeCostResponse.costModel ?: "",
                                        rate = cost.fragments.creativeCostResponse.rate ?: "",
                                    )
                                },
                                rmpData =
                                data.rmpData?.let { rmpData ->
                                    RmpData(
                                        adServingId = rmpData.fragments.rmpDataResponse.adServingId ?: "",
                                        adServingTimestamp = rmpData.fragments.rmpDataResponse.adServingTimestamp ?: "",
                                        enabled = rmpData.fragments.rmpDataResponse.enabled ?: false,
                                        success = rmpData.fragments.rmpDataResponse.success ?: false,
                                    )
                                },
                                targetedKeyword = data.targetedKeyword,
                                targetAdType = data.targetAdType,
                                target = data.target,
                                searchType = data.searchType,
                                matchType = data.matchType,
                                    ) },
                                        position = index,
                                        productType = product.productType,
                        isInstoreOnly = ribbonBadge?.code == "InstoreOnly",
                    )
                }
                    ?: emptyList()

            // A sort with missing fields still appears, with an empty label and key and selected
            // set to false.
            val sorts =
                response.data
                    ?.categoryProductList
                    ?.sorts
                    ?.filterNotNull()
                    ?.map {
                        Sort(
                            label = it.fragments.sortResponse.name ?: "",
                            selected = it.fragments.sortResponse.selected ?: false,
                            key = it.fragments.sortResponse.value ?: "",
                        )
                    }
                    ?: emptyList()

            // currentPage, totalPages and totalResults are read separately, so a response with no
            // pagination yields 0 for all three.
            val totalPages =
                response.data?.categoryProductList?.pagination?.fragments?.paginationResponse?.totalPages
                    ?: 0 // Default to 0 if null
            val totalResults =
                response.data?.categoryProductList?.pagination?.fragments?.paginationResponse?.totalResults
                    ?: 0 // Default to 0 if null
            val breadCrumbs =
                response.data
                    ?.categoryProductList
                    ?.breadcrumbs
                    ?.filterNotNull()
                    ?.map {
                        // A null name or url becomes an empty string rather than the text "null".
                        BreadcrumbItem(name = it.name?.toString() ?: "", url = it.url?.toString() ?: "")
                    }.orEmpty()

            // An empty string stands in for a missing category type, as with categoryName.
            val categoryType = response.data?.categoryProductList?.categoryType ?: ""

            // Every list passed here is non-null, even when the response left it out.
            val productList =
                ProductListPage(
                    categoryName = categoryName,
                    currentPage = currentPage,
                    facets = facets,
                    filterCount = filterCount,
                    products = products,
                    sorts = sorts,
                    totalPages = totalPages,
                    totalResults = totalResults,
                    pageSize = pageSize,
                    breadCrumbs = breadCrumbs,
                    categoryType = categoryType,
                )
            Result.Success(productList)
        } else {
            // The message is fixed and carries no detail from the response.
            Result.Failure(Exception("Error fetching category product list"))
        }
    }
}
