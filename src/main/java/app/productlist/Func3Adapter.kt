/*
 * Adapts a three-argument Kotlin lambda to RxJava's Function3 so it can be used where Rx expects a
 * combiner producing PdpAdRequestData.
 */
package app.productlist

import io.reactivex.functions.Function3
import app.productlist.model.PdpAdRequestData

class Func3Adapter<T1 : Any, T2 : Any, T3 : Any>(private val function: (T1, T2, T3) -> PdpAdRequestData) :
    Function3<T1, T2, T3, PdpAdRequestData> {
    override fun apply(t1: T1, t2: T2, t3: T3): PdpAdRequestData = function(t1, t2, t3)
}
