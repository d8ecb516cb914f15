/*
 * Ignores the incoming sort option and returns the observable given at construction, so every call
 * hands back the same stream instance.
 */
package app.contentful.landing

import app.beauty.SortOption
import app.content.ContentfulPageLayout
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

class ConstantObservableProvider(private val observable: Observable<ContentfulPageLayout>) :
    Lambda<Observable<ContentfulPageLayout>>(1), Function1<SortOption, Observable<ContentfulPageLayout>> {

    override fun invoke(item: SortOption): Observable<ContentfulPageLayout> {
        return observable
    }
}
