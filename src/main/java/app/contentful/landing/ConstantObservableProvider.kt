package app.contentful.landing

import app.beauty.SortOption
import app.content.PageLayout2
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

class ConstantObservableProvider(private val observable: Observable<PageLayout2>) :
    Lambda<Observable<PageLayout2>>(1), Function1<SortOption, Observable<PageLayout2>> {

    /**
     * Ignores the item and returns the same observable instance on every call.
     */
    override fun invoke(item: SortOption): Observable<PageLayout2> {
        return observable
    }
}
