/*
 * Builds an AddressFormViewModel from a shipping address supplied by the caller, two unqualified
 * scope dependencies and the definition qualified as StringGetter.
 */
package app.di6

import app.productlist.AddressFormViewModel
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object GiftCardFactory :
    Function2<Scope, ParametersHolder, AddressFormViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): AddressFormViewModel {
        // The address is the first injection parameter and becomes the third constructor argument,
        // between the scope lookups.
        val address = parameterList.elementAt<BeautyShippingAddress>(0, BeautyShippingAddress::class)
        return AddressFormViewModel(
            scope.get(),
            scope.get(),
            address,
            scope.get(StringQualifier("StringGetter"))
        )
    }
}
