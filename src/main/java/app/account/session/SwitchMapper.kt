/*
 * Wraps one untyped Kotlin function as an RxJava Function, so it can be used in operators such as
 * map or switchMap. The index given to the constructor picks the type that apply casts the result
 * to. The value is returned as is, so the cast only checks its type.
 */
package app.account.session

import app.alerts.AlertData
import app.account.validation.ValidationResult
import app.beauty.ReviewsState
import app.di5.Option
import app.screen.ScreenState
import account.menu.DrxUser
import cart.response.PwpRestrictionReason
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to RxJava's Function; the index selects the expected result type.
 */
class SwitchMapper(private val function: Function1<Any?, Any?>, private val index: Int) : Function<Any?, Any?> {
    /**
     * p0 is declared non-null, while function itself accepts null. A result of the wrong type for
     * the index throws ClassCastException inside the stream.
     */
    override fun apply(p0: Any): Any? {
        // Nullable casts let a null result through. Indexes above 28 fall to the else branch and
        // expect ObservableSource.
        return when (index) {
            // For example, with index 0 a ReviewsState result is returned unchanged, while a
            // String result throws. Several indexes share a type: 1, 2, 4 and 23 all expect
            // SingleSource.
            0 -> function(p0) as ReviewsState?
            1 -> function(p0) as io.reactivex.SingleSource<*>?
            2 -> function(p0) as io.reactivex.SingleSource<*>?
            3 -> function(p0) as ScreenState<*>?
            4 -> function(p0) as io.reactivex.SingleSource<*>?
            5 -> function(p0) as Boolean?
            6 -> function(p0) as Unit?
            7 -> function(p0) as AlertData?
            8 -> function(p0) as Option<*>?
            9 -> function(p0) as Boolean?
            10 -> function(p0) as io.reactivex.ObservableSource<*>?
            11 -> function(p0) as io.reactivex.ObservableSource<*>?
            12 -> function(p0) as String?
            13 -> function(p0) as DrxUser?
            14 -> function(p0) as io.reactivex.ObservableSource<*>?
            15 -> function(p0) as String?
            16 -> function(p0) as ValidationResult?
            17 -> function(p0) as Boolean?
            18 -> function(p0) as Boolean?
            19 -> function(p0) as Boolean?
            20 -> function(p0) as Unit?
            21 -> function(p0) as WebViewData?
            22 -> function(p0) as Boolean?
            23 -> function(p0) as io.reactivex.SingleSource<*>?
            24 -> function(p0) as Boolean?
            25 -> function(p0) as String?
            26 -> function(p0) as List<*>?
            27 -> function(p0) as Unit?
            28 -> function(p0) as PwpRestrictionReason?
            else -> function(p0) as io.reactivex.ObservableSource<*>?
        }
    }
}
