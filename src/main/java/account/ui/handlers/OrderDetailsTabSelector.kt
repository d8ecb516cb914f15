package account.ui.handlers

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment
import com.allelin.shoppersdrugmart.account.ui.startCall

class OrderDetailsTabSelector(private val fragment: OrderHistoryDetailsFragment) : () -> Unit {
    override fun invoke() {
        // The cancel error's call button: the dialler opens on the shop's customer care number.
        fragment.startCall(fragment.getString(R.string.contact_us_beauty_phone))
    }
}
