/*
 * Fetches store inventory for a product and store, wrapping the outcome in a Result. It builds a
 * bearer header from storeIdHelper, sends the request through the repo's service, and returns
 * Success with the response. Any Exception is reported through onError with crash data and
 * returned as Failure.
 */
package com.allelin.shoppersdrugmart.app.repo

import kotlinx.coroutines.ensureActive
import com.allelin.shoppersdrugmart.app.network.models.StoreInventoryRequest
import app.crash.CrashData
import app.model.Result
import com.allelin.shoppersdrugmart.app.network.models.StoreInventoryResponse
import app.session.SessionManager
import kotlin.coroutines.coroutineContext

suspend fun SduiRepo.fetchMyStore(productId: String, storeId: Int): Result<StoreInventoryResponse> = try{
    val auth = SessionManager.getBearerHeader(storeIdHelper)
    val request = StoreInventoryRequest(productId, storeId)
    Result.Success(api.service.getStoreInventory(auth, request))
} catch (ex: Exception){
    // Rethrows if the coroutine was cancelled, so a cancellation is neither reported nor turned
    // into a Failure.
    coroutineContext.ensureActive()
    onError(
            CrashData(
                    ex,
                    SduiRepo::class.java.name,
                    SduiRepo::class.java.enclosingMethod?.name
            )
    )
    Result.Failure(ex)
}
