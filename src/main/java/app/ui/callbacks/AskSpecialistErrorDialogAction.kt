/*
 * Shows an alert dialog from a pair whose first value is the title and whose second is the
 * description.
 */
package app.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AskSpecialistFragment

class AskSpecialistErrorDialogAction(
    private val fragment: AskSpecialistFragment
) : Function1<Pair<Int, Int>, Unit> {
    override fun invoke(p1: Pair<Int, Int>) {
        val title = p1.component1()
        val description = p1.component2()
        // No dialog appears while the fragment has no context.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(context, title, description)
        }
    }
}
