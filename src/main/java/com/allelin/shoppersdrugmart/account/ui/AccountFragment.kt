/*
 * Shows the account menu as a list and turns the view model's output streams and the adapter's
 * click streams into navigation, dialogs, snackbars and view-model inputs. The path runs in a
 * loop: adapter events go into viewModel.inputs, the view model reacts through viewModel.outputs,
 * and this fragment handles those outputs. Streams subscribed in onResume are held in
 * onPauseDisposables and cleared in onPause. Streams subscribed in onStart are held in
 * onStopDisposables and cleared in onStop, so each foreground or started period subscribes anew.
 * onViewCreated attaches the long-lived adapter to the list, and onDestroyView detaches it.
 */
package com.allelin.shoppersdrugmart.account.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import account.menu.AccessLevel
import app.account.AccountMenuViewModel
import app.account.list.AccountAdapter
import account.ui.handlers.OrderDetailsNavAction as OrderHistoryNavAction
import account.ui.handlers.PharmacyAccountNavAction as PrescriptionAccountNavAction
import account.ui.handlers.WebViewNavAction
import app.actions.AccountLandingTracking.INSTANCE as AccountAnalyticsBundle
import app.actions.SignInTracking.INSTANCE as AccountSignInAnalyticsBundle
import app.tracking.TrackingActions as AnalyticsEvent
import app.analytics.TaggedEvent
import tracking.TrackingEvent
import app.mapping.bindDriver
import app.share.NavigationAction
import app.signin.SnackbarWrapper
import app.ssologout.SSOLogoutViewModel
import androidx.core.text.HtmlCompat
import account.MainContentFragment
import app.ui.helpers.addLevelFragment
import app.ui.helpers.showAlertDialog
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentAccountBinding
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData
import com.medallia.digital.mobilesdk.MDResultCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import medallia.MedalliaSurvey
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class AccountFragment : MainContentFragment(R.layout.fragment_account) {

    /**
     * Koin's viewModel delegate looks up this view model lazily and scopes it to this fragment, so
     * it outlives view recreation. It is public, unlike the other fields.
     */
    val viewModel by viewModel<AccountMenuViewModel>()
    /**
     * Holds the subscriptions made in onStart. clear() rather than dispose() is used in onStop
     * because a disposed CompositeDisposable would immediately dispose anything added on the next
     * onStart.
     */
    private val onStopDisposables = CompositeDisposable()
    /**
     * Holds the subscriptions made in onResume. It is cleared in onPause for the same reuse reason
     * as onStopDisposables.
     */
    private val onPauseDisposables = CompositeDisposable()
    /**
     * Created once per fragment instance, so it survives view destruction and keeps its list
     * between view recreations.
     */
    private val adapter = AccountAdapter()

    private val binding by viewBinding(FragmentAccountBinding::bind)

    private val tracker by inject<MedalliaSurvey>()
    /**
     * The Koin qualifier picks the callback registered under "showFormCallback". It is handed to
     * tracker.showForm when the feedback form is requested.
     */
    private val callback by inject<MDResultCallback>(named("showFormCallback"))
    private val ssoLogoutViewModel by viewModel<SSOLogoutViewModel>()

    override fun onResume() {
        super.onResume()
        analytics.dispatchState(AccountAnalyticsBundle)

        // Each value the view model emits here is fed straight back into its own
        // notificationsEnabled input, on the main thread.
        viewModel.outputs.notificationsEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { enabled ->
                viewModel.inputs.notificationsEnabled.accept(enabled)
            }.addTo(onPauseDisposables)

        // Every resume triggers a refresh, so the menu reloads whenever the screen returns to the
        // foreground.
        viewModel.inputs.refresh.accept(Unit)

        // This stream has no observeOn, so navigate runs on whatever thread the view model emits
        // on. The same holds for showSignOutModal, showPushNotificationsModal, the adapter streams
        // and both onStart navigations.
        viewModel.outputs.openShippingInformation
            .subscribe {
                navigate(
                    NavigationAction(
                        action = R.id.action_accountFragment_to_shippingInformationFragment2,
                    )
                )
            }.addTo(onPauseDisposables)

        // The emitted string is parsed into a Uri for the deep-link handler. If the fragment is
        // detached, context is null and the URL is dropped.
        viewModel.openUrl.observeOn(AndroidSchedulers.mainThread())
            .subscribe { url ->
                context?.let {
                    deepLinkHandler.handleUri(it, Uri.parse(url), null)
                }
            }.addTo(onPauseDisposables)


        viewModel.outputs.openPcidAccountDetail
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigate(
                    NavigationAction(
                        action = R.id.action_accountFragment_to_pcidAccountDetailFragment2,
                    )
                )
            }.addTo(onPauseDisposables)


        viewModel.outputs.openEmployeeDiscount
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigate(
                    NavigationAction(
                        action = R.id.action_accountFragment_to_employeeDiscountFragment2,
                    )
                )
            }.addTo(onPauseDisposables)

        viewModel.outputs.openPaymentInformation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigate(
                    NavigationAction(
                        action = R.id.action_accountFragment_to_paymentInformationFragment2,
                    )
                )
            }.addTo(onPauseDisposables)

        // This stream goes to the inherited openWebView handler. The next stream instead navigates
        // to a WebViewNavAction screen.
        viewModel.outputs.openWebView
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { webView ->
                openWebView(webView)
            }.addTo(onPauseDisposables)

        // The screen's title is left empty. The target comes from the webView argument.
        viewModel.outputs.openWebViewScreen
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { webView ->
                navigate(
                    WebViewNavAction(navData = webView, title = "")
                )
            }.addTo(onPauseDisposables)

        viewModel.outputs.openContactUs
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigate(
                    NavigationAction(
                        action = R.id.action_accountFragment_to_contactUsFragment2,
                    )
                )
            }.addTo(onPauseDisposables)


        // Shows the survey form, passing the injected named callback.
        viewModel.outputs.showFeedbackForm
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                tracker.showForm(callback)
            }.addTo(onPauseDisposables)


        viewModel.outputs.openFaq
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigate(
                    NavigationAction(
                        action = R.id.action_accountFragment_to_FAQFragment2,
                    )
                )
            }.addTo(onPauseDisposables)

        viewModel.outputs.openTermsAndConditions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigate(
                    NavigationAction(
                        action = R.id.action_accountFragment_to_termsAndConditionsFragment2,
                    )
                )
            }.addTo(onPauseDisposables)

        viewModel.outputs.openNotificationPermissions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigate(
                    NavigationAction(
                        action = R.id.action_accountFragment_to_notificationPermissionsFragment,
                    )
                )
            }.addTo(onPauseDisposables)

        viewModel.outputs.openDeleteAccount
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigate(
                    NavigationAction(
                        action = R.id.action_accountFragment_to_deleteAccountFragment,
                    )
                )
            }.addTo(onPauseDisposables)


        // The HTML in the string resource is parsed and then flattened with toString(), so markup
        // is stripped and only plain text reaches the dialog. Only the confirm button sends
        // signOutConfirmed. Cancel has no handler.
        viewModel.outputs.showSignOutModal
            .subscribe {
                context?.let {
                    showAlertDialog(it, title = it.getString(R.string.account_settings_sign_out_modal_title), message = HtmlCompat.fromHtml(it.getString(R.string.account_settings_sign_out_modal_details), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), positiveButtonMessage = R.string.account_settings_sign_out_modal_confirm_cta, negativeButtonMessage = R.string.account_settings_sign_out_modal_cancel_cta, cancelable = true, onPositiveClick = { viewModel.inputs.signOutConfirmed.accept(Unit) }, onNegativeClick = null)
                }
            }.addTo(onPauseDisposables)

        // Subscribed with no consumer so that the stream's upstream work runs while the fragment
        // is resumed, and stops on pause.
        viewModel.outputs.signOutEvents.subscribe().addTo(onPauseDisposables)

        // Asks the hosting activity's session view model to reload. If the host is not a
        // MainActivity, or any link in the chain is null, nothing happens.
        viewModel.outputs.reloadSession
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getActivity()?.let { activityObj ->
                    (activityObj as? MainActivity)?.sessionViewModel?.inputs?.onLoad?.accept(Unit)
                }
            }.addTo(onPauseDisposables)

        // Confirm sends true and cancel sends false to pushNotificationsChoice. The view model
        // then drives showPushNotificationsUpdates, which is kept alive below the same way as
        // signOutEvents.
        viewModel.outputs.showPushNotificationsModal
            .subscribe {
                context?.let {
                    showAlertDialog(it, title = it.getString(R.string.account_settings_push_notifications_modal_title), message = HtmlCompat.fromHtml(it.getString(R.string.account_settings_push_notifications_modal_description), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), positiveButtonMessage = R.string.account_settings_push_notifications_modal_confirm_cta, negativeButtonMessage = R.string.account_settings_push_notifications_modal_cancel_cta, cancelable = true, onPositiveClick = { viewModel.inputs.pushNotificationsChoice.accept(true) }, onNegativeClick = { viewModel.inputs.pushNotificationsChoice.accept(false) })
                }
            }.addTo(onPauseDisposables)

        viewModel.outputs.showPushNotificationsUpdates.subscribe().addTo(onPauseDisposables)

        // The emitted value is a string resource id, resolved with getString. The colours are
        // passed as lambdas that return resource ids, not resolved colour values.
        viewModel.outputs.showSnackbarMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message ->
                SnackbarWrapper(binding.contentView, getString(message), 2).apply {
                    setBackgroundColor { R.color.snackbar_success }
                    setTextColor { R.color.onHighlighted }
                }.snackbar.show()
            }.addTo(onPauseDisposables)

        viewModel.outputs.openPcidSignIn.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The sign-in request picks biometric sign-in or the sign-in flow (AuthStateHandler).
                emitBackEvent()
            }.addTo(onPauseDisposables)

        // Each account update is echoed back to the view model as an accountUpdated input.
        viewModel.outputs.accountUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.inputs.accountUpdated.accept(Unit)
            }.addTo(onPauseDisposables)

        adapter.itemClicks
            .subscribe { accountStep ->
                viewModel.inputs.itemClicked.accept(accountStep)
            }.addTo(onPauseDisposables)

        adapter.sectionClicks
            .subscribe {
                // The card's retry goes to the view model's refresh subject directly, not through
                // inputs.
                viewModel.onRefreshPCOSubject.onNext(Unit)
            }.addTo(onPauseDisposables)

        // doOnNext dispatches the tracking event before bindDriver forwards the same click to
        // registerWithPcOptimumClicked. As a result, tracking fires once per click, ahead of the
        // input.
        adapter.linkClicks
            .doOnNext {
                analytics.dispatchAction(
                    AnalyticsEvent(
                        TaggedEvent(
                            AccountAnalyticsBundle.snowplowScreenState,
                            "register-with-pc-optimum"
                        ),
                        TrackingEvent.Ignored
                    )
                )
            }
            .bindDriver(viewModel.inputs.registerWithPcOptimumClicked)
            .addTo(onPauseDisposables)

        // The emitted toggle value is forwarded unchanged to switchToggled.
        adapter.switchChanges
            .subscribe {
                viewModel.inputs.switchToggled.accept(it)
            }.addTo(onPauseDisposables)

        // Footer clicks use the same refresh input that onResume fires.
        adapter.footerClicks.bindDriver(viewModel.inputs.refresh).addTo(onPauseDisposables)
    }

    /**
     * These subscriptions follow start and stop rather than resume and pause. List updates and
     * these two navigations therefore keep working while the fragment is started but not resumed.
     */
    override fun onStart() {
        super.onStart()

        // Opens the pharmacy account screen for the MainAccount account type.
        viewModel.outputs.openPrescriptionAccount
            .subscribe {
                navigate(
                    PrescriptionAccountNavAction(DRxAccountType.MainAccount)
                )
            }.addTo(onStopDisposables)

        // Opens order history with default OrderHistoryListPageInputData.
        viewModel.outputs.openOrderHistory
            .subscribe {
                navigate(
                    OrderHistoryNavAction(OrderHistoryListPageInputData())
                )
            }.addTo(onStopDisposables)

        // Each emitted list replaces the adapter's contents on the main thread.
        viewModel.items
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState ->
                adapter.submitList(viewState)
            }.addTo(onStopDisposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // addLevelFragment is called with the PCID access level and the sign-in tracking bundle
        // before the list is wired.
        addLevelFragment(this, AccessLevel.PCID, AccountSignInAnalyticsBundle)
        // The list is laid out vertically by a default LinearLayoutManager.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        // The adapter field outlives the view. Setting the RecyclerView's adapter to null
        // unregisters the RecyclerView from it, so the adapter does not hold on to the destroyed
        // view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Drops every subscription made in onResume, so none of those handlers run while paused,
        // and none are duplicated on the next onResume.
        onPauseDisposables.clear()
    }

    override fun onStop() {
        super.onStop()
        // Drops the onStart subscriptions, including list updates. The next onStart resubscribes
        // and receives fresh items.
        onStopDisposables.clear()
    }
}
