/*
 * Shows the privacy banner, which has a details text with a bold, coloured privacy-policy link, an
 * accept-all button and a manage-settings button. Manage-settings clicks are pushed into the
 * settings view model's click relay. The fragment listens to the view model's navigation state and
 * hands each navigate-to-manage-settings event to a navigator built around itself. Accept-all
 * clicks and the policy link are handled by listener objects that are given this fragment. The
 * banner closes by popping the back stack, and its collected Rx subscriptions last only as long as
 * the view.
 */
package com.allelin.shoppersdrugmart.app.ui.view

import account.MainContentFragment
import android.os.Bundle
import android.view.View
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.OneTrustConfigLoader
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPrivacyBannerBinding
import app.functions.SettingsViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import za.SpanModel
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.account.list.MultiClickListener
import app.mapping.bindDriver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.signin.ManageSettingsNavigator
import app.signin.PrivacyPolicyClickHandler
import app.context.SpanAttributes
import app.context.Style
import app.ui.animation.applySpans
import app.interop.createClicksObservable
import app.webview.ActionResolver

class PrivacyBannerFragment : MainContentFragment(R.layout.fragment_privacy_banner) {
    private val binding: FragmentPrivacyBannerBinding by viewBinding(FragmentPrivacyBannerBinding::bind)

    private val disposables = CompositeDisposable()

    private val viewModel: SettingsViewModel by viewModel()

    val eventTracker: Lazy<ActionResolver> = inject()

    val consentRepository: OneTrustConfigLoader by inject()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Adding this subscription to disposables ties the navigation listener to the current
        // view, and onDestroyView clears it.
        with(viewModel) {
            navigationState.navigateToManageSettings
                .subscribe(ManageSettingsNavigator(this@PrivacyBannerFragment))
                .addTo(disposables)
        }
        // Context is null when the fragment is detached; in that case no spans are applied and the
        // policy link is not styled or clickable.
        context?.let {
            binding.detailsTv.applySpans(
                Style(
                    key = it.getString(R.string.key_privacyPolicy),
                    attributes = SpanAttributes(
                        link = SpanModel(
                            color = ContextCompat.getColor(it, R.color.deprecatedBlack),
                            onClick = PrivacyPolicyClickHandler(this@PrivacyBannerFragment)
                        ),
                        bold = true
                    )
                ),
            )
        }
        binding.acceptAllBtn.setOnClickListener(MultiClickListener(this, 5))

        // Clicks are not handled here: they feed the view model's relay, and any resulting
        // navigation comes back through the navigation subscription above.
        binding.manageSettingsBtn.createClicksObservable()
            .bindDriver(viewModel.clickState.clickRelay)
            .addTo(disposables)

    }

    /** Closes the banner, back to the screen that opened it. */
    fun dismissBanner() {
        findNavController().popBackStack()
    }

    /** Leaves the banner before another screen opens in its place. */
    fun anyDestination() = dismissBanner()

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }
}
