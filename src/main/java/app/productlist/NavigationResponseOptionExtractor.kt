package app.productlist

import app.di5.Option
import com.allelin.shoppersdrugmart.shop.model.network.NavigationAppResponse
import kotlin.jvm.internal.Lambda

object NavigationResponseOptionExtractor : Lambda<NavigationAppResponse?>(1), (Option<NavigationAppResponse?>) -> NavigationAppResponse? {
    /**
     * The wrapped type is nullable, so a present value can still be null.
     */
    override fun invoke(it: Option<NavigationAppResponse?>) = it.getOrThrow()
}
