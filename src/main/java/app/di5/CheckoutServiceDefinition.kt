package app.di5

import api.ApiClient
import app.account.session.PointsRepository
import app.points.PointsStore
import app.session.SessionManager2
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import iz.a_2
import lz.e_2

object CheckoutServiceDefinition : Function2<e_2, a_2, PointsRepository> {
    override fun invoke(scope: e_2, parametersHolder: a_2): PointsRepository {
        // Arguments follow the constructor order. Three slots get an ActivityTracker from
        // identical lookups; whether they share one object depends on how the scope binds it.
        return PointsRepository(
            scope.a(null, ApiClient::class, null) as ApiClient,
            scope.a(null, PointsStore::class, null) as PointsStore,
            scope.a(null, ActivityTracker::class, null) as ActivityTracker,
            scope.a(null, ActivityTracker::class, null) as ActivityTracker,
            scope.a(null, ActivityTracker::class, null) as ActivityTracker,
            scope.a(null, SchedulerProvider::class, null) as SchedulerProvider,
            scope.a(null, SessionManager2::class, null) as SessionManager2,
            scope.a(null, DatabaseStore::class, null) as DatabaseStore,
        )
    }
}
