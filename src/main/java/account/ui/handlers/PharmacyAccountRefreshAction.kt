/*
 * Posts a Unit to the view model's refreshEvents input, so a caller holding only a no-argument
 * function can ask for a refresh.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PharmacyAccountRefreshAction(private val fragment: PharmacyAccountFragment) : Function0<Unit>
{
    override fun invoke()
    {
        fragment.viewModel.inputs().refreshEvents.post(Unit)
    }
}
