package pharmacy.ui.callbacks

import androidx.fragment.app.Fragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.startCall

/** Opens the dialler on the pharmacy's line: the call buttons of the verification dialogs. */
fun Fragment.callPharmacy() = startCall(getString(R.string.drx_recipi_enrol_contact_phone))

/** The call button of a verification dialog. */
class PharmacyStoreCallAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() = fragment.callPharmacy()
}
