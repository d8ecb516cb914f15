/*
 * Reshapes a successful list of beauty subcategories into navigation entries, and passes failures
 * through with their error type unchanged.
 */
package app.shop

import app.beauty.BeautySubCategory
import app.model.Result
import com.allelin.shoppersdrugmart.shop.model.network.NavigationAppResponse

object BeautySubCategoryNavMapper : Function1<Result<*>, Result<*>> {
    override fun invoke(beautySubCategories: Result<*>): Result<*> {
        return when (beautySubCategories) {
            is Result.Success -> {
                // Each entry uses the category code as both code and typeName and the analytic
                // name as analyticCode. It is a non-leaf with no children and no chat prompt. The
                // cast throws if the data is not an Iterable.
                val mappedList = (beautySubCategories.data as Iterable<BeautySubCategory>).map { category ->
                    NavigationAppResponse(
                        code = category.code,
                        name = category.name,
                        typeName = category.code,
                        analyticCode = category.analyticName,
                        chatPrompt = null,
                        isLeaf = false,
                        subCategories = emptyList(),
                        childCategories = emptyList()
                    )
                }
                Result.Success(mappedList)
            }
            is Result.Failure -> Result.Failure(beautySubCategories.errorType)
        }
    }
}
