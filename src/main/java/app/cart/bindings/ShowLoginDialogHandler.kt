/*
 * Shows the favourites sign-in dialog on the hosting activity unless one is already registered.
 * Nothing happens when the fragment has no activity.
 */
package app.cart.bindings

import androidx.fragment.app.DialogFragment
import com.allelin.shoppersdrugmart.cart.ui.CartFragment
import app.ui.callbacks.FavouritesSignInDialogFragment

internal class ShowLoginDialogHandler(private val fragment: CartFragment) : Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
        fragment.activity?.let {
            // The lookup and show both use the class name as the tag, so a dialog already added
            // under that tag stops another from being shown.
            if ((it.supportFragmentManager.findFragmentByTag(
                    FavouritesSignInDialogFragment::class.java.name
                ) as DialogFragment?) == null
            ) {
                (this.fragment.analyticsHelper.value as FavouritesSignInDialogFragment).show(
                    it.supportFragmentManager, FavouritesSignInDialogFragment::class.java.name
                )
            }
        }
    }
}
