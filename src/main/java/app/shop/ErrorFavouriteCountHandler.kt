package app.shop

import ax.h0_2

class ErrorFavouriteCountHandler(private val repo: ShopRepository): Function1<Throwable, Int> {

    /**
     * Any failure is reported as a count of zero, and StoreCacheClearer still runs.
     */
    override fun invoke(p1: Throwable) =
        0.also {
            h0_2.J(StoreCacheClearer(repo, it, null))
        }
}
