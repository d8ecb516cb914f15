package app.contentful.landing

import app.content.PageLayout2
import io.reactivex.Observable

class ObservableProvider(val observable: Observable<PageLayout2>) :
    (Unit) -> Observable<PageLayout2> {
    /**
     * Ignores its Unit input and always returns the same stored observable.
     */
    override fun invoke(p1: Unit): Observable<PageLayout2> {
        return observable
    }

}
