package com.allelin.shoppersdrugmart.account.ui

import account.ui.handlers.WebViewNavAction
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

/** The navigation of the PCID account details screen (PcidAccountDetailFragment). */
object PcidAccountDetailFragmentDirections {
    /** The manage-account page in the web view. */
    fun success(navData: WebViewData): NavDirections = WebViewNavAction(navData, null)

    /** No page to open: the app's unavailable screen. */
    fun fail(): NavDirections = ActionOnlyNavDirections(R.id.appDownFragment)
}
