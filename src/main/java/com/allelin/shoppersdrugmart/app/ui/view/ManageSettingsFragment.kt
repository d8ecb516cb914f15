/*
 * Shows one consent toggle for the consent group "C0002" and keeps it in step with the consent SDK
 * held by the injected loader. When the view is created, the stored status sets the toggle. After
 * that, each toggle change is written back to the SDK, saved, and logged to analytics, and
 * switching it on also starts activation tracking. The SDK status is read once per view, and after
 * that the SDK is only written to.
 */
package com.allelin.shoppersdrugmart.app.ui.view

import account.MainContentFragment
import analytics.AnalyticsLogger
import analytics.AppContext
import android.app.Application
import android.os.Bundle
import android.view.View
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.OneTrustConfigLoader
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentManageSettingsBinding
import events.ActivationTracker
import io.reactivex.disposables.CompositeDisposable
import app.mapping.toOptional
import app.di5.Option
import org.koin.core.component.inject

class ManageSettingsFragment : MainContentFragment(R.layout.fragment_manage_settings) {

    private val binding: FragmentManageSettingsBinding by viewBinding(FragmentManageSettingsBinding::bind)

    private val disposables = CompositeDisposable()

    private val consentRepo: OneTrustConfigLoader by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val performanceStatus = consentRepo.oneTrustSdk.getConsentStatusForGroupId("C0002")

        // 1 means consent given, 0 means consent withheld; any other status leaves the toggle as it is
        val performanceActive =
            when (performanceStatus) {
                0 -> false.toOptional()
                1 -> true.toOptional()
                else -> Option.None
            }
        // Option.None gives null here, so an unknown status leaves the toggle at its layout
        // default.
        performanceActive.getOrNull()?.let {
            binding.performanceToggle.isChecked = it
        }
        binding.performanceToggle.createCoveringObservable()
            .subscribe { isChecked ->
                val consentId = "C0002"
                // The choice is recorded for the group before saveConsent commits it under that
                // label, so these two calls must stay in this order.
                consentRepo.oneTrustSdk.updatePurposeConsent(consentId, isChecked)
                consentRepo.oneTrustSdk.saveConsent("Preference Center - Confirm")
                binding.performanceToggle.isChecked = isChecked
                AnalyticsLogger.logTrackToggleEvent(isChecked)
                // Only switching consent on triggers activation; switching it off does nothing
                // here to reverse an earlier activation.
                if(isChecked) {
                    (AppContext.getAppContext() as Application).let {
                        ActivationTracker.activate(it, AppContext.getBuildConfig())
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing on view destruction drops anything added to this container, since the fragment
        // can outlive its view.
        disposables.clear()
    }
}
