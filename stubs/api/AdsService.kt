/*
 * Stand-in for the app's client of the sponsored-ads server (an ad service, not rebuilt here):
 * every request is answered with no ad components, so NextGenAdsResultCoroutine gives each ad
 * slot ON_ERROR and the slot shows nothing.
 */
package api

import com.allelin.shoppersdrugmart.app.network.models.NextGenAdsComponentRequest
import com.allelin.shoppersdrugmart.app.network.models.NextGenAdsContentResponse

class AdsService {
    val api = Api()

    class Api {
        fun fetchNextGenAdsContent(
            authorization: String,
            xStoreName: String,
            body: NextGenAdsComponentRequest
        ): NextGenAdsContentResponse = NextGenAdsContentResponse(slug = null, mediaRequestId = null, components = emptyList())
    }
}
