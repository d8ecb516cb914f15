/*
 * Takes a string resource id and shows that text on the address edit view. The same text becomes
 * the container's content description for accessibility services.
 */
package account.ui.handlers

import android.view.View
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PharmacyAccountTextBinder(private val view: View, private val fragment: PharmacyAccountFragment) : Function1<Int, Unit>
{
    override fun invoke(shippingAddress: Int)
    {
        // If the view has no context, both the text and the description are set to null.
        fragment.binding.addressEditTextView.text = view.context?.getString(shippingAddress)
        fragment.binding.addressEditContainer.contentDescription = view.context?.getString(shippingAddress)
    }
}
