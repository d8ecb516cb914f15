/*
 * Shows a screen offering sign-in, account creation and biometric buttons, and connects it to a
 * SignInViewModel. Each time the fragment resumes, button clicks are sent to the view model's
 * inputs, with analytics where the clicks stream is used. The view model's outputs are subscribed
 * to so the fragment can navigate or swap which view group is visible. All these subscriptions are
 * held in one CompositeDisposable and cleared on pause, so they exist only while the fragment is
 * resumed and are rebuilt on every resume.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import account.MainContentFragment
import analytics.CreateAccountClickEvent
import analytics.CredentialFavouritesScreen
import analytics.SignInClickEvent
import analytics.SignInScreen
import analyticsdata.CreateAccountClickData
import analyticsdata.SignInClickData
import android.os.Bundle
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentCredentialFavouritesBinding
import interactions.CreateAccountInteraction
import interactions.SignInInteraction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.productlist.SignInViewModel
import app.mapping.bindDriver

class CredentialFavouritesFragment: MainContentFragment(layoutId = R.layout.fragment_credential_favourites) {

    private val binding by viewBinding(FragmentCredentialFavouritesBinding::bind)
    private val viewModel: SignInViewModel by viewModel()
    /**
     * Uses clear() rather than dispose() in onPause, which keeps this container usable so the next
     * onResume can add new subscriptions to it.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatched in onCreate, so the screen state is reported once per fragment instance
        // rather than on every resume.
        analytics.dispatchState(SignInScreen.INSTANCE)
    }

    override fun onResume() {
        super.onResume()
        val inputs = viewModel.inputs
        // doOnNext sends the analytics action first, then bindDriver forwards the same click into
        // inputs.signInClicks.
        compositeDisposable.add(binding.signInBtn.clicks().doOnNext { analytics.dispatchAction(SignInClickEvent(SignInInteraction(CredentialFavouritesScreen.analyticsState, "sign-in-click"), SignInClickData())) }.bindDriver(inputs.signInClicks))
        compositeDisposable.add(binding.createAccountBtn.clicks().doOnNext { analytics.dispatchAction(CreateAccountClickEvent(CreateAccountInteraction(CredentialFavouritesScreen.analyticsState, "create-account-click"), CreateAccountClickData())) }.bindDriver(inputs.signUpClicks))
        (binding.buttonsLayout.primaryBtn as MaterialButton).setOnClickListener { inputs.hasBiometricCapability.onNext(true) }
        (binding.buttonsLayout.secondaryBtn as MaterialButton).setOnClickListener { inputs.enableBiometricsClicks.onNext(true) }

        val outputs = viewModel.outputs
        // Every output is moved to the main thread with observeOn before its subscriber touches
        // views or navigation.
        compositeDisposable.add(
            outputs.productListPage
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                // Each productListPage value is fed back into the hasBiometricCapability input.
                viewModel.inputs.hasBiometricCapability.onNext(it)
                }
        )

        // The emitted input data is mapped away and the result ignored
        compositeDisposable.add(
            outputs.navigateToFavourites
                .observeOn(AndroidSchedulers.mainThread())
                .map { inputData -> }
                .subscribe { }
        )
        // Navigates to whatever destination the view model emits.
        compositeDisposable.add(outputs.navigateToSignIn
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigate(it)
            }
        )
        compositeDisposable.add(outputs.navigateToSignUp
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigate(it)
            })
        // Each navigateToSignUp emission also shows primaryGroup and hides secondaryGroup, in
        // addition to the navigation above.
        compositeDisposable.add(outputs.navigateToSignUp
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.primaryGroup.isVisible = true
                binding.secondaryGroup.isVisible = false
            })
        // The emitted value is not read, so every isSignInEnabled emission shows secondaryGroup
        // and hides primaryGroup.
        compositeDisposable.add(outputs.isSignInEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.primaryGroup.isVisible = false
                binding.secondaryGroup.isVisible = true
            })
        compositeDisposable.add(outputs.navigateToPcidLogin
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The emitted value is ignored, and the fragment always navigates to the fixed
                // PcidSignIn destination.
                navigate(PcidSignIn)
            })
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

}
