/*
 * On each tracking state, pushes an empty option into the owner's deeplink analytics subject,
 * ignoring the state itself.
 */
package app.productlist

import app.tracking.TrackingState
import app.di5.Option

class ScreenStateEmitter(private val owner: ShopHomeViewModel) : (TrackingState) -> Unit {
    override fun invoke(analyticsProductDetail: TrackingState) {
        owner.deeplinkAnalyticsSubject.onNext(Option.None.NONE)
    }
}
