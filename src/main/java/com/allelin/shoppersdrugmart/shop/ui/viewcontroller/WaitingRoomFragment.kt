/*
 * Shows a waiting-room screen that polls a view model for status and navigates when the view model
 * asks. Every subscription is made in onResume and added to one CompositeDisposable that onPause
 * clears, so the screen listens only while resumed. A timer and the visit-pharmacy button feed the
 * view model's inputs, and its exitWaitingRoom and openPharmacy outputs carry directions to the
 * navigation controller.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarConfig
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarTitle.TextTitle
import com.allelin.shoppersdrugmart.databinding.FragmentWaitingRoomBinding
import app.mapping.bindDriver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.WaitingRoomViewModel
import java.util.concurrent.TimeUnit

class WaitingRoomFragment : BaseFragment(R.layout.fragment_waiting_room) {
    private val binding by viewBinding(FragmentWaitingRoomBinding::bind)
    private val formHeader = ToolbarConfig.Title(
        TextTitle(
            R.string.beauty_waiting_room_form_header
        )
    )
    private val viewModel: WaitingRoomViewModel by viewModel()
    /**
     * Cleared rather than disposed on pause, so the same container still accepts subscriptions on
     * the next resume.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun getFormComponent(): ToolbarConfig {
        return formHeader
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
        // Set here and never reset in this class, so every resume after the first pause checks
        // status without the initial wait.
        paused = true
    }

    override fun onResume() {
        super.onResume()
        binding.config()
        // Outputs are subscribed before the timer starts, so a navigation caused by the first
        // status check already has a subscriber.
        observeOutputs()
        driveInputs()

        // Forward the visit pharmacy button clicks to the view model
        binding.waitingRoomVisitPharmacyButton.clicks()
            .bindDriver(viewModel.inputs.visitPharmacyClicks)
            .addTo(compositeDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun observeOutputs() {
        with(viewModel.outputs) {
            // observeOn moves each navigate call to the main thread, whatever thread the view
            // model emits on.
            exitWaitingRoom
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { directions ->
                    findNavController().navigate(directions)
                }
                .addTo(compositeDisposable)
            openPharmacy
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { directions ->
                    findNavController().navigate(directions)
                }
                .addTo(compositeDisposable)
        }
    }

    private fun driveInputs() {
        // Poll every 30 seconds; after a pause the first poll happens right away
        val timeToIgnore = if (paused) 0L else 30L
        // Interval emits on RxJava's computation scheduler, so the accept call in map runs there
        // and observeOn only affects the empty subscribe. On a first resume the checks come at 30
        // s, 60 s, 90 s and so on.
        Observable.interval(timeToIgnore, 30L, TimeUnit.SECONDS)
            .map { viewModel.inputs.checkStatus.accept(Unit) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .addTo(compositeDisposable)
    }

    private fun FragmentWaitingRoomBinding.config() {
    }

    //************************
    // Lifecycle States
    //************************
    private var paused = false

}
