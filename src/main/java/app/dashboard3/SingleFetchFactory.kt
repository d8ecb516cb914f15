package app.dashboard3

import app.session.FirstItemWrapperD
import io.reactivex.Single
import io.reactivex.internal.operators.single.i
import io.reactivex.schedulers.Schedulers

// Loads the stored data on a scheduler and maps it for the dashboard
class SingleFetchFactory(private val viewModel: DashboardViewModel) :
    Function1<Pair<*, *>, Single<*>> {
    /**
     * The input pair is ignored, and every call builds a fresh query. The returned Single is
     * untyped.
     */
    override fun invoke(it: Pair<*, *>): Single<*> {
        val source = viewModel.shopRepository.database.dao()
            .query()
            .g(Schedulers.c)
        return i(source, FirstItemWrapperD.INSTANCE)
    }
}
