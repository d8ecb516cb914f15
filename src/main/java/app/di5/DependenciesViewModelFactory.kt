/*
 * Builds a ContentfulDynamicLandingViewModel for one component id passed at injection time,
 * resolving its five content use cases, the qualified crash logger, scheduler provider, shop
 * repository and text replacements from the scope. The caller must supply the id as the first
 * parameter; all other inputs come from the scope.
 */
package app.di5

import app.common.TextReplacements
import app.contentful.landing.ContentfulDynamicLandingViewModel
import app.crash.CrashData
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import usecase.BannerUseCase
import usecase.BrandSpotlightUseCase
import app.contentful.domain.FeatureTilesUseCase
import app.contentful.domain.HeadingUseCase
import app.contentful.domain.PageLayoutUseCase

class DependenciesViewModelFactory(arity: Int) : Lambda<ContentfulDynamicLandingViewModel>(arity), Function2<Scope, ParametersHolder, ContentfulDynamicLandingViewModel> {

	override fun invoke(viewModel: Scope, it: ParametersHolder): ContentfulDynamicLandingViewModel {
		// The component id is positional parameter 0 and must be a String; if it is missing or of
		// another type, resolution fails before any dependency is looked up.
		val componentId = it.elementAt<String>(0, String::class)
		val pageLayoutUseCase = viewModel.get<PageLayoutUseCase>()
		val headingUseCase = viewModel.get<HeadingUseCase>()
		val bannerUseCase = viewModel.get<BannerUseCase>()
		val brandSpotlightUseCase = viewModel.get<BrandSpotlightUseCase>()
		val featureTilesUseCase = viewModel.get<FeatureTilesUseCase>()
		// Constructor arguments are positional, so the order here must match the view model's
		// parameter list; the crash logger is looked up by the "CrashLogger" qualifier, not by
		// type alone.
		return ContentfulDynamicLandingViewModel(componentId, pageLayoutUseCase, headingUseCase, bannerUseCase, brandSpotlightUseCase, featureTilesUseCase, viewModel.get<(CrashData) -> Unit>(StringQualifier("CrashLogger")), viewModel.get<SchedulerProvider>(), viewModel.get<ShopRepository>(), viewModel.get<TextReplacements>())
	}

	companion object {
		@JvmField
		val INSTANCE = DependenciesViewModelFactory(2)
	}
}
