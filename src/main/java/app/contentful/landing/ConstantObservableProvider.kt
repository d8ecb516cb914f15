package app.contentful.landing

import app.beauty.SortOption
import app.content.PageLayout2
import io.reactivex.p_2
import kotlin.jvm.internal.Lambda

class ConstantObservableProvider(private val observable: p_2<PageLayout2>) :
    Lambda<p_2<PageLayout2>>(1), Function1<SortOption, p_2<PageLayout2>> {

    /**
     * Ignores the item and returns the same observable instance on every call.
     */
    override fun invoke(item: SortOption): p_2<PageLayout2> {
        return observable
    }
}
