/*
 * Looks up store details for a location, an optional store number and an optional search radius.
 * The request carries the session bearer header and the current app environment value. A
 * NetworkError becomes a successful but empty response. Any other exception is reported through
 * the repo's onError and returned as Result.Failure, while cancellation is rethrown.
 */
package com.allelin.shoppersdrugmart.app.repo

import kotlinx.coroutines.ensureActive
import app.crash.CrashData
import app.model.Result
import app.session.SessionManager
import app.errors.NetworkError
import com.allelin.shoppersdrugmart.app.network.models.StoreDetailsRequest
import com.allelin.shoppersdrugmart.app.network.models.StoreDetailsResponse
import kotlin.coroutines.coroutineContext

class GetStoreDetailsFunction(
    private val repo: SduiRepo,
    private val latitude: Double,
    private val longitude: Double,
    private val storeNumber: String?,
    private val searchRadius: Int?,
    private val includeAll: Boolean
) {
    suspend operator fun invoke(): Result<StoreDetailsResponse> {
        return try {
            val storeCode = SessionManager.getBearerHeader(repo.storeIdHelper)
            val responseBody = StoreDetailsRequest(
                latitude = latitude,
                longitude = longitude,
                storeNumber = storeNumber,
                searchRadius = searchRadius,
                includeAll = includeAll
            )
            val response = repo.api.service.fetchStoreDetails(
                storeCode = storeCode,
                appEnv = repo.envConfig.current().value,
                body = responseBody
            )
            return Result.Success(response)
        } catch (e: NetworkError) {
            // Here callers get Result.Success holding a blank string, zero and an empty list, so
            // this case looks like success by type, and onError is not called.
            Result.Success(StoreDetailsResponse("", 0, listOf()))
        } catch (e: Exception) {
            coroutineContext.ensureActive()
            repo.onError(
                CrashData(
                    throwable = e,
                    errorType = SduiRepo::class.java.name,
                    fromType = SduiRepo::class.java.enclosingMethod?.name
                )
            )
            Result.Failure(e)
        }
    }
}
