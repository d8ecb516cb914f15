/*
 * Shows the app-down message screen with the shop-down logo and its description text, and hides
 * the prescriptions text and the pharmacy button of that message layout.
 */
package com.allelin.shoppersdrugmart.app.ui.view

import android.os.Bundle
import android.view.View
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import app.ui.binding.AppDownMessageBinding

class ShopDownFragment : MainContentFragment(R.layout.fragment_app_down) {

    private val binding by viewBinding(AppDownMessageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.logoImage.setImageResource(R.drawable.shop_down)
        // GONE removes both views from the layout, not just from sight, so the remaining content
        // leaves no gap.
        binding.prescriptionsText.visibility = View.GONE
        binding.visitPharmacyButton.visibility = View.GONE
        val messageDesc = getString(R.string.app_sdm_down_desc)
        binding.messageDescText.text = messageDesc
    }
}
