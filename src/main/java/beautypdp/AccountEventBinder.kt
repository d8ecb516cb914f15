package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

/**
 * A signed-in shopper's favourite button is active; a guest's asks to sign in.
 */
class AccountEventBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(signedIn: Boolean) {
        binding.favouriteBtn.isActivated = signedIn
    }
}
