package app.ui.callbacks

import android.content.Context
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AskSpecialistFragment

/**
 * Shows an alert built from the two resource ids in the pair, if the fragment
 * is still attached to a context.
 */
internal class AskSpecialistMessageShower(private val fragment: AskSpecialistFragment) : (Pair<Number, Number>) -> Unit {
    override fun invoke(pair: Pair<Number, Number>) {
        // The pair holds (message, title) ids. Any Number is accepted and converted with toInt.
        val messageId = pair.first.toInt()
        val titleId = pair.second.toInt()
        val ctx: Context? = fragment.context
        // A detached fragment has no context, so the alert is skipped.
        if (ctx != null) {
            AlertDialogs.showAlertDialogWithDefaults(ctx, messageId, titleId, onPositiveClick = app.ui.callbacks.AskSpecialistCallback(fragment))
        }
    }
}
