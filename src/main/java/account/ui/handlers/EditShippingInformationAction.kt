/*
 * Wraps the fragment's onModifyAddressBarClicked as a no-argument function, so the fragment's
 * method can be passed wherever a Function0 is expected.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class EditShippingInformationAction(private val fragment: EditShippingInformationFragment) : Function0<Unit>
{
    override fun invoke()
    {
        fragment.onModifyAddressBarClicked()
    }

}
