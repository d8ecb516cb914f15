package app.dashboard3

import io.reactivex.schedulers.Schedulers
import app.session.FirstItemWrapperD
import io.reactivex.Single

// Loads the stored data on a scheduler and maps it for the dashboard
class SingleFetchFactory(private val viewModel: DashboardViewModel) :
    Function1<Pair<*, *>, Single<*>> {
    /**
     * The input pair is ignored, and every call builds a fresh query. The returned Single is
     * untyped.
     */
    override fun invoke(it: Pair<*, *>): Single<*> {
        val source = viewModel.shopRepository.database.securityQuestionDao()
            .getAllSingle()
            .subscribeOn(Schedulers.io())
        return source.map(FirstItemWrapperD.INSTANCE)
    }
}
