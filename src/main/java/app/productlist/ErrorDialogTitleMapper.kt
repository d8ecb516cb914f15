/*
 * Ignores the result and always maps it to the same pair of string resource IDs, with the dialog
 * title first and the message second.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R
import app.model.Result

object ErrorDialogTitleMapper : (Result<Any?>) -> Pair<Int, Int> {
    override fun invoke(result: Result<Any?>): Pair<Int, Int> =
        R.string.ask_specialist_error_dialog_title to R.string.ask_specialist_error_dialog_message
}
