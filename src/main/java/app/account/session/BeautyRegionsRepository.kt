/*
 * Loads the signed-in user's beauty shipping addresses, updates or deletes one of them, and reads
 * the beauty regions from a file bundled in the app's assets. Each network call starts from
 * tokenStore.fetchTokenOrFallback("Bearer "), which supplies the auth token used by the API
 * request. The request goes through k_2.A with userRepo, then handleSingleErrors, a mapping of the
 * ApiResponse, and retryWhen backed by sessionStore.handleRefreshErrors. Errors that remain after
 * that become a fallback value: an empty list for the address list, or a Result.Failure for update
 * and delete.
 */
package app.account.session

import android.content.Context
import app.di5.SessionRefreshManager
import api.AddressRepository
import app.mapping.logSingleErrors
import app.mapping.handleSingleErrors
import app.model.Result
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import com.allelin.shoppersdrugmart.account.model.Region
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import com.allelin.shoppersdrugmart.shop.model.network.BeautyAddressesResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponse
import io.reactivex.Single
import app.network.ApiResponse
import app.session.SessionManager
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import com.allelin.shoppersdrugmart.shop.model.network.BeautyRegionsResponse

class BeautyRegionsRepository(
  val authProvider: AddressRepository,
  val sessionStore: SessionRefreshManager,
  val userRepo: SchedulerProvider,
  val tokenStore: SessionManager,
  val context: Context,
  val moshi: com.squareup.moshi.Moshi
) {
  /**
   * The cast in map is unchecked, and nothing is verified until the mapper uses the response.
   * retryWhen sits before onErrorReturn so the session-refresh retries run first. Only an error
   * still left after them turns into an empty list; with the two swapped, every error would be
   * swallowed before any retry.
   */
  @Suppress("UNCHECKED_CAST")
  fun buildAuthSingle(): Single<List<BeautyShippingAddress>> = ((androidx.appcompat.widget.k_2.A(
              tokenStore.fetchTokenOrFallback("Bearer ").flatMap(
                  CurrentAddressFetcher(this)
              ),
              userRepo
          ).handleSingleErrors()).map(
          { BeautyAddressesMapper(it as ApiResponse<BeautyAddressesResponse, BeautyErrorResponse>) as List<BeautyShippingAddress> }
      ).retryWhen { sessionStore.handleRefreshErrors(it) }).onErrorReturn(
      { emptyList() }
  )

  /**
   * Updates or deletes an address of the signed-in user. A 401 refreshes the session and retries;
   * the outcome is a Result, and a refused Quebec address is a ReasonException failure.
   */
  fun updateAddress(item: AccountListShippingInformationItem): Single<Result<Unit>> =
      tokenStore.fetchTokenOrFallback("Bearer ").flatMap(AddressUpdateMapper(item, this)).let { send(it) }

  /**
   * Uses "current" as the user segment and shares the send pipeline with updateAddress.
   */
  fun deleteAddress(addressId: String): Single<Result<Unit>> =
      tokenStore.fetchTokenOrFallback("Bearer ")
          .flatMap { authProvider.api.deleteShippingAddress(it, "current", addressId) }.let { send(it) }

  /**
   * AddressErrorMapper turns each response into the Result. A leftover error keeps only its
   * message, which may be null, inside a new IllegalStateException, so its original type is lost.
   */
  private fun <T : ApiResponse<*, *>> send(call: Single<T>): Single<Result<Unit>> =
      androidx.appcompat.widget.k_2.A(call, userRepo).handleSingleErrors()
          .map { AddressErrorMapper(it as ApiResponse<*, *>) }
          .retryWhen { sessionStore.handleRefreshErrors(it) }
          .onErrorReturn { Result.Failure(IllegalStateException(it.message)) }

  /** Reads the beauty regions from the bundled asset file. */
  fun loadBeautyRegions(): Single<List<Region>> {
    // This runs when loadBeautyRegions is called, not on subscription, so a missing asset throws
    // straight to the caller. use closes the reader even when reading fails.
    val body = context.assets.open("beauty_api/get_regions.json").bufferedReader(Charsets.UTF_8).use({ it.readText() })
    // The !! throws a NullPointerException to the caller if the file holds the JSON literal null.
    val parsed = moshi.adapter<BeautyRegionsResponse>(
        BeautyRegionsResponse::class.java,
        com.squareup.moshi.internal.Util.NO_ANNOTATIONS,
        null
    ).fromJson(body)!!
    // The bundled data is wrapped as ApiResponse.Success<*> so it passes through the same mapping as
    // a network response.
    return (io.reactivex.Single.just(
            ApiResponse.Success(
                parsed
            )
        ).logSingleErrors()).map(
        { it.data.toAppModel() }
    )
  }
}
