/*
 * A biometric sign-in screen. While the fragment is started, it listens to the view model's cipher
 * result and close-page streams, then asks for the sign-in prompt to be shown. Results come on the
 * main thread: cipher results and errors go to the crypto and error actions, and closing goes to
 * the success action. The action bar is hidden from onStart until onStop.
 */
package com.allelin.shoppersdrugmart.app.ui.view

import account.MainContentFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import app.functions.SignInViewModel
import com.allelin.shoppersdrugmart.R
import app.signin.BiometricCryptoAction
import app.signin.BiometricErrorAction
import app.signin.BiometricSignInFragmentArgs
import app.signin.BiometricSuccessAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BiometricPromptSignInFragment : MainContentFragment(R.layout.fragment_biometric_prompt) {
    private val disposables = CompositeDisposable()
    private val args: BiometricSignInFragmentArgs by navArgs()
    /**
     * The view model is built with the refresh token from the navigation arguments.
     */
    val cryptoViewModel: SignInViewModel by viewModel { parametersOf(args.refreshToken) }

    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        val vm: SignInViewModel.BiometricPromptState = cryptoViewModel.signInPageLazy.value

        disposables.add(
            vm.cipherResult
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BiometricCryptoAction(this), BiometricErrorAction(this))
        )
        disposables.add(
            vm.closePageResult
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    BiometricSuccessAction(
                        this
                    )
                )
        )
        // This is called after both subscriptions exist, so results that arrive in reply to this
        // event reach the actions.
        cryptoViewModel.biometricEventsLazy.value.showSignInPageEvent.onNext(Unit)
    }

    override fun onStop() {
        super.onStop()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        // clear disposes the subscriptions but keeps the container usable, so the next onStart can
        // add new ones.
        disposables.clear()
    }
}
