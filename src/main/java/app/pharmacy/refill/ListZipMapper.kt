/*
 * Adapts UpsertOptionIntoList to an RxJava BiFunction, passing the list and option straight
 * through and returning its result.
 */
package app.pharmacy.refill

import app.di5.Option
import io.reactivex.functions.BiFunction

class ListZipMapper(
    private val function: UpsertOptionIntoList
) : BiFunction<List<Any>, Option<Any>, List<Any>> {

    override fun apply(t1: List<Any>, t2: Option<Any>): List<Any> {
        return function.invoke(t1, t2)
    }
}
