/*
 * Returns a new ProductDetailsData on every call, ignoring both the scope and any caller
 * parameters.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import productdetails.ProductDetailsData

object SplashFactory : Function2<Scope, ParametersHolder, ProductDetailsData> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): ProductDetailsData {
        return ProductDetailsData()
    }
}
