package app.productlist

import app.actions.AnalyticsData2
import app.di5.Option

class ScreenStateEmitter(private val owner: ShopHomeViewModel) : (AnalyticsData2) -> Unit {
    override fun invoke(analyticsProductDetail: AnalyticsData2) {
        // The analytics argument is ignored; every call emits an empty option.
        owner.deeplinkAnalyticsSubject.onNext(Option.None.NONE)
    }
}
