/*
 * Fetches one product listing page from the SDUI cache's client using the given request, page id,
 * listing info and page index, and returns the client's result unchanged.
 */
package com.allelin.shoppersdrugmart.app.repo

import com.allelin.sdui.sdk.insiders.api.models.ListingInfo
import app.productlist.PlpViewModel

internal class SduiCachePlpCoroutine(
    private val sduiCache: SduiCache,
    private val plpRequest: PlpViewModel.PlpRequest,
    private val pageId: String,
    private val listingInfo: ListingInfo?,
    private val pageIndex: Int
) {
    suspend operator fun invoke(): Any? {
        return sduiCache.client.getSduiPlp(plpRequest, pageId, listingInfo, pageIndex)
    }
}
