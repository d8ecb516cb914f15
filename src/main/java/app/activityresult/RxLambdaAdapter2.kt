/*
 * Wraps one untyped lambda so it can be handed to code that expects an RxJava Function, Predicate
 * or Consumer, or a SuccessListener. Each callback forwards its argument to the same lambda.
 * accept and onSuccess drop the lambda's result, test casts it to Boolean, and apply casts it to
 * the type picked by the code given at construction. The code changes only apply's cast.
 */
package app.activityresult

import app.di5.Option
import callbacks.SuccessListener
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import pharmacy.autopay.DateFieldType

// Exposes one Kotlin lambda through several Rx callback interfaces; type selects the expected result type
class RxLambdaAdapter2(val function: (Any?) -> Any?, val type: Int) : Function<Any?, Any?>, SuccessListener<Any?>,
        Predicate<Any?>, Consumer<Any?> {
    /**
     * Every branch makes the same call and drops the result, so the type code has no effect on
     * accept.
     */
    override fun accept(t: Any?) {
        when (type) {
            0 -> function(t)
            1 -> function(t)
            2 -> function(t)
            3 -> function(t)
            4 -> function(t)
            else -> function(t)
        }
    }

    /**
     * Casts the lambda's result to the type that the code names, so a result of another type
     * throws ClassCastException here. Every target type is non-null, so a null result fails every
     * cast except type 0, which returns the result unchecked. For example, with type 5 a lambda
     * returning "x" throws, while with type 0 it returns "x". Codes below 0 or above 28 fall to
     * else and expect an Option.
     */
    override fun apply(t: Any?): Any? {
        return when (type) {
            0 -> function(t)
            1 -> function(t) as ObservableSource<*>
            2 -> function(t) as Unit
            3 -> function(t) as Pair<*, *>
            4 -> function(t) as ObservableSource<*>
            5 -> function(t) as Boolean
            6 -> function(t) as String
            7 -> function(t) as List<*>
            8 -> function(t) as ObservableSource<*>
            9 -> function(t) as List<*>
            10 -> function(t) as SingleSource<*>
            11 -> function(t) as Boolean
            12 -> function(t) as List<*>
            13 -> function(t) as Option<*>
            14 -> function(t) as Pair<*, *>
            15 -> function(t) as Option<*>
            16 -> function(t) as ProductListPageInputData
            17 -> function(t) as SingleSource<*>
            18 -> function(t) as String
            19 -> function(t) as SingleSource<*>
            20 -> function(t) as ObservableSource<*>
            21 -> function(t) as SingleSource<*>
            22 -> function(t) as SingleSource<*>
            23 -> function(t) as ObservableSource<*>
            24 -> function(t) as SingleSource<*>
            25 -> function(t) as Option<*>
            26 -> function(t) as Option<*>
            27 -> function(t) as ObservableSource<*>
            28 -> function(t) as DateFieldType
            else -> function(t) as Option<*>
        }
    }

    /**
     * Every code casts to Boolean, including 5, which reaches else. Any use as a predicate
     * therefore needs the lambda to return a non-null Boolean, whatever type was given.
     */
    override fun test(t: Any?): Boolean {
        return when (type) {
            0 -> function(t) as Boolean
            1 -> function(t) as Boolean
            2 -> function(t) as Boolean
            3 -> function(t) as Boolean
            4 -> function(t) as Boolean
            6 -> function(t) as Boolean
            7 -> function(t) as Boolean
            8 -> function(t) as Boolean
            9 -> function(t) as Boolean
            10 -> function(t) as Boolean
            11 -> function(t) as Boolean
            12 -> function(t) as Boolean
            13 -> function(t) as Boolean
            14 -> function(t) as Boolean
            15 -> function(t) as Boolean
            16 -> function(t) as Boolean
            17 -> function(t) as Boolean
            18 -> function(t) as Boolean
            19 -> function(t) as Boolean
            20 -> function(t) as Boolean
            21 -> function(t) as Boolean
            22 -> function(t) as Boolean
            23 -> function(t) as Boolean
            24 -> function(t) as Boolean
            25 -> function(t) as Boolean
            26 -> function(t) as Boolean
            27 -> function(t) as Boolean
            28 -> function(t) as Boolean
            else -> function(t) as Boolean
        }
    }

    /**
     * Like accept, calls the lambda and drops its result.
     */
    override fun onSuccess(t: Any?) {
        function(t)
    }
}
