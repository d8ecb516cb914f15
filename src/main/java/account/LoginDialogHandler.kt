/*
 * Handles the favouriteVisible flag that MainContentFragment subscribes in onStart: true shows the
 * favourites sign-in prompt unless one tagged with its class name exists, returning early when
 * detached; false navigates to PcidSignIn.
 */
package account

import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import app.ui.callbacks.FavouritesSignInDialogFragment

internal class LoginDialogHandler(private val owner: MainContentFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            val activity = owner.activity ?: return
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager.findFragmentByTag(FavouritesSignInDialogFragment::class.java.name) == null) {
                owner.promptDialog.show(fragmentManager, FavouritesSignInDialogFragment::class.java.name)
            }
        } else {
            owner.navigateTo(PcidSignIn)
        }
    }
}
