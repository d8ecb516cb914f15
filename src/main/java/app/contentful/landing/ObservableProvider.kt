/*
 * Ignores its Unit argument and returns the page layout observable it was built with, the same
 * instance on every call.
 */
package app.contentful.landing

import app.content.ContentfulPageLayout
import io.reactivex.Observable

class ObservableProvider(val observable: Observable<ContentfulPageLayout>) :
    (Unit) -> Observable<ContentfulPageLayout> {
    override fun invoke(p1: Unit): Observable<ContentfulPageLayout> {
        return observable
    }

}
