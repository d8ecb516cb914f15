/*
 * A callback that shows whatever AlertData it receives as a dialog on the prescriptions fragment.
 */
package pharmacy.ui.callbacks

import android.content.Context
import app.alerts.AlertData
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment
import kotlin.jvm.internal.Lambda

internal class MyPrescriptionsAlertAction(
    @JvmField val fragment: MyPrescriptionsFragment
) : Lambda<Unit>(1), Function1<AlertData, Unit> {
    override fun invoke(alertData: AlertData) {
        val context: Context? = fragment.context
        // This is skipped while the fragment has no context, for example after it detaches, so a
        // late alert is dropped.
        if (context != null) {
            AlertDialogs.showAlertDialogData(context, alertData)
        }
    }
}
