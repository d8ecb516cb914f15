/*
 * Exposes one callback to RxJava as a filter, a mapper or a subscriber, depending on which
 * interface the caller uses. test and apply both run the callback and cast its result, and accept
 * runs it and ignores the result. The adapter keeps no state between calls, so the same instance
 * can be reused. A result of the wrong type makes the cast throw inside the stream.
 */
package app.activityresult

import app.di5.Option
import app.actions.OfferSource
import app.actions.PaymentAction
import app.network.ApiResponse
import app.model.Result
import app.account.validation.ValidationResult
import pharmacy.model.FamilyMemberEvent
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Wraps a Kotlin function as an RxJava Predicate, Function and Consumer;
 * [kind] selects the result type the function is expected to return.
 */
class RxLambdaAdapter(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val kind: Int
) : Predicate<Any?>, Function<Any?, Any?>, Consumer<Any?> {

    /**
     * Every branch casts to Boolean whatever the kind, so a predicate callback must return a
     * non-null Boolean or the cast throws.
     */
    override fun test(t: Any): Boolean = when (kind) {
        0 -> callback(t) as Boolean
        1 -> callback(t) as Boolean
        2 -> callback(t) as Boolean
        else -> callback(t) as Boolean
    }

    /**
     * The cast only checks the returned value and passes it on unchanged. For example, kind 11
     * accepts any Option, while kind 8 throws ClassCastException when the result is not a
     * SingleSource. Kinds above 28, and negative ones, fall through to the ValidationResult cast.
     */
    override fun apply(t: Any): Any? = when (kind) {
        // Kinds 0, 3, 4 and 7 need a callback that returns Unit, so apply emits Unit itself.
        0 -> callback(t) as Unit
        1 -> callback(t) as Iterable<*>
        2 -> callback(t) as Boolean
        3 -> callback(t) as Unit
        4 -> callback(t) as Unit
        5 -> callback(t) as List<*>
        6 -> callback(t) as Boolean
        7 -> callback(t) as Unit
        8 -> callback(t) as SingleSource<*>
        9 -> callback(t) as OfferSource
        10 -> callback(t) as PaymentAction
        11 -> callback(t) as Option<*>
        12 -> callback(t) as ObservableSource<*>
        13 -> callback(t) as Boolean
        14 -> callback(t) as ObservableSource<*>
        15 -> callback(t) as Option<*>
        16 -> callback(t) as SingleSource<*>
        17 -> callback(t) as SingleSource<*>
        18 -> callback(t) as Result<*>
        19 -> callback(t) as ApiResponse<*, *>
        20 -> callback(t) as List<*>
        21 -> callback(t) as Option<*>
        22 -> callback(t) as Option<*>
        23 -> callback(t) as List<*>
        24 -> callback(t) as ValidationResult
        25 -> callback(t) as Option<*>
        26 -> callback(t) as FamilyMemberEvent
        27 -> callback(t) as ValidationResult
        28 -> callback(t) as ObservableSource<*>
        else -> callback(t) as ValidationResult
    }

    /**
     * Every kind makes the same call and drops its result, so kind does not change how a consumer
     * behaves.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> callback(t)
            1 -> callback(t)
            2 -> callback(t)
            3 -> callback(t)
            4 -> callback(t)
            5 -> callback(t)
            6 -> callback(t)
            7 -> callback(t)
            8 -> callback(t)
            9 -> callback(t)
            10 -> callback(t)
            11 -> callback(t)
            12 -> callback(t)
            13 -> callback(t)
            14 -> callback(t)
            15 -> callback(t)
            16 -> callback(t)
            17 -> callback(t)
            18 -> callback(t)
            19 -> callback(t)
            20 -> callback(t)
            21 -> callback(t)
            22 -> callback(t)
            23 -> callback(t)
            24 -> callback(t)
            25 -> callback(t)
            26 -> callback(t)
            27 -> callback(t)
            28 -> callback(t)
            else -> callback(t)
        }
    }
}
