package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment

class SecurityChallengePrivacyCheckBinder(private val fragment: SecurityChallengeFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // Sets the privacy checkbox to the given value, whether true or false.
        fragment.binding.textAPrivacy.isChecked = it
    }
}
