/*
 * Builds a GiftCardViewModel from a product and gift-card details supplied by the caller, plus
 * four scope dependencies, three of them picked by a string qualifier. The qualified lookups are
 * told apart only by name: StringGetter, StringGetterOneArgument and IntegerGetter. The caller
 * values go last in the constructor.
 */
package app.di6

import app.productlist.GiftCardViewModel
import com.allelin.shoppersdrugmart.cart.model.GiftCardDetails
import com.allelin.shoppersdrugmart.cart.model.Product
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object ProductDetailFactory :
    Function2<Scope, ParametersHolder, GiftCardViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): GiftCardViewModel {
        // The product is parameter 0 and the gift-card details are parameter 1.
        val product = parameterList.elementAt<Product>(0, Product::class)
        val cartGiftCardDetails = parameterList.elementAt<GiftCardDetails>(1, GiftCardDetails::class)
        return GiftCardViewModel(
            scope.get(),
            scope.get(StringQualifier("StringGetter")),
            scope.get(StringQualifier("StringGetterOneArgument")),
            scope.get(StringQualifier("IntegerGetter")),
            product,
            cartGiftCardDetails
        )
    }
}
