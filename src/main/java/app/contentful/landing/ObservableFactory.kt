/*
 * Ignores the BannerData it receives and asks the view model for getBrandSpotlight(null), mapping
 * each emitted spotlight through a PairWrapper inside RxLambdaAdapter2, so it is paired with a
 * null string.
 */
package app.contentful.landing

import app.activityresult.RxLambdaAdapter2
import app.content.BrandSpotlight
import app.ui.content.BannerData
import io.reactivex.Observable

class ObservableFactory(val classRef: ContentfulDynamicLandingViewModel) : Function1<BannerData, Observable<Pair<BrandSpotlight?, String?>>> {
    override fun invoke(it: BannerData): Observable<Pair<BrandSpotlight?, String?>> {
        return (classRef.getBrandSpotlight(null)).map(RxLambdaAdapter2(PairWrapper(), 14))
    }
}
