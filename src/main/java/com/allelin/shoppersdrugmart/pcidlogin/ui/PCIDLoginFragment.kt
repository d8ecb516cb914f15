/*
 * Runs a web-based sign-in screen driven by the view model's input and output streams. On view
 * creation it picks a title from the navigation data, turns off web caching and subscribes to
 * every output before emitting the navigation data to configure. Each configuration response
 * builds a LoginEventStream whose success events feed back into serverResponse, while failures
 * load the login page into the web view through the latest stream. Completion either navigates to
 * the biometric prompt with a refresh token or finishes the activity. All subscriptions share one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.allelin.shoppersdrugmart.pcidlogin.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.navigation.fragment.navArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignInNoBiometrics
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPcidloginBinding
import account.MainContentFragment
import auth.LoginEventStream
import app.mapping.bindDriver
import app.ui.pcidlogin.ActionPCIDLoginFragmentToBiometricPromptSignInFragment
import app.ui.pcidlogin.PCIDLoginFragmentArgs
import app.ssologout.PCIDLoginViewModel
import app.tracking.TrackingActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracking.TrackingEvent

class PCIDLoginFragment : MainContentFragment(R.layout.fragment_pcidlogin) {

    private val binding by viewBinding(FragmentPcidloginBinding::bind)

    private val args: PCIDLoginFragmentArgs by navArgs()
    private val viewModel: PCIDLoginViewModel by viewModel()

    private val disposables = CompositeDisposable()

    override fun isToolbarEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both sign-in variants get the sign-in title; any other navigation data gets the register
        // title.
        val pageTitle = when (args.navData) {
            is PcidSignIn, is PcidSignInNoBiometrics -> R.string.pcid_signin_title
            else -> R.string.pcid_register_title
        }

        setActionBarTitle(getString(pageTitle))

        // The web view never serves the login page from cache and always fetches it from the
        // network.
        binding.pcidloginWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Stream built for the most recently received login configuration
        var loginEventStream: LoginEventStream? = null

        // doAfterNext emits load only after the subscriber has stored the new LoginEventStream, so
        // anything load triggers already sees that stream.
        viewModel.outputs.responses
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterNext { viewModel.inputs.load.emit(Unit) }
            .subscribe { config ->
                loginEventStream = LoginEventStream(config)
                // Success events move to the io scheduler and are driven into serverResponse; the
                // subscription joins the same composite so it ends with the view.
                loginEventStream?.successObservable?.observeOn(Schedulers.io())?.bindDriver(viewModel.inputs.serverResponse)
                    ?.addTo(disposables)
            }
            .addTo(disposables)
        // The first component of each failure is ignored; if no configuration has arrived yet, the
        // safe call skips loading the page.
        disposables.add(
            viewModel.outputs.failures
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (_, scopes) ->
                    loginEventStream?.loadLoginPageAsync(binding.pcidloginWebView, scopes)
                }
        )
        // Records a sign-in-complete event, then navigates to the biometric prompt with the
        // emitted refresh token.
        disposables.add(
            viewModel.outputs.closeActivity
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    analytics.dispatchAction(
                        TrackingActions(
                            firebaseAction = TrackingEvent.Standard("sign-in-complete")
                        )
                    )
                }
                .subscribe { refreshToken ->
                    navigate(
                        ActionPCIDLoginFragmentToBiometricPromptSignInFragment(refreshToken)
                    )
                }
        )
        disposables.add(
            viewModel.outputs.navigation
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    analytics.dispatchAction(
                        TrackingActions(
                            firebaseAction = TrackingEvent.Standard("sign-in-complete")
                        )
                    )
                }
                .subscribe {
                    // Any navigation data other than PcidSignInNoBiometrics restarts MainActivity;
                    // the no-biometrics case instead reports RESULT_OK to the caller.
                    if (args.navData != PcidSignInNoBiometrics) {
                        startActivity(Intent(requireActivity(), MainActivity::class.java))
                        requireActivity().finish()
                    } else {
                        requireActivity().setResult(Activity.RESULT_OK)
                    }

                    requireActivity().finish()
                }
        )

        viewModel.inputs.configure.emit(args.navData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose keeps the composite usable, so a recreated view can add new
        // subscriptions.
        disposables.clear()
    }
}
