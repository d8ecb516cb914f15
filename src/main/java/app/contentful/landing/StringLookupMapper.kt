/*
 * Forwards each string key to the given view model's getBannersById and returns the resulting
 * Observable unchanged.
 */
package app.contentful.landing

import app.content.BannersById
import io.reactivex.Observable

class StringLookupMapper(val classRef: ContentfulDynamicLandingViewModel) : Function1<String, Observable<BannersById>> {
    override fun invoke(it: String): Observable<BannersById> {
        return classRef.getBannersById(it)
    }
}
