/*
 * Shows a confirmation screen whose exits all pop the back stack up to and including
 * deleteAccountFragment: the system back press and the view model's navigateBack stream both do
 * this. Clicks on the confirmation button go to the view model's dismissClicked input. Tapping the
 * body text opens the contact-us screen. Subscriptions live in one CompositeDisposable that is
 * cleared when the view is destroyed.
 */
package com.allelin.shoppersdrugmart.account.ui

import android.os.Bundle
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentDeleteAccountConfirmationBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapping.bindDriver
import app.interop.createClicksObservable
import app.ui.animation.applySpans
import app.context.SpanAttributes
import app.context.Style
import app.account.DismissSheetViewModel

class DeleteAccountConfirmationFragment :
    MainContentFragment(R.layout.fragment_delete_account_confirmation) {
    private val viewModel: DismissSheetViewModel by viewModel()
    /**
     * Cleared rather than disposed in onDestroyView, so it still accepts new subscriptions when
     * the fragment's view is recreated.
     */
    private val compositeDisposable = CompositeDisposable()
    private val binding by viewBinding(FragmentDeleteAccountConfirmationBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press leaves the whole delete-account flow, including its first screen
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack(
                    R.id.deleteAccountFragment,
                    true
                )
            }
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // recreating the view does not stack duplicate handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // observeOn the main thread is required because NavController calls must run on the main
        // thread.
        viewModel.navigationState.value.let {
            compositeDisposable.add(
                it.navigateBack
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { findNavController().popBackStack(R.id.deleteAccountFragment, true) }
            )
        }

        viewModel.dismissState.value.let {
            // Button clicks are forwarded to dismissClicked, and the returned disposable is kept
            // so the forwarding stops with the view.
            compositeDisposable.add(
                binding.deleteAccountConfirmationBtn.createClicksObservable()
                    .bindDriver(it.dismissClicked)
            )
        }
        // Underlines the key_link text inside the body so it reads as a link.
        binding.deleteAccountConfirmationBodyTv.applySpans(
            Style(getString(R.string.key_link), SpanAttributes(customStyling = listOf(UnderlineSpan()))),
        )
        // The listener is on the whole text view, so a tap anywhere in the body, not just the
        // underlined part, navigates.
        binding.deleteAccountConfirmationBodyTv.setOnClickListener {
            findNavController().navigate(R.id.contactUsFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }
}
