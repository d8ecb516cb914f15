package com.allelin.shoppersdrugmart.account.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

/** The navigation actions of the contact-us screen (ContactUsFragment), as the navigation graph names them. */
object ContactUsFragmentDirections {
    fun actionContactUsToChatWithUs(): NavDirections = ActionOnlyNavDirections(R.id.action_contactUs_to_chatWithUs)
}
