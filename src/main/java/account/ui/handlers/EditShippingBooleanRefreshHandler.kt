package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class EditShippingBooleanRefreshHandler(
    val fragment: EditShippingInformationFragment
) : Function1<Boolean, Unit> {
    /**
     * The Boolean is ignored; every emission refreshes the fragment.
     */
    override fun invoke(p1: Boolean) {
        fragment.refresh()
    }
}
