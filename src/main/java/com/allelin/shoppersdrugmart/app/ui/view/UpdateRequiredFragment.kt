/*
 * Update-required screen. On each resume it logs an analytics event and routes the view model's
 * CTA and update-message events to UpdateRequiredAction and UpdateRequiredMessageAction. It also
 * feeds action-button clicks into the clickCta input and passes in the message from the navigation
 * arguments. Every subscription goes into one container that onPause clears, so this wiring exists
 * only while the fragment is resumed.
 */
package com.allelin.shoppersdrugmart.app.ui.view

import androidx.navigation.fragment.navArgs
import app.activityresult.AppUpdateViewModel
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentUpdateRequiredBinding
import app.mapping.bindDriver
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import support.DeepLinkRouter
import app.actions.PaymentRowActionSFive
import app.signin.UpdateRequiredAction
import updaterequired.UpdateRequiredInput
import app.signin.UpdateRequiredMessageAction
import app.interop.createClicksObservable

class UpdateRequiredFragment : MainContentFragment(R.layout.fragment_update_required) {

    val binding by viewBinding(FragmentUpdateRequiredBinding::bind)

    private val compositeDisposable25 = CompositeDisposable()

    private val bindingInput: UpdateRequiredInput by navArgs()

    val inputViewModel: DeepLinkRouter by inject()

    private val outputViewModel: AppUpdateViewModel by inject()

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning to this screen logs the event again.
        analytics.track(PaymentRowActionSFive.INSTANCE)

        val streams = outputViewModel.streams
        val ctaEventsStream = streams.value.clickCtaEvents

        val disposeCta = ctaEventsStream.subscribe(UpdateRequiredAction(this)::invoke)

        compositeDisposable25.add(disposeCta)

        val updateMessageEventsStream = streams.value.updateMessageEvents
        val disposeMessage = updateMessageEventsStream.subscribe(UpdateRequiredMessageAction(this)::invoke)

        compositeDisposable25.add(disposeMessage)

        val outputs = outputViewModel.outputs
        val outputStream = outputs.value

        compositeDisposable25.add(
            binding.actionButton.createClicksObservable().bindDriver(outputStream.clickCta)
        )

        // Runs after the event subscriptions above exist, so any events it causes reach them.
        outputStream.updateMessage.accept(bindingInput.message)
    }

    override fun onPause() {
        super.onPause()
        // Clearing instead of disposing lets the next onResume add fresh subscriptions to the same
        // container.
        compositeDisposable25.clear()
    }
}
