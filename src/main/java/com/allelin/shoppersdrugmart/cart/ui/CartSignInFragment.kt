/*
 * Wires the cart sign-in screen to its view model while the fragment is resumed. In onResume it
 * tracks a checkout-login analytics event and feeds the sign-in, create-account, email and
 * biometrics buttons into the view model inputs. It then observes each view model output on the
 * main thread through a handler that is given this fragment. Every Rx subscription goes into one
 * composite that onPause and onStop clear, so each resume starts from a fresh set.
 */
package com.allelin.shoppersdrugmart.cart.ui

import account.MainContentFragment
import app.actions.CheckoutLoginTracking
import app.bag.mapping.SignInViewModel
import app.cart.bindings.NavigateToPcidSignInHandler
import app.cart.bindings.NavigateToRegisterHandler
import app.cart.bindings.SignInNavigationHandler
import app.cart.bindings.SignInStateObserver
import app.cart.bindings.SignInViewVisibilityHandler
import app.cart.bindings.SignInViewVisibilityInverseHandler
import app.cart.bindings.UnitToEmptyMapper
import app.cart.bindings.UnitToNoneMapper
import app.mapping.bindDriver
import com.google.android.material.button.MaterialButton
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentCartSignInBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.jakewharton.rxbinding3.view.clicks

class CartSignInFragment : MainContentFragment(R.layout.fragment_cart_sign_in) {
	val binding by viewBinding(FragmentCartSignInBinding::bind)
	val viewModel by viewModel<SignInViewModel>()
	/**
	 * Holds the subscriptions made in onResume so that a single clear() drops them all and leaves
	 * the composite usable again.
	 */
	private val disposables = CompositeDisposable()

	override fun onResume() {
		super.onResume()
		// This runs on every resume, so coming back to this screen records the event again.
		analytics.track(CheckoutLoginTracking.INSTANCE)
		// All input wiring is skipped when the fragment has no view, because the binding needs
		// one.
		if (view != null) {
			// Below, the two children of signInBiometricsOrEmail are cast to MaterialButton, so
			// any other view type there throws ClassCastException. Their listeners are set
			// directly and are not held in disposables.
			with(viewModel.inputs) {
				// Each button's clicks first pass through its own mapper, then share the single
				// buttonClick input.
				disposables.add(Observable.mergeArray(
					binding.signInButton.clicks().map(UnitToEmptyMapper),
					binding.createAccountButton.clicks().map(UnitToNoneMapper),
				).bindDriver(buttonClick))
				(binding.signInBiometricsOrEmail.firstChild as MaterialButton).setOnClickListener { signInWithEmailButtonClicked.accept(Unit) }
				(binding.signInBiometricsOrEmail.secondChild as MaterialButton).setOnClickListener {
					enableBiometricsButtonClicked.accept(Unit)
				}
			}
		}
		view?.run {
			with(viewModel.outputs) {
				// Each output stream is moved to the main thread before it reaches its handler.
				disposables.add(
					signInEvents.observeOn(AndroidSchedulers.mainThread())
						.subscribe(SignInStateObserver(this@CartSignInFragment))
				)
				disposables.add(
					biometricLoginEvents.observeOn(AndroidSchedulers.mainThread())
						.subscribe(SignInNavigationHandler(this@CartSignInFragment))
				)
				disposables.add(
					pcidLoginEvents.observeOn(AndroidSchedulers.mainThread())
						.subscribe(NavigateToRegisterHandler(this@CartSignInFragment))
				)
				disposables.add(
					biometricAvailable.observeOn(AndroidSchedulers.mainThread())
						.subscribe(SignInViewVisibilityHandler(this@CartSignInFragment))
				)
				disposables.add(
					biometricEnabled.observeOn(AndroidSchedulers.mainThread())
						.subscribe(SignInViewVisibilityInverseHandler(this@CartSignInFragment))
				)
				disposables.add(
					navigateToPCIDLogin.observeOn(AndroidSchedulers.mainThread())
						.subscribe(NavigateToPcidSignInHandler(this@CartSignInFragment))
				)
			}
		}
	}

	override fun onPause() {
		super.onPause()
		// Without this clear, the next onResume would stack a second set of subscriptions on top
		// of the old ones.
		disposables.clear()
	}

	override fun onStop() {
		super.onStop()
		// After onPause has run, the composite is normally already empty here, so this clear has
		// nothing left to drop.
		disposables.clear()
	}
}
