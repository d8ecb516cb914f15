package app.shop

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Puts the favourites count that the server gave into the repository's count flow, the one that a
 * favourite toggle then moves up or down.
 */
class StoreCacheClearer(
    private val repo: ShopRepository,
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repo.tracker.version.emit(count)
    }
}
