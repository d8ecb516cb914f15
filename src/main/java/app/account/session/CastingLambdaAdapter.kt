package app.account.session

import com.allelin.shoppersdrugmart.app.network.PatchOperation
import common.Outcome
import app.beauty.ReviewsState
import account.menu.CheckItemState
import state.ViewState
import javax.crypto.Cipher

// Wraps a Kotlin function as an RxJava Consumer, Function and Predicate;
// [arity] picks the branch (and result cast) used by the wrapping call site.
class CastingLambdaAdapter(
  @JvmField val function: Function1<Any?, Any?>,
  @JvmField val arity: Int,
) : io.reactivex.functions.Consumer<Any?>,
    io.reactivex.functions.Function<Any?, Any?>,
    io.reactivex.functions.Predicate<Any?> {
    /**
     * Every branch makes the same call and discards the result, so arity has no effect here. Any
     * arity, including negative or above 28, ends in the same call.
     */
    override fun accept(value: Any?) {
        when (arity) {
            0 -> function.invoke(value)
            1 -> function.invoke(value)
            2 -> function.invoke(value)
            3 -> function.invoke(value)
            4 -> function.invoke(value)
            5 -> function.invoke(value)
            6 -> function.invoke(value)
            7 -> function.invoke(value)
            8 -> function.invoke(value)
            9 -> function.invoke(value)
            10 -> function.invoke(value)
            11 -> function.invoke(value)
            12 -> function.invoke(value)
            13 -> function.invoke(value)
            14 -> function.invoke(value)
            15 -> function.invoke(value)
            16 -> function.invoke(value)
            17 -> function.invoke(value)
            18 -> function.invoke(value)
            19 -> function.invoke(value)
            20 -> function.invoke(value)
            21 -> function.invoke(value)
            22 -> function.invoke(value)
            23 -> function.invoke(value)
            24 -> function.invoke(value)
            25 -> function.invoke(value)
            26 -> function.invoke(value)
            27 -> function.invoke(value)
            28 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }

    /**
     * Casts the result to the type chosen by arity. A result of any other type throws
     * ClassCastException here. The casts are nullable, so a null result passes through. Arity
     * outside 0..28 uses the same cast as 28.
     */
    override fun apply(value: Any): Any? = when (arity) {
        0 -> function.invoke(value) as ReviewsState?
        1 -> function.invoke(value) as Boolean?
        2 -> function.invoke(value) as CheckItemState?
        3 -> function.invoke(value) as String?
        4 -> function.invoke(value) as io.reactivex.ObservableSource<*>?
        5 -> function.invoke(value) as String?
        6 -> function.invoke(value) as Boolean?
        7 -> function.invoke(value) as io.reactivex.SingleSource<*>?
        8 -> function.invoke(value) as PatchOperation.Replace?
        9 -> function.invoke(value) as PatchOperation.Replace?
        10 -> function.invoke(value) as Pair<*, *>?
        11 -> function.invoke(value) as List<*>?
        12 -> function.invoke(value) as String?
        13 -> function.invoke(value) as String?
        14 -> function.invoke(value) as io.reactivex.SingleSource<*>?
        15 -> function.invoke(value) as String?
        16 -> function.invoke(value) as io.reactivex.SingleSource<*>?
        17 -> function.invoke(value) as Boolean?
        18 -> function.invoke(value) as Pair<*, *>?
        19 -> function.invoke(value) as io.reactivex.SingleSource<*>?
        20 -> function.invoke(value) as Unit?
        21 -> function.invoke(value) as Outcome?
        22 -> function.invoke(value) as Boolean?
        23 -> function.invoke(value) as Boolean?
        24 -> function.invoke(value) as Boolean?
        25 -> function.invoke(value) as Boolean?
        26 -> function.invoke(value) as ViewState?
        27 -> function.invoke(value) as Cipher?
        28 -> function.invoke(value) as io.reactivex.ObservableSource<*>?
        else -> function.invoke(value) as io.reactivex.ObservableSource<*>?
    }

    /**
     * The cast is to non-null Boolean, so a null or non-Boolean result throws instead of testing
     * false. All branches are identical, so arity has no effect.
     */
    override fun test(value: Any): Boolean = when (arity) {
        0 -> function.invoke(value) as Boolean
        1 -> function.invoke(value) as Boolean
        2 -> function.invoke(value) as Boolean
        3 -> function.invoke(value) as Boolean
        4 -> function.invoke(value) as Boolean
        5 -> function.invoke(value) as Boolean
        else -> function.invoke(value) as Boolean
    }
}
