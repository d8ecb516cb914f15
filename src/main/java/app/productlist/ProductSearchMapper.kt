/*
 * Starts from the data source's load result, maps it through AuthStateMapper built with the query,
 * then flat-maps the mapped value into a BeautyProductRequestHandler request, each step wrapped in
 * a selector-driven adapter.
 */
package app.productlist

import app.shop.AuthStateMapper
import app.shop.BeautyProductRequestHandler
import app.shop.ShopRepository
import app.pharmacy.refill.CallbackAdapter
import app.pharmacy.refill.DispatchingRxAdapter

class ProductSearchMapper(
    private val repo: ShopRepository,
) : Function1<String, Any> {
    override fun invoke(query: String): Any {
        val tokenSingle = repo.dataSource.load("")
        val mapper = AuthStateMapper(query)
        val mapped = tokenSingle.map(CallbackAdapter(mapper, 23))
        val handler = BeautyProductRequestHandler(repo)
        return mapped.flatMap(DispatchingRxAdapter(handler, 12))
    }
}
