package app.account.session

import app.di5.Option
import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

/**
 * Maps an error to an empty option, or a cart error response to its validation message,
 * depending on [caseIndex].
 */
class CartErrorMapper(val caseIndex: Int) : io.reactivex.functions.Function<Any?, Any?> {
  /**
   * Other cases turn a CartErrorResponse into a message with flag false, and anything else into
   * AnyLength.
   */
  override fun apply(o: Any): Any? {
    when (caseIndex) {
            // Case 0 ignores the input entirely.
            0 -> return Option.None.NONE
            else -> return (if ((o is CartErrorResponse)) InvalidMessage(o.errorMessage(), false) else AnyLength.INSTANCE)
        }
  }
}
