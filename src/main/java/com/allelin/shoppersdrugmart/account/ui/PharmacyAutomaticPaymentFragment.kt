/*
 * Shows a pharmacy account's automatic payment screen by feeding view clicks into a
 * PharmacyAccountViewModel and drawing its state streams into the view binding. The view model is
 * built lazily through Koin, scoped to this fragment and given the account type taken from the
 * navigation arguments. onViewCreated sets the fixed labels and notes once per view. onStart
 * subscribes every click stream and view state stream into one shared CompositeDisposable, and
 * onStop clears it, so rendering happens only while the fragment is started. onResume passes
 * results left by screens opened from here back into the view model's click events.
 */
package com.allelin.shoppersdrugmart.account.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import account.PharmacyStatusFragment
import account.menu.AccessLevel
import account.ui.handlers.AutoPaymentCardBinder
import account.ui.handlers.AutoPaymentGroupVisibility
import account.ui.handlers.AutomaticPaymentCardBinder
import account.ui.handlers.AutomaticPaymentToggleUpdater
import account.ui.handlers.AutomaticPaymentsGroupVisibility
import account.ui.handlers.AutopayRemoveDialog
import account.ui.handlers.AutopayRemoveSuccessToast
import account.ui.handlers.CaredPersonNoteVisibilityUpdater
import account.ui.handlers.CardInformationVisibility
import account.ui.handlers.ExpiredCardNoteVisibility
import account.ui.handlers.PaymentNoteVisibilityUpdater
import account.ui.handlers.PendingTransactionAlert
import account.ui.handlers.PharmacyAutoPaymentsHandler
import account.ui.handlers.PharmacyAutomaticPaymentFragmentArgs
import account.ui.handlers.PharmacyAutomaticPaymentNavigator
import account.ui.handlers.RemovePaymentsErrorDialog
import app.account.PharmacyAccountViewModel
import app.account.session.ConsumerAdapter
import app.account.session.CastingLambdaAdapter
import app.activityresult.RxLambdaAdapter
import app.activityresult.SwitchingRxFunctions
import app.functions.ActionAdapter
import app.mapping.RxExtensions
import app.pharmacy.refill.CallbackAdapter
import app.pharmacy.refill.ConsumerFunctionAdapter
import app.pharmacy.refill.ForwardingHandler
import app.pharmacy.refill.LambdaDispatcher
import app.pharmacy.refill.RxLambdaCallbackAdapter
import app.pharmacy.refill.SwitchedRxAdapter
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutomaticPaymentBinding
import app.ui.helpers.CredentialFragments
import app.ui2.UiHelper
import app.interop.createClicksObservable
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.mapping.bindDriver

class PharmacyAutomaticPaymentFragment : PharmacyStatusFragment(R.layout.fragment_pharmacy_automatic_payment) {


    /**
     * Public, so the binder and visibility classes built in onStart can be handed the same binding
     * instance that this fragment fills in onViewCreated.
     */
    val binding by viewBinding(FragmentPharmacyAutomaticPaymentBinding::bind)
    /**
     * The arguments are parsed on first access from the bundle that ArgumentsProvider returns, so
     * a fragment opened without arguments throws IllegalStateException at that access, not at
     * construction.
     */
    private val argsViewModelDelegate = NavArgsLazy(PharmacyAutomaticPaymentFragmentArgs::class, ArgumentsProvider(this))
    /**
     * NONE skips synchronization, so the first getViewModel call, made from main-thread lifecycle
     * callbacks, runs ViewModelFactory once and later calls return the cached instance.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE,
        ViewModelFactory(this, FragmentProvider(this), AccountIdProvider(this))
    )

    /**
     * clear in onStop disposes the contained subscriptions but leaves the container reusable, so
     * each later onStart can add a fresh set to it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The first call runs ViewModelFactory, which reads the navigation arguments through
     * AccountIdProvider, so the arguments must be present by then.
     */
    private fun getViewModel() = viewModelDelegate.value

    /**
     * Runs after onStart on each return to the foreground, so the subscriptions made there are
     * already active when these results are pushed into the click events.
     */
    override fun onResume() {
        super.onResume()
        // Results handed back by the screens opened from here
        getSavedValue<DRxAccountType>("DRX_ACCOUNT_TYPE")?.let { type ->
            getViewModel().clickEvents.accountTypeSelections.accept(type)
        }
        // takeIf { it } forwards only a stored true; a false or missing value sends nothing, and
        // Unit is sent because the event carries no data.
        getSavedValueAlt<Boolean>("REMOVE_CARD")?.takeIf { it }?.let {
            getViewModel().clickEvents.removeCardResults.accept(Unit)
        }
    }

