/*
 * Builds the product list request for one page from the user session, network user id and
 * sponsored-product flags, and returns it as an observable. The request kind is chosen by which
 * input is set. A category code goes through the Apollo GraphQL category query, a search term
 * through the search API, and the favourites flag through the favourites list service. Each kind
 * asks for 20 products of the current page with the selected facets and sort. A failed request is
 * turned into an emitted value by the favourite state mapper.
 */
package app.productlist

import app.contentful.CategoryProductListQuery
import app.di5.Option
import app.rx.applySchedulers
import app.services.FavouriteProductsRequest
import prompts.ExtendedSession
import app.shop.CategoryProductListMapper
import app.shop.FavouriteListMapper
import app.productlist.model.FavouriteStateMapper
import app.shop.SearchProductListMapper
import app.shop.ShopRepository
import app.shop.buildFacetQuery
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import rmp.userdata.RmpUserData
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class ProductListRequestMapper(private val inputData: ProductListPageInputData,  private val productListRepository: ShopRepository, private val viewModel: RatingAndReviewsViewModel) : (Triple<Pair<Option<ExtendedSession?>, String?>, RatingAndReviewsViewModel.RmpProductFlags, Any?>) -> Any {
    override fun invoke(triple: Triple<Pair<Option<ExtendedSession?>, String?>, RatingAndReviewsViewModel.RmpProductFlags, Any?>): Any {
        // The triple's third value is not read.
        val (userAndNetworkId, rmpProductFlags) = triple
        val user = userAndNetworkId.first

        // An empty option gives a null session.
        val session = if (user.isSome) user.getOrThrow() else null
        val productsToFetch = inputData
        val inputCode = productsToFetch.code
        val inputCurrentPage = productsToFetch.currentPage
        val isFavourites = productsToFetch.isFavourites
        val inputSelectedFilter: List<Facet> = productsToFetch.filters
        val inputSearchTerm = productsToFetch.search
        val inputSortField = productsToFetch.sort

        // Sponsored products are requested when any of the four flags is set, search or product
        // list, direct or complimentary, whatever kind of request is built below.
        val shouldDisplaySponsored = rmpProductFlags.directSponsoredOnSrp ||
            rmpProductFlags.complimentarySponsoredOnSrp ||
            rmpProductFlags.directSponsoredOnPlp ||
            rmpProductFlags.complimentarySponsoredOnPlp
        val networkUserId = userAndNetworkId.second
        val sessionId = viewModel.session.sessionId

        // Branches are checked top to bottom, so a code wins over a search term and both win over
        // favourites; with none of them set the mapper throws IllegalStateException.
        val productListRequest = when {
            inputCode != null -> {
                val query = buildFacetQuery(inputSelectedFilter)
                val sponsoredInput = RmpUserData(
                    Input.optional(shouldDisplaySponsored),
                    Input.optional(networkUserId),
                    Input.optional(sessionId),
                    Input.optional(true)
                )
                val productQuery = CategoryProductListQuery(
                    inputCode,
                    Input.optional(query),
                    Input.optional(inputCurrentPage),
                    Input.optional(20),
                    Input.optional(inputSortField),
                    Input.optional(sponsoredInput)
                )
                // The Apollo call is narrowed to a single response, and a stream that does not
                // emit exactly one item errors, then mapped to the category product list.
                Rx2Apollo.from(productListRepository.productGraphService.queries.apolloClient.query(productQuery))
                    .singleOrError()
                    .map(CategoryProductListMapper())
            }
            inputSearchTerm != null -> {
                // Unlike the other branches, the search term is passed into the facet query as
                // well.
                val query = buildFacetQuery(inputSelectedFilter, inputSearchTerm)
                // The tracking text is form-URL-encoded as UTF-8; a null network user id becomes
                // empty, so session abc gives "networkUserId: ,sessionId:abc" before encoding.
                val trackingInfo = URLEncoder.encode(
                    "networkUserId:${networkUserId ?: ""} ,sessionId:$sessionId",
                    StandardCharsets.UTF_8.toString()
                )
                productListRepository.searchService.api.searchProducts(
                    inputSortField, inputCurrentPage, 20, query, true, shouldDisplaySponsored,
                    "SPONSORED_SEARCH", trackingInfo
                ).map(SearchProductListMapper())
            }
            isFavourites -> {
                val query = buildFacetQuery(inputSelectedFilter)
                // The list is fetched first, then flatMapped into the favourite products request
                // for the same page, size, facets and sort.
                val favouritesService = productListRepository.favouritesService
                favouritesService.listService.getList("")
                    .flatMap(FavouriteProductsRequest(favouritesService, inputCurrentPage, 20, query, inputSortField))
                    .map(FavouriteListMapper())
            }
            else -> throw IllegalStateException("How did you get here??")
        }

        // The repository's schedulers are applied before converting to an observable;
        // onErrorReturn makes a failed request emit one mapped item and complete instead of
        // erroring.
        return productListRequest.applySchedulers(productListRepository.schedulers)
            .toObservable()
            .onErrorReturn(FavouriteStateMapper)
    }
}
