/*
 * Accepts a sort option and does nothing, for places that need a consumer.
 */
package app.contentful.landing

import app.beauty.SortOption
import kotlin.jvm.internal.Lambda

object IgnoreResultConsumer : Lambda<Unit>(1), Function1<SortOption, Unit> {

    override fun invoke(item: SortOption) {
        // Intentionally empty
    }
}
