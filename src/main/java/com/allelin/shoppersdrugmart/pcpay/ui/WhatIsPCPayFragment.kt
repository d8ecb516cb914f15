/*
 * Shows the PC Pay explanation text, picking the checkout or account wording from the isCheckout
 * navigation argument. It also ties pcpayIcon visibility to a Boolean stream taken from the view
 * model's stateHolder value. That subscription is made in onViewCreated, held in
 * compositeDisposable and cleared in onDestroyView, so each new view gets one live subscription.
 */
package com.allelin.shoppersdrugmart.pcpay.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPcpWhatIsPcpayBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.PcPayViewModel

class WhatIsPCPayFragment : MainContentFragment(R.layout.fragment_pcp_what_is_pcpay) {

    val binding by viewBinding(FragmentPcpWhatIsPcpayBinding::bind)
    private val viewModel by navArgs<WhatIsPCPayFragmentArgs>()
    private val viewModelLazy: PcPayViewModel by viewModel()
    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (viewModel.isCheckout) {
            binding.pcpText.text =
                getString(R.string.beauty_pcpay_page_what_is_description_checkout_label)
        } else {
            binding.pcpText.text =
                getString(R.string.beauty_pcpay_page_what_is_description_account_label)
        }

        viewModelLazy.stateHolder.value.apply {
            // Emissions are moved to the main thread before they touch the binding; true shows the
            // icon and false sets it to GONE.
            compositeDisposable.add(
                repository.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { binding.pcpayIcon.isVisible = it }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after the view is destroyed stops later emissions from reaching a binding whose
        // view no longer exists.
        compositeDisposable.clear()
    }
}
