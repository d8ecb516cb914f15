/*
 * Builds a ProductTierViewModel from one unqualified scope dependency and the definition
 * registered under the StringGetter qualifier; caller parameters are unused.
 */
package app.di6

import app.productlist.ProductTierViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object CouponFactory :
    Function2<Scope, ParametersHolder, ProductTierViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): ProductTierViewModel {
        return ProductTierViewModel(scope.get(), scope.get(StringQualifier("StringGetter")))
    }
}
