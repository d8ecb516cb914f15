/*
 * Shows a delete-account confirmation screen that connects its buttons to a ConfirmationViewModel
 * and acts on the view model's navigation events. In onResume, continue and cancel clicks are
 * bound to the view model's click drivers. Navigation events are observed on the main thread. A
 * sign-in event opens OnboardingActivity for a result, and RESULT_OK moves on to the
 * delete-account terms screen. A back event leaves the flow. All subscriptions last only from
 * onResume to onPause.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.account.ui

import android.app.Activity
import android.os.Build
import android.view.View
import com.allelin.shoppersdrugmart.R
import account.MainContentFragment
import app.account.ConfirmationViewModel
import app.share.NavigationAction
import com.allelin.shoppersdrugmart.app.ui.OnboardingActivity
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignInNoBiometrics
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentDeleteSdmAccountBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import androidx.navigation.fragment.NavHostFragment
import app.interop.createClicksObservable
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import app.mapping.bindDriver

class DeleteSdmAccountFragment :
    MainContentFragment(R.layout.fragment_delete_sdm_account) {

    /**
     * Holds every click and navigation subscription. onPause clears it rather than disposing it,
     * so the same instance accepts new subscriptions on the next onResume.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    // Resolved on first access from this fragment's view model store and Koin scope.
    private val viewModel: ConfirmationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            ConfirmationViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = this.getKoinScope(),
            parameters = null
        ) as ConfirmationViewModel
    }
    private val binding by viewBinding(BindingFactory)

    /**
     * Registered as a field initializer because AndroidX requires activity-result registration
     * before the fragment is created. Any result code other than RESULT_OK is ignored.
     */
    private val resultLauncher =
        registerForActivityResult(OnboardingActivity.OnboardingActivityContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                postAction(NavigationAction(R.id.action_deleteSdmAccountFragment_to_deleteAccountTermsFragment2))
            }
        }

    override fun onResume() {
        super.onResume()
        val clickEvents = viewModel.clickEvents

        binding.deleteSdmAccountContinueBtn.createClicksObservable()
            .bindDriver(clickEvents.continueClicked)
            .addTo(compositeDisposable)

        binding.deleteSdmAccountCancelBtn.createClicksObservable()
            .bindDriver(clickEvents.cancelClicked)
            .addTo(compositeDisposable)

        // run makes navigateToSignIn and navigateBack the receivers, so the fragment itself must
        // be named with this@DeleteSdmAccountFragment.
        viewModel.navigationEvents.run {
            navigateToSignIn.observeOn(AndroidSchedulers.mainThread())
                .subscribe { navigateTo(PcidSignInNoBiometrics) }
                .addTo(compositeDisposable)

            navigateBack.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Passing true as the inclusive flag also pops deleteAccountFragment itself,
                    // not just the screens above it.
                    NavHostFragment.findNavController(this@DeleteSdmAccountFragment)
                        .popBackStack(R.id.deleteAccountFragment, true)
                }
                .addTo(compositeDisposable)
        }
    }

    override fun navigateTo(navData: NavData) {
        resultLauncher.launch(OnboardingActivity.OnboardingActivityData(navData = navData))
        // The transition is set right after the launch so it applies to the activity being opened.
        // API 34 and newer use overrideActivityTransition, and older versions fall back to
        // overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requireActivity().overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_bottom,
                R.anim.default_anim
            )
        } else {
            @Suppress("DEPRECATION")
            requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.default_anim)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        resultLauncher.unregister()
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

    /**
     * Converts the fragment's root view into its generated binding for the viewBinding delegate.
     */
    private object BindingFactory : (View) -> FragmentDeleteSdmAccountBinding {
        override fun invoke(view: View): FragmentDeleteSdmAccountBinding {
            return FragmentDeleteSdmAccountBinding.bind(view)
        }
    }

}
