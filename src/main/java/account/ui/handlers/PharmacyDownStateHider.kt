package account.ui.handlers

import android.view.View
import android.widget.TextView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PharmacyDownStateHider(private val fragment: PharmacyAccountFragment) : (Any?) -> Unit {

    override fun invoke(param: Any?) {

        // The param is ignored. Each call hides the main layout and shows the down-state view.
        fragment.binding.constraintLayout.visibility = View.GONE

        // The down-state view is shown with its description text.
        fragment.binding.pharmacyDownView.root.visibility = View.VISIBLE
        (fragment.binding.pharmacyDownView.welcomeDownDescription as TextView).text = fragment.getString(R.string.app_sdm_down_desc)
    }
}
