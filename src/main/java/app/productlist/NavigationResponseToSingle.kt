/*
 * Fetches subcategories by the navigation response's code from the department view model's
 * repository. It then maps that result with an ErrorMappingFunction built around a
 * PairWithSubcategories for the same response.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.NavigationAppResponse

class NavigationResponseToSingle(private val service: DepartmentViewModel) :
    Function1<NavigationAppResponse, Any> {
    override fun invoke(response: NavigationAppResponse): Any {
        var subcategories = service.repository3.fetchSubcategories(response.code)
        val pairing = PairWithSubcategories(response)
        val mapper = ErrorMappingFunction(pairing, 5)
        return subcategories.map(mapper)
    }
}
