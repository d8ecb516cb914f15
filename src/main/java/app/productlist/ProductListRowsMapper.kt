package app.productlist

import app.beauty.ProductListPage
import app.content.ContentfulAdUnit
import app.productlist.model.BadgeRibbonData
import app.productlist.model.CategoryProductCardItem
import app.productlist.model.DisplayAdBanner
import app.productlist.model.DualItemProduct
import app.productlist.model.EmptyState
import app.productlist.model.EntryDedupeFilter
import app.productlist.model.FavouritesHeader
import app.productlist.model.FilterButton
import app.productlist.model.FilterChip
import app.productlist.model.FilterSortBar
import app.productlist.model.ItemBase
import app.productlist.model.NextgenAd
import app.productlist.model.OutOfStockToggleState
import app.productlist.model.Pagination
import app.productlist.model.PaginationItem
import app.productlist.model.PreviousPurchasesHeader
import app.productlist.model.SortButton
import app.productlist.model.SponsoredPlpLegalDisclaimer
import com.allelin.sdui.sdk.uicomponent.DefaultComponentIds
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import com.allelin.sdui.sdk.uicomponent.data.ShoppableDisplayConfigData
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.functions.Function5
import member.PcoMemberHolder
import store.StoreDetails
import support.PageRequest
import java.util.UUID

/**
 * Combines the page, feature flags, ad flags, ad slot config and page request into the flat list
 * of rows for the product list. Each call advances repository.itemIdCounter once per filter
 * button, sort button and chip.
 */
