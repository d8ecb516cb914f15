/*
 * Adapts one Kotlin lambda to RxJava's Predicate, Consumer and Function and to a link-click
 * listener, so a single object can be passed wherever any of these is expected. Each entry point
 * calls the same lambda with its argument. The index given at construction only matters in apply,
 * where it picks the type the lambda's result is cast to. If the index does not match what the
 * lambda really returns, the first call throws ClassCastException.
 */
package app.errors2

import android.view.View
import bt.OnLinkClickListener
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import app.di5.Option
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.functions.Function
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import account.menu.AccountMenuItem
import app.model.ConfigCoachMark
import cart.response.Tax
import oz.StreamSource
import app.accountlist.ItemUiState
import app.account.validation.ValidationResult

class FunctionWrapper<T>(@JvmField val function: Function1<T, *>, @JvmField val index: Int) : Predicate<T>,
    Consumer<T>, Function<T, Any?>, OnLinkClickListener {

    /**
     * Index 7 with a lambda returning true returns true, and index 0 expects an ObservableSource.
     * Indexes above 28, or negative ones, fall to the else branch and are also cast to
     * ObservableSource. All targets are non-null types, so a null result throws instead of being
     * returned.
     */
    override fun apply(t: T): Any {
        when (index) {
            0 -> return function(t) as ObservableSource<*>
            1 -> return function(t) as SingleSource<*>
            2 -> return function(t) as StreamSource
            3 -> return function(t) as SingleSource<*>
            4 -> return function(t) as app.model.Result
            5 -> return function(t) as Option
            6 -> return function(t) as Option
            7 -> return function(t) as Boolean
            8 -> return function(t) as Unit
            9 -> return function(t) as Unit
            10 -> return function(t) as Boolean
            11 -> return function(t) as ObservableSource<*>
            12 -> return function(t) as Unit
            13 -> return function(t) as ValidationResult
            14 -> return function(t) as PatchOperation.Replace
            15 -> return function(t) as Tax
            16 -> return function(t) as WebViewData
            17 -> return function(t) as String
            18 -> return function(t) as String
            19 -> return function(t) as Boolean
            20 -> return function(t) as ItemUiState
            21 -> return function(t) as Boolean
            22 -> return function(t) as Unit
            23 -> return function(t) as Unit
            24 -> return function(t) as SingleSource<*>
            25 -> return function(t) as Boolean
            26 -> return function(t) as ConfigCoachMark
            27 -> return function(t) as AccountMenuItem
            28 -> return function(t) as Unit
            else -> return function(t) as ObservableSource<*>
        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun onLinkClick(view: View, link: String) {
        // The link is cast to T unchecked; because T is erased, a lambda that expects something
        // other than a String fails only inside its own body. The view is ignored.
        function(link as T)
    }

    override fun test(t: T): Boolean {

        // Whatever the index, the lambda must return a non-null Boolean here or the cast throws.
        when (index) {
            0 -> return function(t) as Boolean
            else -> return function(t) as Boolean
        }
    }

    override fun accept(t: T) {
        // The lambda's result is discarded, so any return type works for accept.
        function(t)
    }

}
