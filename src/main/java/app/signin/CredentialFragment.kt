/*
 * Turns taps on the credential screen's sub-layouts into view-model inputs, and shows or hides
 * those sub-layouts from boolean view-model outputs. Subscriptions are made in onResume and
 * cleared in onPause, so they run only while the fragment is resumed. onViewCreated runs first: it
 * reads the fragment arguments and hides the root view until the view model shows it. Navigation
 * outputs go to handler objects built with this fragment, and biometric sign-in opens a prompt
 * dialog.
 */
package app.signin

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import account.MainContentFragment
import app.actions.AnalyticsData
import app.mapping.bindDriver
import app.signin.CredentialViewModel.Input
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import account.menu.AccessLevel
import app.webview.ActionResolver
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.ViewCredentialBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CredentialFragment : MainContentFragment(R.layout.view_credential) {

    val binding by viewBinding(ViewCredentialBinding::bind)
    val viewModel: CredentialViewModel by viewModel()
    /**
     * Holds every Rx subscription made in onResume; clear() disposes them but leaves the container
     * reusable, so the next onResume can add fresh ones.
     */
    private val compositeDisposable = CompositeDisposable()
    private val credentialNavigator: CredentialNavigator by inject()
    /**
     * Kept as a Lazy from Koin's inject, so the ActionResolver is resolved only when value is
     * first read.
     */
    val tracker: Lazy<ActionResolver> = inject()

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var credentialLevel: AccessLevel
    private var analyticsData: AnalyticsData? = null

    override fun onResume() {
        super.onResume()
        binding.run {
            // Six button click streams are merged into one stream of Input values, so the view
            // model receives every tap through the single relay passed to bindDriver.
            compositeDisposable.add(
                Observable.mergeArray(
                    upgradeAccountLayout.continueToUpgradeButton.clicks().map { Input.ContinueToUpgrade },
                    upgradeAccountLayout.upgradeMyAccountCancelTextView.clicks().map { Input.CancelUpgrade },
                    pcidGuestLayout.signInButton.clicks().map { Input.SignIn },
                    pcidGuestLayout.createAccountButton.clicks().map { Input.CreateAccount },
                    sessionTimeOutLayout.sessionTimeOutSignInButton.clicks().map { Input.SessionTimeOutSignIn },
                    registerPcoLayout.pcoRegistrationButton.clicks().map { Input.RegisterPCO }
                )
                    .bindDriver(viewModel.inputs.input)
            )

            // These four buttons use plain click listeners instead of Rx streams, so they are not
            // in compositeDisposable and stay active after onPause; setting them again on each
            // resume replaces the earlier listener. Both biometric layouts send the same two
            // inputs.
            with(viewModel.inputs) {
                biometricSessionTimeOutLayout.signInBiometricsOrEmail.signInWithBiometricsButton.setOnClickListener {
                    input.accept(Input.BiometricSignIn)
                }
                biometricSessionTimeOutLayout.signInBiometricsOrEmail.signInWithEmailButton.setOnClickListener {
                    input.accept(Input.EmailSignIn)
                }
                biometricSignInLayout.signInBiometricsOrEmail.signInWithBiometricsButton.setOnClickListener {
                    input.accept(Input.BiometricSignIn)
                }
                biometricSignInLayout.signInBiometricsOrEmail.signInWithEmailButton.setOnClickListener {
                    input.accept(Input.EmailSignIn)
                }
            }
        }

        view?.let { view ->
            with(viewModel.outputs) {
                // Each visibility output sets one sub-layout to the emitted boolean, so several
                // layouts can be visible at once if the view model emits true for more than one.
                // Only this stream and showBiometricSignIn also subscribe on the io scheduler.
                compositeDisposable.add(
                    showBiometricSessionTimeOut
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { binding.biometricSessionTimeOutLayout.root.isVisible = it }
                )
                compositeDisposable.add(
                    showPcidGuest
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { binding.pcidGuestLayout.root.isVisible = it }
                )
                compositeDisposable.add(
                    showUpgradeAccount
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { binding.upgradeAccountLayout.root.isVisible = it }
                )
                compositeDisposable.add(
                    showSessionTimeOut
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { binding.sessionTimeOutLayout.root.isVisible = it }
                )
                compositeDisposable.add(
                    showRegisterPco
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { binding.registerPcoLayout.root.isVisible = it }
                )
                compositeDisposable.add(
                    showDrxDisabled
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { binding.drxDisabledLayout.root.isVisible = it }
                )
                // Toggles the fragment's root view, which onViewCreated starts as GONE.
                compositeDisposable.add(
                    showCredential
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { view.isVisible = it }
                )
                compositeDisposable.add(
                    showBiometricSignIn
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { binding.biometricSignInLayout.root.isVisible = it }
                )
                // Subscribed with no consumer, so the stream runs while the fragment is resumed,
                // but its values are not used here.
                compositeDisposable.add(
                    removedRefreshToken
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                )
                // A new handler is built on every resume and receives each emission on the main
                // thread; these handlers and the navigator receive the fragment itself.
                compositeDisposable.add(signIn.observeOn(AndroidSchedulers.mainThread()).subscribe(SignInClickHandler(this@CredentialFragment)::invoke))
                compositeDisposable.add(createAccount.observeOn(AndroidSchedulers.mainThread()).subscribe(CreateAccountClickHandler(this@CredentialFragment)::invoke))
                compositeDisposable.add(registerPco.observeOn(AndroidSchedulers.mainThread()).subscribe(PcoCardClickHandler(this@CredentialFragment)::invoke))
                compositeDisposable.add(continueToUpgrade.observeOn(AndroidSchedulers.mainThread()).subscribe(PharmacyVerificationNavigator(this@CredentialFragment)::invoke))
                // One prompt at a time, found by its class-name tag.
                compositeDisposable.add(biometricSignIn.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    val tag = BiometricPromptDialog::class.java.name
                    // If a dialog with this tag is already attached, for example after a repeated
                    // emission, no second prompt is shown.
                    if (requireActivity().supportFragmentManager.findFragmentByTag(tag) == null) {
                        BiometricPromptDialog().show(requireActivity().supportFragmentManager, tag)
                    }
                })
            }
        }
    }

    /**
     * Clearing here and re-adding in onResume keeps the Rx subscriptions from piling up across
     * pause and resume cycles.
     */
    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Required argument: the cast throws if "Level" is absent or not an AccessLevel.
        credentialLevel = requireArguments()["Level"] as AccessLevel
        // Optional argument: as? gives null when "Analytics" is missing or of another type,
        // instead of throwing.
        analyticsData = requireArguments()["Analytics"] as? AnalyticsData
        // Stays hidden until the view model decides to show the credential screen
        view.visibility = View.GONE
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the view's existing paint flags and only adds the
        // underline.
        binding.upgradeAccountLayout.upgradeMyAccountCancelTextView.paintFlags =
            Paint.UNDERLINE_TEXT_FLAG or binding.upgradeAccountLayout.upgradeMyAccountCancelTextView.paintFlags
    }

    companion object
}
