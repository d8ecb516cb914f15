/*
 * Shows a biometric authentication prompt as soon as the fragment's view is created, and reacts to
 * the finish, failed and error streams from the view model's outputs. The three streams are
 * subscribed on the io scheduler and handled on the main thread by notifyFinish, notifyFailed and
 * notifyError. A BiometricPrompt is then built with a callback bound to this fragment and started
 * with createPromptInfo(). The subscriptions share one CompositeDisposable that lives across view
 * recreations.
 */
package com.allelin.shoppersdrugmart.app.ui.view

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import base.BaseFragment
import biometric.BiometricAuthenticationCallback
import com.allelin.shoppersdrugmart.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.BiometricPromptViewModel

class BiometricPromptFragment : BaseFragment(R.layout.fragment_biometric_prompt) {

    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions when the view is created again.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val viewModel: BiometricPromptViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val state = viewModel.outputs.value
        state.finish
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::notifyFinish)
            .addTo(compositeDisposable)

        state.failed
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::notifyFailed)
            .addTo(compositeDisposable)

        state.error
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::notifyError)
            .addTo(compositeDisposable)

        val callback = BiometricAuthenticationCallback(this)

        // The prompt is only shown while the fragment is attached to a context
        context?.let {
            // The main executor makes the callback run on the UI thread.
            val biometricPrompt = BiometricPrompt(
                this,
                ContextCompat.getMainExecutor(it),
                callback
            )

            biometricPrompt.authenticate(createPromptInfo())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the stream subscriptions so the handlers stop firing once the view is gone.
        compositeDisposable.clear()
    }
}
