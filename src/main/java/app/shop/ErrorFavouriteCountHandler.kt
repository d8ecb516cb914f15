/*
 * Maps any error to a count of 0, blocking while StoreCacheClearer runs with that 0.
 */
package app.shop

import kotlinx.coroutines.runBlocking


class ErrorFavouriteCountHandler(private val repo: ShopRepository): Function1<Throwable, Int> {

    override fun invoke(p1: Throwable) =
        0.also {
            runBlocking(block = StoreCacheClearer(repo, it, null))
        }
}
