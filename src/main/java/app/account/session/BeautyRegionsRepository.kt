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
  val moshi: bs.d0_2
) {
  /**
   * The token is fetched first, and the address request is built from it.
   */
  fun buildAuthSingle() = io.reactivex.internal.operators.single.l_2(
      io.reactivex.internal.operators.single.i(
          androidx.appcompat.widget.k_2.A(
              io.reactivex.internal.operators.single.f_2(
                  tokenStore.fetchTokenOrFallback("Bearer "),
                  RxFunctionMapper(CurrentAddressFetcher(this), 3)
              ),
              userRepo
          ).wrapResponse(),
          RxResponseMapper(BeautyAddressesMapper.instance, 3)
      ).e(RxStreamMapper(PendingTaskCleaner(this), 2)),
      ServiceErrorClassifier(0)
  )

  /** Reads the beauty regions from the bundled asset file. */
  fun loadBeautyRegions(): io.reactivex.internal.operators.single.i<*, *> {
    // The asset is read fully and closed by use. A missing file throws here, when the method is
    // called, not when the Single is subscribed.
    val body = context.assets.open("beauty_api/get_regions.json").bufferedReader(Charsets.UTF_8).use({ it.readText() })
    // The parse result is forced non-null, so a body of JSON null throws NullPointerException.
    val parsed = moshi.b<BeautyRegionsResponse>(
        BeautyRegionsResponse::class.java,
        ds.c_2.a,
        null
    ).fromJson(body)!!
    // The bundled data is wrapped as ApiResponse.Success so it passes through the same mapping as
    // a network response.
    return io.reactivex.internal.operators.single.i(
        io.reactivex.v_2.d(
            ApiResponse.Success(
                parsed
            )
        ).logSingleErrors(),
        RxTypeMapper(BeautyRegionsMapper.instance, 3)
    )
  }
}
