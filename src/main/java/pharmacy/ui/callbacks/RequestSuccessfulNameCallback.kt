/*
 * Makes the header layout visible and sets its banner text to a cared-person banner built from the
 * current user name.
 */
package pharmacy.ui.callbacks

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.accessibility.buildCaredPersonBanner
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestSuccessfulFragment

class RequestSuccessfulNameCallback(
    private val fragment: RequestSuccessfulFragment
) : (String) -> Unit {
    override fun invoke(currentUserName: String) {
        // requireContext throws when the fragment is not attached, unlike the null-checked context
        // used by the dialog callbacks here.
        with(fragment.binding.headerBinding) {
            (root as ConstraintLayout).visibility = View.VISIBLE

            (bannerText as TextView).text = fragment.requireContext().buildCaredPersonBanner(currentUserName)
        }
    }
}
