/*
 * Forwards each id to the given view model's getBrandSpotlight and returns that Observable
 * unchanged.
 */
package app.contentful.landing

import app.content.BrandSpotlight
import io.reactivex.Observable

class IdLookupMapper(val classRef: ContentfulDynamicLandingViewModel) : Function1<String, Observable<BrandSpotlight>> {
    override fun invoke(id: String): Observable<BrandSpotlight> {
        return classRef.getBrandSpotlight(id)
    }
}
