/*
 * Koin definition that builds a PointsRepository from the ApiClient, PointsStore,
 * SchedulerProvider, SessionManager and RetryHandler bindings, plus three ActivityTracker
 * arguments, each from its own unqualified lookup. Arguments follow the constructor's positional
 * order, so reordering a get call changes which parameter receives it.
 */
package app.di5

import api.ApiClient
import app.account.session.PointsRepository
import app.points.PointsStore
import app.session.SessionManager
import common.RetryHandler
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckoutServiceDefinition : Function2<Scope, ParametersHolder, PointsRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PointsRepository {
        return PointsRepository(
            scope.get(ApiClient::class, null, null) as ApiClient,
            scope.get(PointsStore::class, null, null) as PointsStore,
            scope.get(ActivityTracker::class, null, null) as ActivityTracker,
            scope.get(ActivityTracker::class, null, null) as ActivityTracker,
            scope.get(ActivityTracker::class, null, null) as ActivityTracker,
            scope.get(SchedulerProvider::class, null, null) as SchedulerProvider,
            scope.get(SessionManager::class, null, null) as SessionManager,
            scope.get(RetryHandler::class, null, null) as RetryHandler,
        )
    }
}