    override fun onStart() {
        super.onStart()
        val currentBinding = binding
        val disposables = compositeDisposable
        // Two views feed setupAutomaticPaymentClicks (this accessibility CTA and the
        // setupAutomaticPayments row) and two feed removeAutomaticPaymentClicks, so either view of
        // a pair raises the same event.
        disposables.add(RxExtensions.bindDriver(currentBinding.setupAutomaticPaymentCtaAccessibilityView.createClicksObservable(),
            getViewModel().clickEvents.setupAutomaticPaymentClicks
        ))
        disposables.add(RxExtensions.bindDriver(currentBinding.removeAutomaticPaymentCtaAccessibilityView.createClicksObservable(),
            getViewModel().clickEvents.removeAutomaticPaymentClicks
        ))
        disposables.add(RxExtensions.bindDriver(currentBinding.setupAutomaticPayments.root.createClicksObservable(),
            getViewModel().clickEvents.setupAutomaticPaymentClicks
        ))
        // editView is cast to TextView, so a different view type in the layout throws
        // ClassCastException here at every onStart.
        disposables.add(RxExtensions.bindDriver((binding.paymentCardInformation.editView as TextView).createClicksObservable(),
            getViewModel().clickEvents.removeAutomaticPaymentClicks
        ))
        disposables.add(RxExtensions.bindDriver(currentBinding.manageByStore.root.createClicksObservable(),
            getViewModel().clickEvents.manageByStoreClicks
        ))
        // viewState.value is read once per onStart, and every stream below comes from that one
        // object; a value set later is not picked up until the next onStart.
        val viewState = getViewModel().viewState.value
        val ioScheduler: Scheduler = Schedulers.io()
        // Each state stream is read on the io scheduler and rendered on the main thread
        disposables.add(viewState.automaticPaymentCard.O(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(LambdaDispatcher(AutomaticPaymentCardBinder(this, currentBinding), 10)))
        disposables.add(viewState.paymentCardDetails.O(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(app.account.session.RxCallbackAdapter(AutoPaymentCardBinder(this, currentBinding), 9)))
        disposables.add(viewState.automaticPaymentDetailsVisibility.O(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(SwitchingRxFunctions(AutoPaymentGroupVisibility(currentBinding), 10)))
        disposables.add(viewState.paymentNoteVisibility.O(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(app.pharmacy.refill.RxCallbackAdapter(PaymentNoteVisibilityUpdater(currentBinding), 9)))
        disposables.add(viewState.caredPersonNoteVisibility.O(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(RxLambdaAdapter(CaredPersonNoteVisibilityUpdater(currentBinding), 9)))
        disposables.add(viewState.cardInformationVisibility.O(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(ConsumerAdapter(CardInformationVisibility(currentBinding), 10)))
        disposables.add(viewState.automaticPaymentToggle.O(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(account.ui.handlers.CallbackAdapter(AutomaticPaymentToggleUpdater(this, currentBinding), 9)))
        disposables.add(viewState.setupAutomaticPaymentsVisibility.O(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(RxLambdaCallbackAdapter(AutomaticPaymentsGroupVisibility(currentBinding), 10)))
        disposables.add(viewState.expiredCardNoteVisibility.O(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(ActionAdapter(ExpiredCardNoteVisibility(currentBinding), 10)))
        // From here on the handlers receive only the fragment, not the binding, because they act
        // on the fragment itself rather than on views in the layout.
        disposables.add(viewState.autoPaymentsEvents.O(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(ForwardingHandler(PharmacyAutoPaymentsHandler(this), 10)))
        // Moving to the main thread matters most for navigation, dialogs and toasts, since Android
        // requires fragment and view work on that thread.
        disposables.add(viewState.navigationEvents.O(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(SwitchedRxAdapter(PharmacyAutomaticPaymentNavigator(this), 11)))
        disposables.add(viewState.removeAutopayDialog.O(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(CallbackAdapter(AutopayRemoveDialog(this), 11)))
        disposables.add(viewState.removeAutopaySuccess.O(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(CastingLambdaAdapter(AutopayRemoveSuccessToast(this), 12)))
        disposables.add(viewState.removePaymentsError.O(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(ConsumerFunctionAdapter(RemovePaymentsErrorDialog(this), 13)))
        disposables.add(viewState.pendingTransactionAlert.O(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(com.allelin.sdui.sdk.uicomponent.util.location.Function1Adapter(PendingTransactionAlert(this), 10)))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Runs on every onViewCreated, so a view recreated from the back stack registers with
        // AccessLevel.DRX again.
        CredentialFragments.addLevelFragment(this, AccessLevel.DRX, null)
        // The labels are set here, once per view, rather than in onStart, because their text does
        // not come from the view model; each content description matches its text so screen
        // readers announce the same label.
        val currentBinding = binding
        (currentBinding.setupAutomaticPayments.labelView as SDMNonclickableTextView).setText(R.string.pharmacy_account_setup_automatic_payments)
        (currentBinding.setupAutomaticPayments.labelView as SDMNonclickableTextView).setContentDescription(getString(R.string.pharmacy_account_setup_automatic_payments))
        (currentBinding.manageByStore.labelView as SDMNonclickableTextView).setText(R.string.pharmacy_account_automatic_payment_manage_by_store)
        (currentBinding.manageByStore.labelView as SDMNonclickableTextView).setContentDescription(getString(R.string.pharmacy_account_automatic_payment_manage_by_store))
        // Each note gets the same string as its text and as its root layout's content description,
        // so accessibility services read the whole note from the root.
        val caredPersonNote = binding.caredPersonNote
        caredPersonNote.noteText.setText(getString(R.string.pharmacy_account_payment_card_caregiver_access_details))
        val caredPersonNoteLayout = caredPersonNote.layoutVariant
        val caregiverAccessDetails = getString(R.string.pharmacy_account_payment_card_caregiver_access_details)
        caredPersonNote.rootLayout.setContentDescription(caregiverAccessDetails)
        val paymentNote = binding.paymentNote
        val paymentNoteText = paymentNote.noteText
        val unavailableWarning = getString(R.string.pharmacy_account_automatic_payments_unavailable_warning)
        val context = view.context
        // applyStoreBrand is applied to both the visible warning and its content description so
        // the two stay worded alike.
        paymentNoteText.setText(UiHelper.applyStoreBrand(context, unavailableWarning))
        val paymentNoteLayout = paymentNote.layoutVariant
        val unavailableWarningDescription = getString(R.string.pharmacy_account_automatic_payments_unavailable_warning)
        val descriptionContext = view.context
        paymentNote.rootLayout.setContentDescription(UiHelper.applyStoreBrand(descriptionContext, unavailableWarningDescription))
        // Set once here; whether the note shows is driven later by the expiredCardNoteVisibility
        // stream subscribed in onStart.
        val expiredCardNote = binding.expiredCardNote
        expiredCardNote.noteText.setText(getString(R.string.pharmacy_account_payment_card_update_warning))
        val expiredCardNoteLayout = expiredCardNote.layoutVariant
        val updateWarning = getString(R.string.pharmacy_account_payment_card_update_warning)
        expiredCardNote.rootLayout.setContentDescription(updateWarning)
        (binding.paymentCardInformation.editView as TextView).setText(getString(R.string.pharmacy_account_payment_remove))
    }

    /**
     * Paired with onStart: because subscriptions are cleared here and added again there, nothing
     * is rendered while the fragment is stopped and no subscription is doubled on restart.
     */
    override fun onStop() {
        super.onStop()
        // Drops the subscriptions made in onStart
        compositeDisposable.clear()
    }

    /**
     * Hands NavArgsLazy a function rather than a bundle, so the arguments are read only when the
     * args are first accessed.
     */
    class ArgumentsProvider(
        private val fragment: Fragment
    ) : () -> Bundle {

        /**
         * The message names the fragment, which shows which screen was opened without arguments.
         */
        override fun invoke(): Bundle {
            return fragment.getArguments()
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }

    /**
     * Turns the navigation args into Koin parameters; accountType is the only parameter passed to
     * the view model definition.
     */
    class AccountIdProvider(
        private val fragment: PharmacyAutomaticPaymentFragment
    ) : () -> ParametersHolder {

        /**
         * Reading argsViewModelDelegate here parses the arguments at view model creation at the
         * latest.
         */
        override fun invoke(): ParametersHolder {
            return parametersOf(fragment.argsViewModelDelegate.value.accountType)
        }
    }

    /**
     * Returning the fragment itself as owner scopes the view model to this fragment's store rather
     * than to its activity.
     */
    class FragmentProvider(
        private val fragment: Fragment
    ) : () -> Fragment {

        override fun invoke(): Fragment = fragment
    }

    /**
     * Bundles the owner and parameter providers into the lazy initializer that viewModelDelegate
     * calls once.
     */
    class ViewModelFactory(
        private val fragment: Fragment,
        private val fragmentProvider: FragmentProvider,
        private val accountIdProvider: AccountIdProvider
    ) : () -> PharmacyAccountViewModel {

        /**
         * Koin returns the instance already held in the owner's store if there is one; the
         * parameters are used only when a new instance has to be built.
         */
        override fun invoke(): PharmacyAccountViewModel {
            return fragment.getViewModel<PharmacyAccountViewModel>(
                ownerProducer = fragmentProvider,
                parameters = accountIdProvider
            )
        }
    }
}
