package app.di9

import app.account.AccountDeletionViewModel2
import analytics.AnalyticsTracker
import com.allelin.shoppersdrugmart.app.repo.BeautyFormManager
import config.AppConfigService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds AccountDeletionViewModel2 from three scoped dependencies and ignores params.
 */
object SampleListViewModelFactory : Function2<Scope, ParametersHolder, AccountDeletionViewModel2> {
	override fun invoke(scope: Scope, params: ParametersHolder): AccountDeletionViewModel2 {
		return AccountDeletionViewModel2(
			scope.get<AppConfigService>(),
			scope.get<AnalyticsTracker<*>>(),
			scope.get<BeautyFormManager<*>>()
		)
	}
}
