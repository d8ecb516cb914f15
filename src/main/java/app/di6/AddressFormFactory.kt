/*
 * Builds an HppPaymentViewModel from a shipping address supplied by the caller and two
 * dependencies resolved from the Koin scope, in the shape of a Koin definition function.
 */
package app.di6

import app.productlist.HppPaymentViewModel
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddressFormFactory :
    Function2<Scope, ParametersHolder, HppPaymentViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): HppPaymentViewModel {
        // The address must be the first injection parameter.
        val address = parameterList.elementAt<BeautyShippingAddress>(0, BeautyShippingAddress::class)
        return HppPaymentViewModel(scope.get(), address, scope.get())
    }
}
