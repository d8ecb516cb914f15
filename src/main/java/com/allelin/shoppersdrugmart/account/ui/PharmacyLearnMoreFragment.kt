/*
 * Shows a header and a details text passed in as navigation arguments, and reports an auto-refill
 * tracking state.
 */
package com.allelin.shoppersdrugmart.account.ui

import androidx.navigation.fragment.navArgs
import app.actions.LearnMoreAboutAutoRefillTracking
import account.MainContentFragment
import account.ui.handlers.PharmacyLearnMoreFragmentArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyLearnMoreBinding

class PharmacyLearnMoreFragment : MainContentFragment(R.layout.fragment_pharmacy_learn_more) {
    private val binding by viewBinding(FragmentPharmacyLearnMoreBinding::bind)
    private val args by navArgs<PharmacyLearnMoreFragmentArgs>()

    override fun onResume() {
        super.onResume()
        // Both texts and the analytics dispatch run on every resume, so returning to this screen
        // records the state again.
        binding.header.text = args.header
        binding.detailsText.text = args.detailsText
        analytics.dispatchState(LearnMoreAboutAutoRefillTracking.INSTANCE)
    }
}
