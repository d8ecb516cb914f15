/*
 * Keeps the subcategory and replaces its Result with the success data as a list; a failure, or
 * success data that is not a List, becomes an empty list.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem
import app.model.Result

data object SubCategoryListPairMapper :
    Function1<Pair<SubCategoryItem, Result<*>>, Pair<SubCategoryItem, List<*>>> {
    override fun invoke(pair: Pair<SubCategoryItem, Result<*>>): Pair<SubCategoryItem, List<*>> {
        return Pair(
            pair.first,
            ((pair.second as? Result.Success<*>)?.data as? List<*>)
                ?: emptyList<Any>()
        )
    }
}
