/*
 * Adapts one Kotlin single-argument function to RxJava's Consumer, Function and Predicate
 * interfaces, so the same object can be passed to operators such as subscribe, map or filter. Each
 * call runs the wrapped function once on the incoming value. The kind number only changes what
 * happens in apply, where it picks the type the result is cast to. In accept and test, every
 * branch does the same thing whatever kind is.
 */
package app.activityresult

import app.actions.ClickRelay
import app.actions.FactoryM3
import app.di5.Option
import app.listitems.NavigationDestination
import app.model.Result
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerificationStepTwoStoreSearchData
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import pharmacy.model.FamilyMemberEvent
import kotlin.Pair
import java.math.BigDecimal

/**
 * function and kind are fixed at construction, so each instance always applies the same function
 * and the same cast.
 */
class SwitchingRxFunctions(
    val function: Function1<Any?, Any?>,
    val kind: Int
) : Consumer<Any?>, Function<Any?, Any?>, Predicate<Any?> {
    /**
     * Runs the function for its side effects and drops the result, so as a Consumer no cast is
     * done on any kind.
     */
    override fun accept(value: Any?) {
        when (kind) {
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
     * Returns the function's result after casting it to the type for this kind; a result of
     * another type, or null, makes the cast throw. For example, kind 15 with a result of "abc"
     * returns "abc", while a result of 5 throws ClassCastException. A kind outside 0..28, such as
     * -1 or 40, takes the else branch and expects a SingleSource.
     */
    override fun apply(value: Any): Any {
        return when (kind) {
            0 -> function.invoke(value) as ClickRelay
            1 -> function.invoke(value) as Option<*>
            // Kinds 2, 3, 7, 23 and 25 return Unit, so a map using them emits only Unit values.
            2 -> function.invoke(value) as Unit
            3 -> function.invoke(value) as Unit
            4 -> function.invoke(value) as FactoryM3
            5 -> function.invoke(value) as SingleSource<*>
            6 -> function.invoke(value) as BigDecimal
            7 -> function.invoke(value) as Unit
            8 -> function.invoke(value) as Option<*>
            9 -> function.invoke(value) as ObservableSource<*>
            10 -> function.invoke(value) as ObservableSource<*>
            11 -> function.invoke(value) as Boolean
            12 -> function.invoke(value) as Option<*>
            13 -> function.invoke(value) as NavigationDestination.WebViewDestination
            14 -> function.invoke(value) as Result<*>
            15 -> function.invoke(value) as String
            16 -> function.invoke(value) as SingleSource<*>
            17 -> function.invoke(value) as ObservableSource<*>
            18 -> function.invoke(value) as SingleSource<*>
            19 -> function.invoke(value) as FamilyMemberEvent
            20 -> function.invoke(value) as Result<*>
            21 -> function.invoke(value) as List<*>
            22 -> function.invoke(value) as VerificationStepTwoStoreSearchData
            23 -> function.invoke(value) as Unit
            24 -> function.invoke(value) as ObservableSource<*>
            25 -> function.invoke(value) as Unit
            26 -> function.invoke(value) as Boolean
            27 -> function.invoke(value) as Pair<*, *>
            28 -> function.invoke(value) as Boolean
            else -> function.invoke(value) as SingleSource<*>
        }
    }

    /**
     * The result must be a non-null Boolean for every kind. Since each branch has the same cast,
     * kind has no effect on the outcome here.
     */
    override fun test(value: Any): Boolean {
        return when (kind) {
            0 -> function.invoke(value) as Boolean
            1 -> function.invoke(value) as Boolean
            2 -> function.invoke(value) as Boolean
            3 -> function.invoke(value) as Boolean
            4 -> function.invoke(value) as Boolean
            5 -> function.invoke(value) as Boolean
            6 -> function.invoke(value) as Boolean
            else -> function.invoke(value) as Boolean
        }
    }
}
