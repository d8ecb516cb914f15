/*
 * Shows a contact screen whose buttons each reach support a different way: navigating to a chat
 * screen, passing a phone string to an injected ActionResolver, starting a call directly, or
 * opening an email client. The header text is passed through UiHelper.applyStoreBrand before
 * display, and an analytics event is sent whenever the screen resumes.
 */
package com.allelin.shoppersdrugmart.account.ui

import android.os.Bundle
import android.view.View
import account.MainContentFragment
import androidx.navigation.fragment.findNavController
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentAccountContactUsBinding
import org.koin.android.ext.android.inject
import app.actions.ContactUsTracking
import app.ui2.UiHelper
import app.webview.ActionResolver

class ContactUsFragment : MainContentFragment(R.layout.fragment_account_contact_us) {

    override fun onResume() {
        super.onResume()
        // Tracked in onResume rather than onViewCreated, so the event fires each time the screen
        // returns to the foreground, not only when its view is first built.
        analytics.track(ContactUsTracking.INSTANCE)
    }

    val viewModel: ActionResolver by inject()
    /**
     * The binding is only usable between view creation and destruction, so every access here
     * happens inside onViewCreated or its click listeners.
     */
    private val binding by viewBinding(FragmentAccountContactUsBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contactUsSdmHeader.text =
            UiHelper.applyStoreBrand(view.context, getString(R.string.contact_us_sdm_retail_title))
        binding.buttonContactUsPco.setOnClickListener {
            val action = ContactUsFragmentDirections.actionContactUsToChatWithUs()
            findNavController().navigate(action)
        }
        binding.buttonContactUsSdm.setOnClickListener {
            // Unlike the other phone buttons, this number goes through the resolver with the
            // hosting activity instead of startCall.
            viewModel.resolve(requireActivity(), getString(R.string.contact_us_sdm_phone))
        }
        binding.buttonContactUsBeauty.setOnClickListener {
            startCall(getString(R.string.contact_us_beauty_phone))
        }
        binding.buttonEmailUsBeauty.setOnClickListener { openEmailClient(getString(R.string.email_us_title), getString(R.string.beauty_program_id)) }
        binding.buttonContactUsDrx.setOnClickListener {
            startCall(getString(R.string.drx_recipi_enrol_contact_phone))
        }
    }
}