class ProductListRowsMapper(
    val pageInput: ProductListPageInputData,
    val repository: ProductListViewModel,
) : Function5<
    ProductListPage,
    Pair<Boolean, Boolean>,
    ProductListViewModel.RmpProductFlags,
    HashMap<Int, ContentfulAdUnit>,
    PageRequest<StoreDetails, PcoMemberHolder, String, Boolean, HashMap<String, String>>,
    List<ItemBase>> {
    override fun apply(
        page: ProductListPage,
        featureFlags: Pair<Boolean, Boolean>,
        isEnableRmp: ProductListViewModel.RmpProductFlags,
        adConfig: HashMap<Int, ContentfulAdUnit>,
        pageRequest: PageRequest<StoreDetails, PcoMemberHolder, String, Boolean, HashMap<String, String>>,
    ): List<ItemBase> {
        // Only the second flag is read here. It decides whether cards carry a review count.
        val (isCdpEligible, isEnableReviewsAndRatings) = featureFlags

        // Ids come from the shared counter in bar order: filter, sort, then chips. Every call
        // takes fresh ids.
        val filterButton = FilterButton(
            id = repository.itemIdCounter++,
            count = page.filterCount,
            isEnabled = page.facets.isNotEmpty(),
        )

        val sortButton = SortButton(
            id = repository.itemIdCounter++,
            isEnabled = page.sorts.isNotEmpty(),
            name = page.sorts.find { sort -> sort.isSelected }?.name,
        )

        // One chip per selected value across all facets. Facets with nothing selected add no chip.
        val filterChips = page.facets.flatMap { facet ->
            facet.facetValues.filter { facetValue -> facetValue.isSelected }.map { facetValue ->
                FilterChip(
                    id = repository.itemIdCounter++,
                    code = facet.code,
                    text = facetValue.name,
                    facetCode = facetValue.code
                )
            }
        }

        val filterSortBar = FilterSortBar(
            items = (sequenceOf(filterButton) + sortButton + filterChips).toList()
        )

        // The first crumb has no leading slash; the category code closes the path
        val breadCrumb = page.breadCrumbs?.mapIndexed { index, breadCrumbItem ->
            if (index == 0) {
                // A first crumb whose slug slugifies to "FS-BB" is written as "beauty". With
                // crumbs "FS-BB" and one slugifying to "skin-care", and code "C1", the path is
                // "beauty/skin-care/C1". Null crumbs give "".
                if (breadCrumbItem.slug.slugify() == "FS-BB") "beauty" else breadCrumbItem.slug.slugify()
            } else {
                "/" + breadCrumbItem.slug.slugify()
            }
        }?.plus("/" + pageInput.code)?.joinToString(separator = "").orEmpty()

        val pageLabel = repository.pageLabelMapper.invoke(R.string.sdm_banner)
        val (storeDetails, memberHolder, pcId, isAdEnabled, beautyBrandList) = pageRequest
        // Falls back to the guest id when pcId is empty, so ad requests always carry a customer
        // id.
        val customerId = if (pcId.isNotEmpty()) pcId else repository.userIdProvider.getGuestId()
        val isBrandPage = page.categoryType == "brand"
        val categoryName = page.categoryName
        // beautyBrandList is keyed by lowercased name. Any key match makes the page
        // "brand-beauty", whatever the mapped value is.
        val brandPageType = if (isBrandPage) {
            if (beautyBrandList.containsKey(categoryName?.lowercase())) "brand-beauty" else "brand"
        } else {
            null
        }
        // "beauty" and "prestige" map to "beauty", and "mass" maps to "beauty-mass". Any other
        // value, or no entry, gives "non-beauty". Non-brand pages get null.
        val beautyType = if (isBrandPage) {
            when (beautyBrandList[categoryName?.lowercase()]) {
                "beauty", "prestige" -> "beauty"
                "mass" -> "beauty-mass"
                else -> "non-beauty"
            }
        } else {
            null
        }
        val searchBrandType = beautyBrandList[pageInput.search?.lowercase()]
        // A search counts as beauty only when the lowercased term maps to "prestige-srp".
        val searchBeautyType = if (pageInput.search != null && searchBrandType == "prestige-srp") "beauty" else null
        // Empty string when there is no signed-in member.
        val memberId = memberHolder.getMember()?.memberId?.toString().orEmpty()

        // The two search descriptions differ only in zone. Zone 1 feeds ad slot 1 and zone 2 feeds
        // ad slot 2.
        val categorySearchAdDescription = repository.productRepository.buildAdDescription(
            bannerName = pageLabel,
            adConfig = adConfig,
            pageType = "srl",
            zone = 1,
            storeNumber = storeDetails.storeNumber,
            memberId = memberId,
            searchTerm = pageInput.search?.lowercase(),
            pcId = customerId,
            isAdEnabled = isAdEnabled,
            beautyType = searchBeautyType,
        )
        val categorySearchAdDescription2 = repository.productRepository.buildAdDescription(
            bannerName = pageLabel,
            adConfig = adConfig,
            pageType = "srl",
            zone = 2,
            storeNumber = storeDetails.storeNumber,
            memberId = memberId,
            searchTerm = pageInput.search?.lowercase(),
            pcId = customerId,
            isAdEnabled = isAdEnabled,
            beautyType = searchBeautyType,
        )
        // Brand pages send the brand name and an empty breadcrumb. Category pages send the
        // lowercased breadcrumb and no brand name.
        val brandAdDescription = repository.productRepository.buildAdDescription(
            bannerName = pageLabel,
            adConfig = adConfig,
            pageType = if (isBrandPage) "bp" else "plp",
            zone = 1,
            storeNumber = storeDetails.storeNumber,
            memberId = memberId,
            pcId = customerId,
            breadcrumb = if (!isBrandPage) breadCrumb.lowercase() else "",
            isAdEnabled = isAdEnabled,
            brandPageType = brandPageType,
            brandName = if (isBrandPage) categoryName else null,
            beautyType = beautyType,
        )

        // On only when the "showInStock" facet has a selected "true" value. A missing facet or
        // value reads as off.
        val outOfStockToggleState = OutOfStockToggleState(
            isToggleOutOfStockProductsOn = page.facets.firstOrNull { it.code == "showInStock" }?.facetValues?.find { facetValue -> facetValue.code == "true" }?.isSelected ?: false,
            totalResults = page.totalResults
        )

        // An empty product list becomes null, which sends the page to the empty-state branch
        // below.
        val productCards = page.products.map { getProduct ->
            CategoryProductCardItem(
                ribbonData = getProduct.ribbon?.let {
                    // Ribbon style precedence is thoughtful, then in-store exclusive, then sale.
                    // Products without ribbon text get no ribbon.
                    if (getProduct.isThoughtfulChoices) {
                        BadgeRibbonData(
                            text = it,
                            drawableIcon = R.drawable.ic_thoughtful_badge,
                            drawableBackground = R.drawable.beauty_product_listing_product_card_thoughtful_bg,
                            drawableTriangleCut = R.drawable.ic_beauty_thoughtful_triangle_cut
                        )
                    } else if (getProduct.isInStoreExclusive) {
                        BadgeRibbonData(
                            text = it,
                            drawableIcon = 0,
                            drawableBackground = R.drawable.beauty_product_listing_product_card_instore_bg,
                            drawableTriangleCut = R.drawable.ic_beauty_instore_triangle_cut
                        )
                    } else {
                        BadgeRibbonData(
                            text = it,
                            drawableIcon = 0,
                            drawableBackground = R.drawable.beauty_product_listing_product_card_sale_bg,
                            drawableTriangleCut = R.drawable.ic_beauty_sale_triangle_cut
                        )
                    }
                },
                imageDrawable = if (getProduct.isFavourite) R.drawable.ic_favourite_filled else R.drawable.ic_favourite_empty,
                accessibilityLabelFavourite = if (getProduct.isFavourite) {
                    // On the favourites page a filled heart is labelled as a remove action.
                    if (pageInput.isFavourites) {
                        R.string.beauty_plp_card_favourite_remove
                    } else R.string.beauty_pdp_favourite_favourited
                } else R.string.beauty_pdp_favourite_favourite,
                reviewCount = if (isEnableReviewsAndRatings) getProduct.reviewCount else null,
                sponsoredCreative = if (ProductListViewModel.isSponsoredCategoryMatch(repository, isEnableRmp, getProduct)) {
                    // The sponsored creative is kept only when the product matches the
                    // sponsored-category check.
                    getProduct.sponsoredCreative
                } else null,
                position = getProduct.position ?: 0,
                productType = getProduct.productType,
                isInStoreExclusive = getProduct.isInStoreExclusive,
                brand = getProduct.brandName,
                offer = getProduct.offer,
                productId = getProduct.productId,
                imageUrl = getProduct.imageUrl,
                isFavourite = getProduct.isFavourite,
                isOutOfStock = getProduct.isOutOfStock,
                price = getProduct.price,
                formattedPrice = getProduct.formattedPrice,
                priceRange = getProduct.priceRange,
                productName = getProduct.productName,
                rating = getProduct.rating,
                strikeThroughPrice = getProduct.strikeThroughPrice,
                formattedStrikeThroughPrice = getProduct.formattedStrikeThroughPrice,
                pwpThresholdPrice = getProduct.pwpThresholdPrice,
                holidayGiftValue = getProduct.holidayGiftValue,
                badges = getProduct.badges,
                bonusOptimumPoints = getProduct.bonusOptimumPoints,
                specialPrice = getProduct.specialPrice
            )
        }.takeUnless { it.isEmpty() }

        // Seed sequence so optional rows can be prepended without branching the whole chain.
        val emptyItems = emptySequence<ItemBase>()
        if (productCards != null) {
            // Two cards per row. An odd count leaves item2 null in the last row: 5 products give 3
            // rows.
            val dualListings = productCards.chunked(2).map { row ->
                DualItemProduct(
                    item1 = row.getOrNull(0),
                    item2 = row.getOrNull(1)
                )
            }
            val heroBanner = page.heroBanner
            // Row order is the optional hero banner, filter bar, stock toggle, then product rows.
            // Ad positions index into this list, so a hero banner shifts every row down by one.
            val items: MutableList<ItemBase> = (
                (if (heroBanner != null) emptyItems + heroBanner else emptyItems) +
                    filterSortBar + outOfStockToggleState + dualListings
                ).toMutableList()

            // Zone 1 applies to category and brand browsing only; search pages use the zone 2
            // block. The two conditions exclude each other on pageInput.search, so at most one
            // slot-1 ad is added.
            if (adConfig[1] != null &&
                pageInput.code != null &&
                pageInput.search == null &&
                dualListings.isNotEmpty() &&
                beautyBrandList.isNotEmpty() &&
                !pageInput.isFromPDPSponsored
            ) {
                // The ad is inserted only when the index falls inside the list. Otherwise it is
                // appended, so an index past the end never throws.
                val zone1Position = ProductListViewModel.nextPageNumber(repository, adConfig, false)
                // A null ad-enabled flag counts as disabled, which trims the triangle.
                var adItem: ItemBase = DisplayAdBanner(
                    adDescParam = brandAdDescription,
                    packagedAdSpaceId = 1,
                    isTriangleTrimmed = !(brandAdDescription.params.isAdEnabled ?: false),
                )
                val iabBannerConfig = ProductListViewModel.buildIabBannerConfig(
                    repository,
                    pageInput,
                    adConfig,
                    beautyType
                )
                if (items.size > zone1Position) {
                    // With the browse IAB flag on, the IAB banner replaces the display banner at
                    // the same spot.
                    if (isEnableRmp.isBrowseIabBannerEnabled) {
                        adItem = NextgenAd(
                            component = UiComponent(
                                id = DefaultComponentIds.IAB_BANNER,
                                occurrenceId = UUID.randomUUID().toString(),
                                data = iabBannerConfig
                            )
                        )
                    }
                    items.add(zone1Position, adItem)
                } else {
                    if (isEnableRmp.isBrowseIabBannerEnabled) {
                        adItem = NextgenAd(
                            component = UiComponent(
                                id = DefaultComponentIds.IAB_BANNER,
                                occurrenceId = UUID.randomUUID().toString(),
                                data = iabBannerConfig
                            )
                        )
                    }
                    items.add(adItem)
                }
            }

            // Search counterpart of zone 1. It still uses ad slot 1 and always trims the triangle.
            if (pageInput.search != null &&
                adConfig[1] != null &&
                dualListings.isNotEmpty() &&
                beautyBrandList.isNotEmpty()
            ) {
                val zone2Position = ProductListViewModel.nextPageNumber(repository, adConfig, false)
                var adItem: ItemBase = DisplayAdBanner(
                    adDescParam = categorySearchAdDescription,
                    packagedAdSpaceId = 1,
                    isTriangleTrimmed = true,
                )
                val iabBannerConfig = ProductListViewModel.buildIabBannerConfig(
                    repository,
                    pageInput,
                    adConfig,
                    searchBeautyType
                )
                if (items.size > zone2Position) {
                    if (isEnableRmp.isSearchIabBannerEnabled) {
                        adItem = NextgenAd(
                            component = UiComponent(
                                id = DefaultComponentIds.IAB_BANNER,
                                occurrenceId = UUID.randomUUID().toString(),
                                data = iabBannerConfig
                            )
                        )
                    }
                    items.add(zone2Position, adItem)
                } else if (isEnableRmp.isSearchIabBannerEnabled) {
                    items.add(
                        NextgenAd(
                            component = UiComponent(
                                id = DefaultComponentIds.IAB_BANNER,
                                occurrenceId = UUID.randomUUID().toString(),
                                data = iabBannerConfig
                            )
                        )
                    )
                } else {
                    items.add(adItem)
                }
            }

            // Computed after the zone 1 and 2 inserts, so it indexes the list with those ads
            // already in place.
            val zone3Position = ProductListViewModel.nextPageNumber(repository, adConfig, true)
            // Skipped when a DisplayAdBanner sits just before the position or at the end, which
            // keeps two display banners from touching. getOrNull also covers a position of 0.
            if (pageInput.search != null &&
                adConfig[2] != null &&
                dualListings.isNotEmpty() &&
                beautyBrandList.isNotEmpty() &&
                items.getOrNull(zone3Position - 1) !is DisplayAdBanner &&
                items.getOrNull(items.size - 1) !is DisplayAdBanner
            ) {
                // Lazy loading defaults to off when the slot does not set it. A non-beauty search
                // sends an empty breadcrumb.
                val shoppableDisplayAdConfigData = ShoppableDisplayConfigData(
                    AdRequestDataV2(
                        adDescription = null,
                        adzone = "SHOPPABLE_DISPLAY",
                        page = listOf("default"),
                        positions = listOf("default"),
                        refreshRate = adConfig[2]?.adUnit?.refreshRate,
                        traceId = null,
                        adPage = adConfig[2]?.adUnit?.adPosition,
                        searchTerm = pageInput.search,
                        loadOnScroll = adConfig[2]?.adUnit?.lazyLoad ?: false,
                        breadCrumb = searchBeautyType ?: "",
                    )
                )
                // With the flag on, the slot-2 position takes a shoppable display unit. Otherwise
                // it takes a display banner with the zone 2 description, inserted or appended by
                // the same rule as above.
                if (items.size > zone3Position) {
                    if (isEnableRmp.isShoppableDisplayEnabled) {
                        items.add(
                            zone3Position,
                            NextgenAd(
                                component = UiComponent(
                                    id = DefaultComponentIds.SHOPPABLE_DISPLAY,
                                    occurrenceId = UUID.randomUUID().toString(),
                                    data = shoppableDisplayAdConfigData,
                                )
                            )
                        )
                    } else {
                        items.add(
                            zone3Position,
                            DisplayAdBanner(
                                adDescParam = categorySearchAdDescription2,
                                packagedAdSpaceId = 2,
                                isTriangleTrimmed = true,
                            )
                        )
                    }
                } else if (isEnableRmp.isShoppableDisplayEnabled) {
                    items.add(
                        NextgenAd(
                            component = UiComponent(
                                id = DefaultComponentIds.SHOPPABLE_DISPLAY,
                                occurrenceId = UUID.randomUUID().toString(),
                                data = shoppableDisplayAdConfigData,
                            )
                        )
                    )
                } else {
                    items.add(
                        DisplayAdBanner(
                            adDescParam = categorySearchAdDescription2,
                            packagedAdSpaceId = 2,
                            isTriangleTrimmed = true,
                        )
                    )
                }
            }

            val listItems = items.toList()
            val listPagination = mutableListOf<PaginationItem>()
            // Pages are zero-based. A non-positive totalPages adds no items.
            repeat(page.totalPages) {
                listPagination.add(
                    PaginationItem(
                        isSelected = page.currentPage == it,
                        page = it
                    )
                )
            }
            // The pager appears only with two or more pages. With 3 pages on page 2, next is
            // hidden and previous is shown.
            val paginatedItems = if (listPagination.size <= 1) {
                listItems
            } else {
                listItems + Pagination(
                    items = listPagination,
                    hasNextPage = page.totalPages > page.currentPage + 1,
                    hasPrevPage = page.currentPage > 0
                )
            }

            // The disclaimer follows the pager, so it stays below it.
            val disclaimer = page.disclaimer
            val itemsWithDisclaimer = if (disclaimer != null) {
                paginatedItems + SponsoredPlpLegalDisclaimer(disclaimer = disclaimer)
            } else {
                paginatedItems
            }
            // EntryDedupeFilter is always the last item of a non-empty page.
            return (itemsWithDisclaimer + EntryDedupeFilter()).toList()
        }

        // Favourites takes precedence over previous purchases. Those pages show only their header,
        // not EmptyState.
        val emptyStateItem: ItemBase = if (pageInput.isFavourites) {
            FavouritesHeader.INSTANCE
        } else if (pageInput.isPreviousPurchases) {
            PreviousPurchasesHeader.INSTANCE
        } else {
            EmptyState()
        }
        return (emptyItems + emptyStateItem).toList()
    }
}
