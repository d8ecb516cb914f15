package app.pharmacy.refill

import callbacks.SuccessListener
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryListItem
import errors.ErrorState
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import app.model.Result
import app.di5.Option
import app.productlist.model.PDPFavouriteState
import state.ViewState
import app.account.validation.ValidationResult

/**
 * Exposes a Kotlin function as an Rx callback; [kind] selects the result type expected from [action].
 */
class TypedResultFunctionAdapter(
    val action: (Any) -> Any?,
    val kind: Int
) : Function<Any, Any>, Consumer<Any>, Predicate<Any>, SuccessListener<Any> {

    /**
     * Every kind, including unlisted ones such as 5, casts the result to Boolean, so action must
     * return a non-null Boolean or this throws.
     */
    override fun test(value: Any): Boolean {
        return when (kind) {
            0 -> action(value) as Boolean
            1 -> action(value) as Boolean
            2 -> action(value) as Boolean
            3 -> action(value) as Boolean
            4 -> action(value) as Boolean
            6 -> action(value) as Boolean
            7 -> action(value) as Boolean
            8 -> action(value) as Boolean
            9 -> action(value) as Boolean
            10 -> action(value) as Boolean
            11 -> action(value) as Boolean
            12 -> action(value) as Boolean
            13 -> action(value) as Boolean
            14 -> action(value) as Boolean
            15 -> action(value) as Boolean
            16 -> action(value) as Boolean
            17 -> action(value) as Boolean
            18 -> action(value) as Boolean
            19 -> action(value) as Boolean
            20 -> action(value) as Boolean
            21 -> action(value) as Boolean
            22 -> action(value) as Boolean
            23 -> action(value) as Boolean
            24 -> action(value) as Boolean
            25 -> action(value) as Boolean
            26 -> action(value) as Boolean
            27 -> action(value) as Boolean
            28 -> action(value) as Boolean
            else -> action(value) as Boolean
        }
    }

    /**
     * The cast only checks the result against the type that kind names: a mismatch throws
     * ClassCastException, and null passes through unchanged. Generic types are checked by class
     * alone, so a List with the wrong element type is not caught here. Kinds outside 0..28 use the
     * else type.
     */
    override fun apply(value: Any): Any? {
        return when (kind) {
            0 -> action(value) as ValidationResult?
            1 -> action(value) as Option<*>?
            2 -> action(value) as io.reactivex.ObservableSource<*>?
            3 -> action(value) as Unit?
            4 -> action(value) as Int?
            5 -> action(value) as Unit?
            6 -> action(value) as Unit?
            7 -> action(value) as Unit?
            8 -> action(value) as VerifyCustomer?
            9 -> action(value) as WebViewData?
            10 -> action(value) as Option<*>?
            11 -> action(value) as Boolean?
            12 -> action(value) as io.reactivex.ObservableSource<*>?
            13 -> action(value) as String?
            14 -> action(value) as Unit?
            15 -> action(value) as io.reactivex.SingleSource<*>?
            16 -> action(value) as List<*>?
            17 -> action(value) as Boolean?
            18 -> action(value) as ErrorState?
            19 -> action(value) as SubCategoryListItem?
            20 -> action(value) as ViewState?
            21 -> action(value) as Result<*>?
            22 -> action(value) as Result<*>?
            23 -> action(value) as Option<*>?
            24 -> action(value) as String?
            25 -> action(value) as List<*>?
            26 -> action(value) as ValidationResult?
            27 -> action(value) as PDPFavouriteState?
            28 -> action(value) as List<*>?
            else -> action(value) as io.reactivex.ObservableSource<*>?
        }
    }

    /**
     * The result of action is discarded, and every kind makes the same call.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> action(value)
            1 -> action(value)
            else -> action(value)
        }
    }

    /**
     * Ignores both kind and the result, so any adapter can serve as a success callback.
     */
    override fun onSuccess(value: Any) {
        action(value)
    }
}
