/*
 * Returns the pair's first element cast to NavigationAppResponse; any other type, or null, makes
 * the cast throw.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.NavigationAppResponse

internal data object NavigationResponseExtractor : Function1<Pair<*, *>, NavigationAppResponse> {
    override fun invoke(it: Pair<*, *>): NavigationAppResponse =
        it.first as NavigationAppResponse
}
