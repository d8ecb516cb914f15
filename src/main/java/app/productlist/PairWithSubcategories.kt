/*
 * Pairs a fixed navigation response, captured at construction, with each subcategory result it
 * receives, so both travel together downstream.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.NavigationAppResponse
import app.model.Result

class PairWithSubcategories(
    private val response: NavigationAppResponse
) : Function1<Result<List<Category>>, Pair<NavigationAppResponse, Result<List<Category>>>> {

    override fun invoke(subcategories: Result<List<Category>>): Pair<NavigationAppResponse, Result<List<Category>>> {
        return Pair(response, subcategories)

    }
}
