/*
 * A Koin definition function that builds BeautyRegionsRepository from six dependencies in the
 * current scope, including the Android Context, and ignores the injection parameters.
 */
package app.di9

import android.content.Context
import com.allelin.shoppersdrugmart.app.repo.BeautyService
import config.AppConfigService
import content.ContentRepository
import drx.DrxService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import refresh.RefreshRepository
import app.account.session.BeautyRegionsRepository

object SampleServiceFactory : Function2<Scope, ParametersHolder, BeautyRegionsRepository> {
	override fun invoke(scope: Scope, params: ParametersHolder): BeautyRegionsRepository {
		// Arguments follow the repository's constructor order, and each one is resolved from the
		// scope every time this factory runs.
		return BeautyRegionsRepository(
			scope.get<RefreshRepository>(),
			scope.get<DrxService>(),
			scope.get<BeautyService>(),
			scope.get<AppConfigService>(),
			scope.get<Context>(),
			scope.get<ContentRepository>()
		)
	}
}
