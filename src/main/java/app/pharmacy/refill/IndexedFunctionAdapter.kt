/*
 * Wraps one Kotlin function so RxJava can take it wherever a Consumer, Function or Predicate is
 * expected. In apply, the stored index picks the type the function's result is cast to before it
 * goes downstream, while test and accept call the same function whatever the index. A result of
 * the wrong type throws at the moment the stream invokes the adapter, not when the adapter is
 * built.
 */
package app.pharmacy.refill

import app.accountlist.SwitchUpdateUiState
import app.beauty.BeautySubscriptionErrorType
import app.di5.Option
import app.model.Result
import app.obnovex.PharmacyVerificationStepTwoStore
import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.SingleSource
import pharmacy.model.VerifyResult

class IndexedFunctionAdapter(
    private val function: (Any) -> Any?,
    private val index: Int
) : Consumer<Any>, Function<Any, Any>, Predicate<Any> {
    /**
     * For every index the result must be a non-null Boolean; anything else makes the cast throw.
     */
    override fun test(value: Any): Boolean = when (index) {
        0 -> function(value) as Boolean
        1 -> function(value) as Boolean
        2 -> function(value) as Boolean
        3 -> function(value) as Boolean
        4 -> function(value) as Boolean
        else -> function(value) as Boolean
    }

    /**
     * The result is discarded, so the function may return anything here, including null.
     */
    override fun accept(value: Any) {
        when (index) {
            0 -> function(value)
            1 -> function(value)
            2 -> function(value)
            3 -> function(value)
            else -> function(value)
        }
    }

    /**
     * The casts check only the raw class, so SingleSource<*> or List<*> accept any element type;
     * for example, index 4 with a result of 42 throws ClassCastException, and any index above 28
     * expects a Boolean.
     */
    override fun apply(value: Any): Any = when (index) {
        0 -> function(value) as SingleSource<*>
        1 -> function(value) as RefillStepThreeData
        2 -> function(value) as SwitchUpdateUiState
        3 -> function(value) as ValidationResult
        4 -> function(value) as String
        5 -> function(value) as Boolean
        6 -> function(value) as String
        7 -> function(value) as PharmacyVerificationStepTwoStore
        8 -> function(value) as VerifyResult.InStoreVerified
        9 -> function(value) as Unit
        10 -> function(value) as Pair<*, *>
        11 -> function(value) as List<*>
        12 -> function(value) as Unit
        13 -> function(value) as Boolean
        14 -> function(value) as Boolean
        15 -> function(value) as Option<*>
        16 -> function(value) as Unit
        17 -> function(value) as Boolean
        18 -> function(value) as List<*>
        19 -> function(value) as SingleSource<*>
        20 -> function(value) as Result<*>
        21 -> function(value) as SingleSource<*>
        22 -> function(value) as BeautySubscriptionErrorType
        23 -> function(value) as SingleSource<*>
        24 -> function(value) as ValidationResult
        25 -> function(value) as Boolean
        26 -> function(value) as Unit
        27 -> function(value) as Boolean
        28 -> function(value) as Boolean
        else -> function(value) as Boolean
    }
}
