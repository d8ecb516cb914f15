package account.ui.handlers

import android.view.View
import android.widget.TextView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PharmacyDownStateHider(private val fragment: PharmacyAccountFragment) : (Any?) -> Unit {

    override fun invoke(param: Any?) {

        // The param is ignored. Each call hides both the main layout and the down-state view.
        fragment.binding.constraintLayout.visibility = View.GONE

        // The description text is still set while the view is gone.
        fragment.binding.pharmacyDownView.root.visibility = View.GONE
        (fragment.binding.pharmacyDownView.welcomeDownDescription as TextView).text = fragment.getString(R.string.app_sdm_down_desc)
    }
}
