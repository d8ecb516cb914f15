/*
 * Predicate that is true only when the state equals SortOption.IdleViewState.
 */
package app.contentful.landing

import app.beauty.SortOption
import kotlin.jvm.internal.Lambda

object IsDefaultStateFilter : Lambda<Boolean>(1), Function1<SortOption, Boolean> {

    override fun invoke(state: SortOption): Boolean {
        return state == SortOption.IdleViewState
    }
}
