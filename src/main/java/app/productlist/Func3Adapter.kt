package app.productlist

import io.reactivex.functions.Function3
import app.productlist.model.AdRequestData2

/**
 * Adapts a Kotlin three-argument lambda to RxJava's Function3 interface.
 */
class Func3Adapter<T1 : Any, T2 : Any, T3 : Any>(private val function: (T1, T2, T3) -> AdRequestData2) :
    Function3<T1, T2, T3, AdRequestData2> {
    override fun apply(t1: T1, t2: T2, t3: T3): AdRequestData2 = function(t1, t2, t3)
}
