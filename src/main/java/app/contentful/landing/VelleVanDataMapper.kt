/*
 * For each banner data value, builds a new feature tiles fetch in the view model's scope, turns it
 * into an observable on the view model's scheduler, and maps each section through a layout mapper
 * built from that data.
 */
package app.contentful.landing

import kotlinx.coroutines.rx2.rxSingle
import app.bag.mapping.MultiTypeMapper
import app.ui.content.BannerData
import kotlin.jvm.internal.Lambda

class VelleVanDataMapper(private val viewModel: ContentfulDynamicLandingViewModel) :
    Lambda<Any>(1), Function1<BannerData, Any> {

    override fun invoke(velleVanData: BannerData): Any {
        // rxSingle is cold, so the fetch runs once per subscription, not when this method returns.
        val flow = rxSingle(viewModel.scope) {
            fetchFeatureTilesCoroutine(viewModel, null)
        }.toObservable()

        val observable = ContentfulDynamicLandingViewModel.toObservable(
            flow,
            viewModel.scheduler
        )
        // Each emitted section goes through VelleVanLayoutMapper, built with this call's banner
        // data.
        return observable.map(
            MultiTypeMapper(VelleVanLayoutMapper(velleVanData), 6)
        )
    }
}
