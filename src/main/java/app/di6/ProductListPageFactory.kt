/*
 * Builds a PlpViewModel from ProductListPageInputData supplied by the caller and two dependencies
 * resolved from the Koin scope.
 */
package app.di6

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import app.productlist.PlpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductListPageFactory :
    Function2<Scope, ParametersHolder, PlpViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): PlpViewModel {
        val inputData = parameterList.elementAt<ProductListPageInputData>(0, ProductListPageInputData::class)
        // The input data leads the constructor, ahead of the two scope lookups.
        return PlpViewModel(inputData, scope.get(), scope.get())
    }
}
