/*
 * Turns one page-layout child reference into an Observable of content items, picking the data
 * source by the child's content type id. Banners and brand spotlights come straight from view
 * model getters. Feature tiles and headings run a coroutine through rxSingle in the view model's
 * scope and pass through the view model's toObservable with its scheduler. Each result is then
 * mapped by a type-specific mapper that also gets the view model.
 */
package app.contentful.landing

import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.Observable
import app.content.ContentfulPageLayout
import app.ui.content.ContentItem

class ChildSectionMapper(private val viewModel: ContentfulDynamicLandingViewModel) :
    Function1<ContentfulPageLayout.ChildReference, Observable<out ContentItem?>> {
    override fun invoke(
        child: ContentfulPageLayout.ChildReference,
    ): Observable<out ContentItem?> {
        val viewModel = this.viewModel
        val id = child.id
        // Any unrecognised content type yields an empty Observable, so that child contributes no
        // item.
        return when (child.contentTypeId) {
            "banners" -> viewModel.getBannersById(id)
                .map(BannerToModelMapper(this.viewModel))
            "brandEditorialSpotlight" -> viewModel.getBrandSpotlight(id)
                .map(BrandSpotlightMapper(this.viewModel))
            "featureTiles" -> ContentfulDynamicLandingViewModel.toObservable(
                rxSingle(
                    this.viewModel.scope,
                    FetchFeatureTilesCoroutine(
                        this.viewModel,
                        id,
                        null
                    )
                ).toObservable(),
                this.viewModel.scheduler
            ).map(FeatureTilesCarouselMapper(this.viewModel))
            "heading" -> ContentfulDynamicLandingViewModel.toObservable(
                rxSingle(
                    this.viewModel.scope,
                    FetchHeadingCoroutine(
                        this.viewModel,
                        id,
                        null
                    )
                ).toObservable(),
                this.viewModel.scheduler
            ).map(HeadingMapper(this.viewModel))
            else -> Observable.empty()
        }
    }
}
