/*
 * A Koin definition function for AccountDeletionTermsViewModel. The scope must already provide
 * AppConfigService, an AnalyticsTracker and a BeautyFormManager, the last two requested with
 * star-projected type arguments.
 */
package app.di9

import app.account.AccountDeletionTermsViewModel
import analytics.AnalyticsTracker
import com.allelin.shoppersdrugmart.app.repo.BeautyFormManager
import config.AppConfigService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds AccountDeletionTermsViewModel from three scoped dependencies and ignores params.
 */
object SampleListViewModelFactory : Function2<Scope, ParametersHolder, AccountDeletionTermsViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): AccountDeletionTermsViewModel {
		return AccountDeletionTermsViewModel(
			scope.get<AppConfigService>(),
			scope.get<AnalyticsTracker<*>>(),
			scope.get<BeautyFormManager<*>>()
		)
	}
}
