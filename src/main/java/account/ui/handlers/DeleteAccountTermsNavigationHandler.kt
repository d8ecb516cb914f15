package account.ui.handlers

import androidx.navigation.fragment.findNavController
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.DeleteAccountTermsFragment

class DeleteAccountTermsNavigationHandler(private val fragment: DeleteAccountTermsFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // inclusive = true pops deleteAccountFragment itself along with everything above it.
        fragment.findNavController().popBackStack(R.id.deleteAccountFragment, true)
    }
}
