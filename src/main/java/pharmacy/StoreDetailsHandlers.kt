package pharmacy

import androidx.core.view.isVisible
import app.pharmacy.refill.StoreDetailsViewModel
import app.context.SpanAttributes
import app.context.Style
import app.productlist.model.StoreHoursEntry
import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment
import com.bumptech.glide.Glide
import pharmacy.model.DRxStore
import pharmacy.ui.callbacks.MyPrescriptionsStoreDetailsTransferAction
import pharmacy.ui.callbacks.MyPrescriptionsStoreDetailsUpdater
import pharmacy.ui.callbacks.MyPrescriptionsStoreDetailsUrlHandler
import pharmacy.ui.callbacks.StoreDetailsAutoPaymentHandler
import pharmacy.ui.callbacks.StoreDetailsAutoPaymentObserver
import pharmacy.ui.callbacks.StoreDetailsAutoPaymentUpdateAction
import pharmacy.ui.callbacks.StoreDetailsDialNumber
import pharmacy.ui.callbacks.StoreDetailsStoreIdLambda

// The store details screen's handlers of its view model's screen state (MyPrescriptionsStoreDetailsFragment).

/** The store's name as the screen's title. */
class SetTitle(private val fragment: MyPrescriptionsStoreDetailsFragment) : (String) -> Unit {
    override fun invoke(title: String) = fragment.setActionBarTitle(title)
}

/** The banner that tells a family member's store from the customer's own. */
class ShowAccountBanner(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.binding.caredPersonBanner.isVisible = show
    }
}

/** The loading view gives way to the details once the store has come. */
class ToggleShimmer(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        fragment.binding.loadingView.isVisible = !loaded
    }
}

/** The store's name, address, number, pharmacist and phone number. */
class UpdateView(private val fragment: MyPrescriptionsStoreDetailsFragment) : (DRxStore) -> Unit {
    override fun invoke(store: DRxStore) {
        with(fragment.binding) {
            prescriptionStoreDetailPharmacyLocation.storeNameTv.text = store.storeName
            prescriptionStoreDetailPharmacyLocation.storeAddressTv.text =
                store.address?.let { listOfNotNull(it.line1, it.city, it.province, it.postalCode).joinToString(", ") }.orEmpty()
            prescriptionStoreDetailPharmacyLocation.storeNumberTv.text = store.storeId
            prescriptionStoreDetailPharmacyLocation.associateNameTv.text = store.associateName
            phoneTextView.text = fragment.viewModel.formatPhone(store.phoneNumber)
        }
    }
}

/** The store's photo. */
class UpdateImageView(private val fragment: MyPrescriptionsStoreDetailsFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        Glide.with(fragment).load(url).into(fragment.binding.prescriptionStoreDetailImageView)
    }
}

/** The store's opening hours, a row a day. */
class UpdateHoursAdapter(private val fragment: MyPrescriptionsStoreDetailsFragment) : (List<StoreHoursEntry>) -> Unit {
    override fun invoke(hours: List<StoreHoursEntry>) = fragment.adapter.submitList(hours)
}

/** The remove button waits while a removal is under way. */
class ConfigureRemoveButton(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.binding.removeThisStoreButton.isEnabled = enabled
    }
}

/** Only a store among others can be removed. */
class SetupRemoveStoreButtonVisibility(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.binding.removeThisStoreButton.isVisible = visible
    }
}

/** A removed store goes back to the list, which tells of it. */
class SetupRemoveStoreConfirmationDialog(private val fragment: MyPrescriptionsStoreDetailsFragment) : (String) -> Unit {
    override fun invoke(storeId: String) = StoreDetailsStoreIdLambda(fragment)(storeId)
}

