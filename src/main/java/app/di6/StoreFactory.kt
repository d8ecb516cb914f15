/*
 * Builds a SubCategoryViewModel from a BeautySubCategory supplied by the caller, one unqualified
 * scope dependency and the definition qualified as StringGetter.
 */
package app.di6

import app.beauty.BeautySubCategory
import app.productlist.SubCategoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object StoreFactory :
    Function2<Scope, ParametersHolder, SubCategoryViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): SubCategoryViewModel {
        // The subcategory is read from parameter 0 but passed last, after both scope lookups.
        val subCategory = parameterList.elementAt<BeautySubCategory>(0, BeautySubCategory::class)
        return SubCategoryViewModel(
            scope.get(),
            scope.get(StringQualifier("StringGetter")),
            subCategory
        )
    }
}
