/*
 * Sets the header text from an emitted Int, which setText takes as a string resource id, so the
 * Int must name a string resource.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PharmacyHeaderHandler(private val fragment: PharmacyAccountFragment) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        fragment.binding.header.headerText.setText(p1)
    }
}