/** Asks whether to remove the named store; yes removes it. */
class SetupStoreNameRemoveConfirmationDialog(private val fragment: MyPrescriptionsStoreDetailsFragment) : (String) -> Unit {
    override fun invoke(storeName: String) {
        val context = fragment.context ?: return
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(R.string.pharmacy_remove_store_confirm_title)
            .setMessage(context.getString(R.string.pharmacy_remove_store_confirm_message) + "\n" + storeName)
            .setPositiveButton(R.string.account_shipping_address_dialog_ok) { _, _ ->
                fragment.viewModel.events.removeStoreConfirmed.accept(Unit)
            }
            .setNegativeButton(R.string.pdp_derm_call_specialist_dialog_cancel_cta, null)
            .show()
    }
}

/** The pharmacy refused the removal. */
class SetupStoreRemoveErrorDialog(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.context?.let { showAlertDialogWithDefaults(it, R.string.pharmacy_store_remove_error_title, R.string.pharmacy_store_remove_error_message) }
    }
}

/** The automatic payments' set-up row, for a store that takes them and an account without a card. */
class ConfigureAutomaticPaymentVisibility(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) = StoreDetailsAutoPaymentObserver(fragment)(visible)
}

/** The automatic payments' switch and its text, for an account with a card. */
class UpdateAutomaticPaymentGroupVisibility(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        with(fragment.binding) {
            automaticPaymentGroup.isVisible = visible
            automaticPaymentSwitch.isVisible = visible
            prescriptionStoreAutomaticPaymentsTextView.isVisible = visible
        }
    }
}

/** Opens the automatic payments' set-up. */
class SetupAutomaticPaymentNavigation(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) = fragment.navigateMainTab(R.id.setupAutomaticPaymentsFragment)
}

/** The switch shows whether the patient pays automatically. */
class SetupAutomaticPaymentSwitchEnabled(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.binding.automaticPaymentSwitch.isChecked = enabled
    }
}

/** The switch's text (on or off, in bold) follows its state. */
class UpdateAutomaticPaymentSwitchAlignment(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val label = fragment.getString(if (enabled) R.string.pharmacy_store_details_auto_payment_on else R.string.pharmacy_store_details_auto_payment_off)
        fragment.binding.automaticPaymentSwitch.binding.switchcompatInternalSwitch.text =
            androidx.collection.e_2.m(label, Style(fragment.getString(R.string.key_bold), SpanAttributes(bold = true)))
    }
}

/** The set-up row opens the automatic payments' set-up. */
class RedirectToAutomaticPaymentFlowObserver(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) = SetupAutomaticPaymentNavigation(fragment)(Unit)
}

/** A store that takes no automatic payments says so. */
class UpdateAutomaticPaymentError(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(notAvailable: Boolean) {
        if (notAvailable) StoreDetailsAutoPaymentUpdateAction(fragment)(true)
    }
}

/** Turning automatic payments off asks first. */
class HandleAction(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = StoreDetailsAutoPaymentHandler(fragment)(enabled)
}

/** The pharmacy refused to turn automatic payments on; the switch goes back. */
class ShowAutoPaymentError(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.context?.let { showAlertDialogWithDefaults(it, R.string.my_prescriptions_error_details) }
    }
}

/** The pharmacy refused to turn automatic payments off. */
class ShowAutoPaymentRemoveError(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.context?.let {
            showAlertDialogWithDefaults(it, R.string.pharmacy_store_details_unable_to_remove_auto_payment_title,
                R.string.pharmacy_store_details_unable_to_remove_auto_payment_details)
        }
    }
}

/** Opens the page that transfers prescriptions to this pharmacy. */
class OnTransferPrescription(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) = MyPrescriptionsStoreDetailsTransferAction(fragment)(Unit)
}

/** Directions open the map's page; a call dials the store. */
class HandleScreenEvent(private val fragment: MyPrescriptionsStoreDetailsFragment) : (StoreDetailsViewModel.ScreenEvent) -> Unit {
    override fun invoke(event: StoreDetailsViewModel.ScreenEvent) = when (event) {
        is StoreDetailsViewModel.ScreenEvent.OpenUrl -> MyPrescriptionsStoreDetailsUrlHandler(fragment)(event.url)
        StoreDetailsViewModel.ScreenEvent.CallStore -> StoreDetailsDialNumber(fragment)(Unit)
    }
}
