/*
 * Holds the navigation arguments for the edit shipping information screen and rebuilds them from a
 * Bundle. Both arguments are optional, so a missing key falls back to false for showBag and to
 * null for shippingAddress.
 */
package account.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import java.io.Serializable

public data class EditShippingInformationFragmentArgs(

    public val showBag: Boolean = false,

    public val shippingAddress: AccountListShippingInformationItem? = null,

) : NavArgs {

    public companion object {

        @JvmStatic
        public fun fromBundle(bundle: Bundle): EditShippingInformationFragmentArgs {

            // Sets the bundle's class loader so the parcelled address can be read back with this
            // app's classes.
            bundle.setClassLoader(EditShippingInformationFragmentArgs::class.java.classLoader)

            var __showBag : Boolean

            if (bundle.containsKey("showBag")) {

                __showBag = bundle.getBoolean("showBag")

            } else {

                __showBag = false

            }

            var __shippingAddress : AccountListShippingInformationItem?

            if (bundle.containsKey("shippingAddress")) {

                // Checks that the address type can be stored in a Bundle at all; if it cannot,
                // reading throws UnsupportedOperationException instead of returning a value.
                if (Parcelable::class.java.isAssignableFrom(AccountListShippingInformationItem::class.java) || Serializable::class.java.isAssignableFrom(AccountListShippingInformationItem::class.java)) {

                    // A key that is present but holds null yields a null address.
                    __shippingAddress = bundle.get("shippingAddress") as AccountListShippingInformationItem?

                } else {

                    throw UnsupportedOperationException(AccountListShippingInformationItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

                }

            } else {

                __shippingAddress = null

            }

            return EditShippingInformationFragmentArgs(__showBag, __shippingAddress)

        }

    }

}
