package app.dashboard2

import com.allelin.shoppersdrugmart.shop.model.app.BeautyBrand

/**
 * Passes the given [BeautyBrand] on to the owner's brand relay.
 */
class BeautyBrandConsumer(
    private val owner: DashboardAdapter,
) : Function1<BeautyBrand, Unit> {
    override fun invoke(input: BeautyBrand) {
        // Each brand is passed on as is, with no filtering here.
        owner.beautyBrandRelay.accept(input)
    }
}
