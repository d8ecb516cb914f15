// Stand-in for com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils (OneTrust consent
// SDK, which no registry here serves): the listener of a vendor list's consent toggles.
package com.onetrust.otpublishers.headless.Public.uiutils

class OTVendorUtils {
    interface ItemListener {
        fun onItemClick(vendorMode: String, isChecked: Boolean)
    }
}
