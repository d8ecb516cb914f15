/*
 * Shows a pharmacy notification settings screen: a list filled from the view model, plus reactions
 * to view model outputs that open the system app settings, go to the mobile number edit screen, or
 * reveal a banner with a formatted message. The view model is built for the account type given in
 * the navigation arguments. Every subscription is made in onResume and collected in one
 * CompositeDisposable that onPause clears, so the wiring exists only while the fragment is resumed
 * and is rebuilt on each resume.
 */
package com.allelin.shoppersdrugmart.account.ui

import adapters.NotificationSettingsAdapter
import analytics.AnalyticsScreen
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarConfig
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarTitleConfig
import com.allelin.shoppersdrugmart.databinding.FragmentDrxNotificationSettingsBinding
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import content.ContentFlag
import extensions.openAppSettings
import extensions.setContentFlagSdm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import navargs.NotificationSettingsArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mapping.RxExtensions
import text.SpannableFormatter
import viewmodel.NotificationSettingsViewModel
import app.mapping.bindDriver

class NotificationSettingsFragment :
    BaseFragment(R.layout.fragment_drx_notification_settings) {

    private val binding by viewBinding(FragmentDrxNotificationSettingsBinding::bind)
    /**
     * Created with the fragment rather than the view, so the same adapter instance is reattached
     * and rewired across view recreation.
     */
    private val adapter = NotificationSettingsAdapter()
    /**
     * Holds every subscription made in onResume; it is cleared rather than disposed so later
     * resumes can keep adding to it.
     */
    private val compositeDisposable = CompositeDisposable()

    private val args by navArgs<NotificationSettingsArgs>()

    // Falls back to the main account when no account type is passed in the arguments.
    private val viewModel by viewModel<NotificationSettingsViewModel>(
        parameters = { parametersOf(args.accountType ?: DRxAccountType.MainAccount) }
    )

    private val toolbarConfig = ToolbarConfig.ToolbarConfigImpl(
        ToolbarTitleConfig.TextTitle(R.string.pharmacy_account_notification_settings_title)
    )

    /**
     * Always returns the same fixed-title config built once in the field above.
     */
    override fun getToolbarConfig(): ToolbarConfig {
        return toolbarConfig
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContentFlagSdm(ContentFlag.DRX)
        // The adapter starts empty; rows only arrive once onResume subscribes to the view model's
        // list.
        binding.contentRecyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen is tracked again each time.
        analytics().trackScreen(AnalyticsScreen.NOTIFICATION_SETTINGS)

        // Forwards item actions from the adapter into the view model inputs until onPause clears
        // the binding.
        compositeDisposable.add(
            RxExtensions.bindDriver(adapter.itemActions, viewModel.inputs.itemActions)
        )
        with(viewModel.outputs) {

            compositeDisposable.add(
                list
                    .F(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Each emitted list replaces the adapter's current contents.
                        adapter.submitList(it)
                    }
            )

            // The safe call means nothing opens if the fragment has no context when the alert data
            // arrives.
            compositeDisposable.add(
                openAppSettingsAlert
                    .F(AndroidSchedulers.mainThread())
                    .subscribe { data ->
                        context?.openAppSettings(
                            data,
                            rationale = AlertAction(this@NotificationSettingsFragment, data)
                        )
                    }
            )

            compositeDisposable.add(
                openEditMobileNumberFragment
                    .F(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Qualified because inside with(viewModel.outputs) the implicit receiver
                        // is the outputs object, not the fragment.
                        this@NotificationSettingsFragment.navigateTo(
                            R.id.editMobileNumberFragment,
                            bundleOf(
                                "phoneNumber" to ""
                            )
                        )
                    }
            )

            compositeDisposable.add(
                commsMessage
                    .e(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Only ever made visible here; nothing in this fragment hides the banner
                        // again.
                        with(binding.topBanner) {
                            root.visibility = View.VISIBLE
                            txtMessage.text =
                                SpannableFormatter.spannedBuilder(
                                    requireContext(), it
                                )
                        }
                    }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops every subscription from onResume so no output reaches the fragment while it is
        // paused.
        compositeDisposable.clear()
    }
}
