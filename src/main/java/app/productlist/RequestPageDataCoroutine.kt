/*
 * Fetches one listing page for a category by running the SDUI cache's PLP block on that cache's IO
 * dispatcher and returning its untyped result.
 */
package app.productlist

import com.allelin.sdui.sdk.insiders.api.models.ListingInfo
import com.allelin.sdui.sdk.insiders.api.models.PaginationRequest
import com.allelin.shoppersdrugmart.app.repo.SduiCachePlpCoroutine
import kotlinx.coroutines.withContext

/**
 * The pagination request always asks for 36 items, while limit goes to the block separately; null
 * filters become an empty map, and the sort map's single key is sortOption, or "sortInfo" when it
 * is null or empty (so "" gives {"sortInfo": ""}), always with an empty value.
 */
internal suspend fun requestPageData(
    viewModel: PlpViewModel,
    pageRequest: PlpViewModel.RequestData,
    categoryId: String,
    pageIndex: Int,
    filters: Map<String, List<String>>?,
    sortOption: String?,
    limit: Int
): Any =
    withContext(
        viewModel.sduiCache.ioDispatcher,
        SduiCachePlpCoroutine(
            viewModel.sduiCache,
            pageRequest,
            categoryId,
            ListingInfo(
                PaginationRequest(pageIndex, 36),
                filters ?: emptyMap(),
                mapOf(
                    (if (sortOption != null && (sortOption.length == 0).not()) sortOption else "sortInfo") to ""
                ),
                true
            ),
            limit
        )
    )
