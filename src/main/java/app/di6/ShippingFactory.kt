/*
 * Builds an AddressViewModel from a shipping address supplied by the caller, one unqualified scope
 * dependency and the definition qualified as StringGetter.
 */
package app.di6

import app.productlist.AddressViewModel
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object ShippingFactory :
    Function2<Scope, ParametersHolder, AddressViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): AddressViewModel {
        // The address is read from parameter 0 and passed as the middle constructor argument.
        val address = parameterList.elementAt<BeautyShippingAddress>(0, BeautyShippingAddress::class)
        return AddressViewModel(scope.get(), address, scope.get(qualifier = StringQualifier("StringGetter")))
    }
}
