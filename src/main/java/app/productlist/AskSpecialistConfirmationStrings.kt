/*
 * Maps any result, whatever its content, to a fixed pair of string resource ids: the confirmation
 * title first, then the message.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R
import app.model.Result
import kotlin.jvm.internal.Lambda

object AskSpecialistConfirmationStrings : Lambda<Pair<Int, Int>>(1), Function1<Result<*>, Pair<Int, Int>> {
    override fun invoke(p1: Result<*>) =
            Pair(R.string.ask_specialist_confirmation_title, R.string.ask_specialist_confirmation_message)
}
