/*
 * Predicate that is true for any SortOption.Success instance, whatever it carries.
 */
package app.contentful.landing

import app.beauty.SortOption
import kotlin.jvm.internal.Lambda

object IsReadyStateFilter : Lambda<Boolean>(1), Function1<SortOption, Boolean> {

    override fun invoke(state: SortOption): Boolean {
        return state is SortOption.Success
    }
}
