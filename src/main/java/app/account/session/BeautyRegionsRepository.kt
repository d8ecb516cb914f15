package app.account.session

import android.content.Context
import app.di5.SessionRefreshManager
import api.AddressRepository
import app.mapping.logSingleErrors
import app.mapping.wrapResponse
import app.network.ApiResponse
import app.session.SessionManager2
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import com.allelin.shoppersdrugmart.shop.model.network.BeautyRegionsResponse

class BeautyRegionsRepository(
  val authProvider: AddressRepository,
  val sessionStore: SessionRefreshManager,
  val userRepo: SchedulerProvider,
  val tokenStore: SessionManager2,
  val context: Context,
  val moshi: com.squareup.moshi.Moshi
) {
  /**
   * The token is fetched first, and the address request is built from it.
   */
  fun buildAuthSingle() = ((androidx.appcompat.widget.k_2.A(
              tokenStore.fetchTokenOrFallback("Bearer ").flatMap(
                  RxFunctionMapper(CurrentAddressFetcher(this), 3)
              ),
              userRepo
          ).wrapResponse()).map(
          RxResponseMapper(BeautyAddressesMapper.instance, 3)
      ).e(RxStreamMapper(PendingTaskCleaner(this), 2))).onErrorReturn(
      ServiceErrorClassifier(0)
  )

  /** Reads the beauty regions from the bundled asset file. */
  fun loadBeautyRegions(): io.reactivex.Single<*> {
    // The asset is read fully and closed by use. A missing file throws here, when the method is
    // called, not when the Single is subscribed.
    val body = context.assets.open("beauty_api/get_regions.json").bufferedReader(Charsets.UTF_8).use({ it.readText() })
    // The parse result is forced non-null, so a body of JSON null throws NullPointerException.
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
        RxTypeMapper(BeautyRegionsMapper.instance, 3)
    )
  }
}
