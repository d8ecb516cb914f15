/*
 * Builds a BeautyTryOnViewModel from four values supplied by the caller and read by position, plus
 * two dependencies resolved from the Koin scope.
 */
package app.di6

import app.productlist.BeautyTryOnViewModel
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import com.allelin.shoppersdrugmart.shop.model.view.TryOnViewData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TryOnFactory :
    Function2<Scope, ParametersHolder, BeautyTryOnViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): BeautyTryOnViewModel {
        val productChecks = parameterList.elementAt<Boolean>(0, Boolean::class)
        // Generic types are erased at runtime, so only List is named here; the caller must put
        // BeautyVariantOption elements at index 1.
        val basket = parameterList.elementAt<List<BeautyVariantOption>>(1, List::class)
        val eventData = parameterList.elementAt<String>(2, String::class)
        val trackingData = parameterList.elementAt<TryOnViewData>(3, TryOnViewData::class)
        return BeautyTryOnViewModel(
            scope.get(), scope.get(), productChecks, basket, eventData, trackingData
        )
    }
}
