/*
 * Wraps a three-argument Kotlin lambda as an RxJava Function3, so it can be passed wherever RxJava
 * operators expect one.
 */
package app.productlist

import app.productlist.model.AdModel
import io.reactivex.functions.Function3

class Function3Adapter(
    private val function: (Any, Any, Any) -> AdModel,
) : Function3<Any, Any, Any, AdModel> {

    override fun apply(p1: Any, p2: Any, p3: Any): AdModel {
        return function(p1, p2, p3)
    }
}
