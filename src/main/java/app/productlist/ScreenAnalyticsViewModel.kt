/*
 * Turns variant picker fragment data, pushed in through the getScreenAnalytics action, into a
 * stream of screen analytics payloads. Actions and state are each built lazily on first access and
 * share one private relay.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.tracking.TrackingState as AnalyticsData
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import app.productlist.model.PDPVariantPickerFragmentData
import io.reactivex.Observable

class ScreenAnalyticsViewModel() : ViewModel() {

    class ScreenAnalyticsState(
        val productListing: Observable<AnalyticsData>,
    )

    class ScreenAnalyticsActions(
        val getScreenAnalytics: EventSource<PDPVariantPickerFragmentData>,
    )

    private val screenAnalytics = EventRelay<PDPVariantPickerFragmentData>()

    val actions: Lazy<ScreenAnalyticsActions> = createUnsafeLazy {
        ScreenAnalyticsActions(screenAnalytics)
    }

    val state: Lazy<ScreenAnalyticsState> = createUnsafeLazy {

        // Produces one analytics payload per pushed fragment data item, with the conversion done
        // by VariantTypeMapper.
        val productListing = screenAnalytics.observable.map(VariantTypeMapper)

        ScreenAnalyticsState(productListing)
    }
}
