package com.allelin.shoppersdrugmart.app.repo

import kotlinx.coroutines.ensureActive
import com.allelin.shoppersdrugmart.app.network.models.StoreInventoryRequest
import app.crash.CrashData
import result.Result
import app.session.SessionManager2
import kotlin.coroutines.coroutineContext

/**
 * Never throws an Exception: a failure is reported through onError, then returned as
 * Result.Failure.
 */
suspend fun SduiRepo.getStoreInventory(storeId: String, searchLimit: Int): Result<Any> = try{
    val auth = SessionManager2.getBearerHeader(storeIdHelper)
    val request = StoreInventoryRequest(storeId, searchLimit)
    Result.Success(sduiRemote.service.getStoreInventory(auth, request))
} catch (ex: Exception){
    coroutineContext.ensureActive()
    // enclosingMethod can be null, so the method name may be missing.
    onError(
            CrashData(
                    ex,
                    SduiRepo::class.java.name,
                    SduiRepo::class.java.enclosingMethod?.name,
                    null,
                    234
            )
    )
    Result.Failure(ex)
}
