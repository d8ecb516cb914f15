package com.allelin.shoppersdrugmart.account.ui

import account.ui.handlers.AccountListRow
import android.app.Application
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import androidx.recyclerview.widget.RecyclerView
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData
import android.widget.CompoundButton
import app.session.SessionManager
import app.pharmacy.PatientVerificationCall
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.pharmacy.ui.SetupAutomaticPaymentsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentConfirmationFragment
import pharmacy.ui.callbacks.PharmacyAutoPaymentStepTwoArgs
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepTwoFragment
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxBillingInfo
import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult
import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppVerificationData
import com.allelin.shoppersdrugmart.account.model.Region
import com.allelin.shoppersdrugmart.app.ui.SecondaryViewModelProvider
import com.realexpayments.hpp.HPPFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAccountSelectionFragment
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.accountlist.ProductItem
import app.shop.ShopRepository
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Paths
import com.allelin.shoppersdrugmart.app.network.PatchOperation

/** The account tab's sub-screens, signed in as Alex against the stand-in server, with the app's Koin modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSubScreensTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin
    private val opened = mutableListOf<Pair<Int, Bundle?>>()

    @Before
    fun start() {
        // The seed plus a placed order of Alex's, not yet shipped, listed after the delivered one.
        val data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).asJsonObject
        data.add("orders", JsonArray().apply {
            add(JsonParser.parseString(
                """{"code": "50001", "guid": "order-guid-50001", "userId": "8796093100001", "placed": "2026-09-05T14:30:00",
                   "status": "SUBMITTED", "statusDisplay": "Order placed", "cart": {"entries": [{"code": "P1001", "quantity": 2}]},
                   "totals": {"total": 48.0, "units": 2}}"""
            ))
            addAll(data.getAsJsonArray("orders"))
        })
        server = StandInServer.start(Files.createTempFile("seed", ".json").also { Files.writeString(it, data.toString()) }, 0)
        val app = RuntimeEnvironment.getApplication()
        AppUnderTest.bindRoomService()
        FirebaseApp.initializeApp(app)
        // As the app's Application does: the orders' dates are read with ThreeTen.
        AndroidThreeTen.init(app)
        koin = AppUnderTest.startKoin()
        AppUnderTest.signIn(koin)
        AppUnderTest.signInToPharmacy(koin)
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    private fun <T : Fragment> show(screen: T): T {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navController = NavHostController(activity).apply {
            // The screens read the results left on their back stack entry (its saved state).
            setLifecycleOwner(activity)
            setViewModelStore(activity.viewModelStore)
            navigatorProvider.addNavigator(AppUnderTest.RecordingNavigator(opened))
            setGraph(R.navigation.main_navigation)
        }
        Navigation.setViewNavController(activity.findViewById<android.view.View>(android.R.id.content)!!, navController)
        opened.clear()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    @Test
    fun theSignInDetailsShowTheProfileAndOpenTheManageAccountPage() {
        val screen = show(PcidAccountDetailFragment())
        waitFor { screen.adapter.currentList.isNotEmpty() }
        val rows = screen.adapter.currentList
        assertTrue(AccountListRow.CellText("alex.martin@example.com") in rows)
        assertEquals(AccountListRow.CellTextWithStatus("Two-step verification", "Off"), rows[rows.size - 2])

        // The row's manage-account button opens the sign-in service's account page in the web view.
        screen.adapter.actionSubject.onNext(Unit)
        waitFor { opened.isNotEmpty() }
        assertEquals(R.id.webViewFragment3, opened.last().first)
        val page = opened.last().second!!.getParcelable<WebViewData>("navData")!!
        assertTrue(page.url, page.url.endsWith("/pcid/my-account"))
    }

    @Test
    fun aLinkedPharmacyProfileGoesOnToThePrescriptions() {
        val view = show(VerificationConfirmationFragment()).requireView()
        view.findViewById<View>(R.id.verification_confirmation_manage_my_prescriptions)!!.performClick()
        waitFor { opened.isNotEmpty() }
        assertEquals(R.id.my_prescriptions_inclusive, opened.last().first)
    }

    @Test
    fun thePharmacyAccountShowsTheSignedInAccountOpensItsNotificationSettingsAndManagesItsAutomaticPayments() {
        configure()
        val screen = show(PharmacyAccountFragment().apply { arguments = bundleOf("accountType" to DRxAccountType.MainAccount) })
        val view = screen.requireView()
        val binding = screen.binding
        waitFor("the account") { binding.nameTv.text.toString() == "Alex Martin" }
        assertEquals("alex.martin@example.com", binding.emailAddressTv.text.toString())
        assertTrue(binding.mobileNumberTv.text.toString().filter(Char::isDigit).endsWith("4165550101"))
        assertEquals("What was the name of your first pet?", binding.securityQuestionTv.text.toString())

        // Automatic refills, off for Alex, are turned on for the account on the server. The tap asks for the switch's
        // opposite: it waits for the switch to show the account's setting, off.
        waitFor("the switch off") { !binding.autoRefillSwitch.isChecked }
        view.findViewById<View>(R.id.auto_refill_switch)!!.findViewById<View>(R.id.covering_view)!!.performClick()
        val repository = koin.get<UserRepository>()
        waitFor("automatic refills saved") { repository.getUser().blockingFirst().getOrThrow().globalAutoFill }

        // The notification settings row opens the settings for the account shown.
        binding.notificationSettingsBackground.performClick()
        waitFor { opened.isNotEmpty() }
        assertEquals(R.id.notificationSettingsConsolidationFragment, opened.last().first)
        assertEquals(DRxAccountType.MainAccount, opened.last().second!!.getParcelable<DRxAccountType>("accountType"))

        // The payment-history row opens the payment history.
        binding.paymentHistory.root.performClick()
        waitFor("the payment history") { opened.last().first == R.id.paymentHistoryFragment }

        // With the card on file, the automatic payments row opens the manage screen for the account.
        assertEquals("Card ending in 4242", binding.autopayCardLabelTv.text.toString())
        binding.manageAutomaticPayments.root.performClick()
        waitFor("the manage screen") { opened.last().first == R.id.to_pharmacyManageAutoPaymentsFragment }
        assertEquals(DRxAccountType.MainAccount, opened.last().second!!.getParcelable<DRxAccountType>("accountType"))
    }

    @Test
    fun anExpiredCardsRemovalThatTheServerRefusesShowsTheErrorDialog() {
        configure()
        // Alex's card has expired: the screen offers to remove it.
        val repository = koin.get<UserRepository>()
        repository.patchUser(PatchOperation.Replace(mapOf("last4" to 4242, "expiryMonth" to 8, "expiryYear" to 2020,
            "cardType" to "Visa", "cardStatus" to "EXPIRED"), "/card")).blockingGet()
        val screen = show(PharmacyAccountFragment().apply { arguments = bundleOf("accountType" to DRxAccountType.MainAccount) })
        val binding = screen.binding
        waitFor("the card") { binding.autopayCardLabelTv.text.toString() == "Card ending in 4242" }
        // The card goes from the server behind the screen's back, so removing it again is refused.
        val (bearer, security) = SessionManager.singleBearerToken(repository.networkStatus).blockingGet()
        PatientVerificationCall(repository)(Triple(repository.getUser2().blockingFirst().getOrThrow(), bearer, security)).blockingGet()

        waitFor("the removal dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val removal = ShadowDialog.getLatestDialog() as AlertDialog
        removal.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the error dialog") { ShadowDialog.getLatestDialog().let { it !== removal && it.isShowing } }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals(screen.getString(R.string.pharmacy_autopay_manage_remove_payments_error_message), message.text.toString())
    }

    @Test
    fun settingUpAutomaticPaymentsOffersPcOptimumForAnOntarioStoreAndGoesOnToStepOne() {
        configure()
        // The account screen has fetched the pharmacy user before its set-up row opens this page.
        koin.get<UserRepository>().getUser().blockingFirst()
        val screen = show(SetupAutomaticPaymentsFragment())
        val binding = screen.binding
        // Alex's store is in Ontario, where PC Optimum points are earned: the section stays, without its badge.
        waitFor("the PC Optimum section") {
            binding.pcoLayout.pcoCtaText.text.toString() == screen.getString(R.string.automatic_payments_landing_page_pco_cta)
        }
        assertEquals(View.GONE, binding.pcoLayout.pcoBadge.visibility)
        assertEquals(View.VISIBLE, binding.pcoTermsText.visibility)

        binding.setupAutomaticPaymentsCta.performClick()
        waitFor("step one") { opened.isNotEmpty() }
        assertEquals(R.id.pharmacyAutoPaymentStepOne, opened.last().first)
        // The register card opens the PC Optimum page in the web view.
        binding.registerPcoCard.root.performClick()
        val started = shadowOf(screen.requireActivity()).nextStartedActivity.getBundleExtra("bundle_args")!!
        assertTrue(started.getParcelable<WebViewData>("navData")!!.url.endsWith("/pc-optimum"))
        // Maybe later closes the page's activity.
        binding.maybeLater.performClick()
        assertTrue(screen.requireActivity().isFinishing)
    }

    @Test
    fun automaticPaymentsBillingStepRefusesABadPostalCodeAndGoesOnToTheCardWithTheAddress() {
        val screen = show(PharmacyAutoPaymentStepOneFragment())
        val binding = screen.binding
        fun SDMEditTextLayout.type(text: String) = editText!!.setText(text)
        with(binding) {
            pharmacyAutopayStepOneFirstnameEditText.type("Alex")
            pharmacyAutopayStepOneLastnameEditText.type("Martin")
            pharmacyAutopayStepOneAddressEditText.type("12 King Street")
            pharmacyAutopayStepOneCityEditText.type("Toronto")
            pharmacyAutopayStepOneProvinceDropDown.type("ON")
            // A postal code outside Canada's form shows its error and keeps continue off.
            pharmacyAutopayStepOnePostalCodeEditText.type("90210")
            waitFor("the postal code's error") { pharmacyAutopayStepOnePostalCodeEditText.errorTextView.visibility == View.VISIBLE }
            assertFalse(pharmacyAutopayStepOneContinueButton.isEnabled)
            pharmacyAutopayStepOnePostalCodeEditText.type("M5V 2T6")
            waitFor("continue") { pharmacyAutopayStepOneContinueButton.isEnabled }
            pharmacyAutopayStepOneContinueButton.performClick()
        }
        waitFor("step two") { opened.isNotEmpty() }
        assertEquals(R.id.pharmacyAutoPaymentStepTwoFragment, opened.last().first)
        val billing = PharmacyAutoPaymentStepTwoArgs.fromBundle(opened.last().second!!).billingInfo
        assertEquals(listOf("Alex", "Martin", "12 King Street", "Toronto", "M5V 2T6", "ON"),
            listOf(billing.firstName, billing.lastName, billing.address, billing.city, billing.postalCode, billing.province.isoCode))
    }

    @Test
    fun anAuthorizedCardIsAddedToThePharmacyAccountAndTheFlowGoesOnToTheAccounts() {
        koin.get<UserRepository>().getUser().blockingFirst()
        val billing = DRxBillingInfo("Alex", "Martin", "120 Portland St", "Unit 4", "M5V 2N4", "Toronto", Region("CA", "ON", "CA-ON", "Ontario"))
        val screen = show(PharmacyAutoPaymentStepTwoFragment().apply { arguments = bundleOf("billingInfo" to billing) })
        // The payment page is shown; as only a test may, its answer is an authorized card, which the pharmacy adds.
        waitFor("the payment page") { screen.parentFragmentManager.fragments.any { it is HPPFragment } }
        SecondaryViewModelProvider(screen.requireActivity())().hppSubjects.hppResult.accept(HppResult(
            "Alex Martin", 16, "Mastercard", 11, 2030, "555555", "1881", "android", "", HppResult.PaymentResultCode.authorized,
            "token-1881", HppVerificationData("", "", "", ""), true, null, null, null, null, null, null, null))
        waitFor("step three") { opened.isNotEmpty() }
        assertEquals(R.id.pharmacyAutoPaymentStepThreeFragment, opened.last().first)
        assertEquals(1881, koin.get<UserRepository>().getStoredUserObservable().blockingFirst().getOrThrow().cardInfo!!.last4Digits)
    }

    @Test
    fun theAutomaticPaymentsConfirmationClosesTheFlowForMyPrescriptions() {
        val screen = show(PharmacyAutoPaymentConfirmationFragment())
        screen.binding.pharmacyAutopayConfirmationButton.performClick()
        val activity = screen.requireActivity()
        assertTrue(activity.isFinishing)
        assertEquals(R.id.nested_my_prescriptions, shadowOf(activity).resultIntent.getIntExtra("key_destination_id", 0))
    }

    @Test
    fun aFamilyMemberRemovedFromThePharmacyAccountLeavesTheMainAccountShown() {
        val member = DRxAccountType.FamilyMemberAccount("CM-7001", "Sam", "Martin")
        val screen = show(PharmacyAccountFragment().apply { arguments = bundleOf("accountType" to member) })
        val binding = screen.binding
        waitFor("the family member") { binding.nameTv.text.toString() == "Sam Martin" }

        // Remove asks to confirm with the member's name; confirmed, the member is removed on the server.
        binding.removeUnlinkAccountBackground.performClick()
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Sam will be removed from your account.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the main account") { binding.nameTv.text.toString() == "Alex Martin" }
        assertTrue(koin.get<UserRepository>().getUser().blockingFirst().getOrThrow().caredPersons.isNullOrEmpty())
        assertEquals(View.GONE, binding.removeUnlinkGroup.visibility)
    }

    @Test
    fun thePharmacyAccountsChooserListsTheAccountsAndATapSwitchesTheAccount() {
        val account = show(PharmacyAccountFragment().apply { arguments = bundleOf("accountType" to DRxAccountType.MainAccount) })
        waitFor("the account") { account.binding.nameTv.text.toString() == "Alex Martin" }
        // Alex has a family member, so the chooser shows; a tap opens the selection with the account shown.
        waitFor("the chooser") { account.binding.familyAccountChooser.root.visibility == View.VISIBLE }
        account.binding.familyAccountChooser.root.performClick()
        waitFor("the selection") { opened.isNotEmpty() }
        assertEquals(R.id.familyMemberAccountSelectionFragment, opened.last().first)

        val activity = account.requireActivity()
        val selection = FamilyMemberAccountSelectionFragment().apply { arguments = opened.last().second }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, selection).commitNow()
        val list = selection.requireView().findViewById<RecyclerView>(R.id.account_selection_recycler_view)!!
        fun row(name: String) = (0 until selection.accountAdapter.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }
            .map { it.itemView }.firstOrNull { it.findViewById<TextView>(R.id.name_text_view)?.text?.toString() == name }
        waitFor("the accounts") { row("Alex Martin") != null && row("Sam Martin") != null }

        // A tap on Sam's account leaves it for the account screen, which shows it when it comes back.
        row("Sam Martin")!!.performClick()
        waitFor("the choice") { Navigation.findNavController(activity, android.R.id.content).currentBackStackEntry?.savedStateHandle?.contains("DRX_ACCOUNT_TYPE") == true }
        activity.supportFragmentManager.beginTransaction().remove(selection).setMaxLifecycle(account, Lifecycle.State.STARTED).commitNow()
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(account, Lifecycle.State.RESUMED).commitNow()
        waitFor("the family member") { account.binding.nameTv.text.toString() == "Sam Martin" }
    }

    /** The remote config that the lists read, as the app has it after its fetch. */
    private fun configure() {
        val configs = koin.get<FirebaseConfigManager>()
        val version = """{"version": 1, "message": {"en": "Update", "fr": "Mise à jour"}}"""
        configs.configState.accept(configs.configAdapter.fromJson("""{"update": {"minimumVersion": $version,
            "currentVersion": $version}, "feature": {"pharmacy": {"all": true, "autoPay": true, "enableDrxRenewals": false,
            "enablePaymentOptimum": false, "enableSmarterPromiseTime": false, "enableNotificationConsolidation": true},
            "pharmaprix": {"enablePharmaprix": true}}, "appointmentBookingData": [], "coachMarkData": null}""")!!.toAppModel())
    }

    @Test
    fun theShippingListShowsTheSavedAddressesAndATapOpensOne() {
        configure()
        val screen = show(ShippingInformationFragment())
        val list = screen.requireView().findViewById<RecyclerView>(R.id.shipping_information_list_recycler_view)!!
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        val rows = screen.adapter.currentList
        assertEquals("A1", (rows[1] as AccountListShippingInformationItem).id)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Unit 4 - 120 Portland St", row.findViewById<TextView>(R.id.address_first_line_text_view)!!.text.toString())

        // A tap on the address asks to open it for editing.
        val selected = screen.viewModel.state.value.selectedAddress.test()
        row.performClick()
        assertEquals("A1", selected.values().single().orNull()?.id)
    }

    @Test
    fun thePaymentListLetsGoOfItsViewWhenTheScreenGoesToTheBackStack() {
        val screen = show(PaymentInformationFragment())
        assertTrue(screen.adapter.hasObservers())
        // Detached as on the back stack: the view is destroyed while the screen and its adapter live on.
        screen.parentFragmentManager.beginTransaction().detach(screen).commitNow()
        assertFalse(screen.adapter.hasObservers())
    }

    @Test
    fun theOrderHistoryListsTheShoppersOrdersAndOpensOne() {
        configure()
        val screen = show(OrderHistoryFragment().apply { arguments = bundleOf("inputData" to OrderHistoryListPageInputData()) })
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("#40001", row.findViewById<TextView>(R.id.order_number_text)!!.text.toString())
        assertEquals("Delivered", row.findViewById<TextView>(R.id.order_status_text)!!.text.toString())

        // The order's details button opens its details.
        row.findViewById<View>(R.id.order_details_button)!!.performClick()
        waitFor { opened.isNotEmpty() }
        assertEquals(R.id.orderHistoryDetailsFragment2, opened.last().first)
        assertEquals("40001", opened.last().second!!.getString("orderNumber"))
    }

    @Test
    fun aCancelThatTheServerRefusesShowsTheErrorDialog() {
        configure()
        val screen = show(OrderHistoryDetailsFragment().apply { arguments = bundleOf("orderNumber" to "50001", "orderGuid" to "order-guid-50001") })
        waitFor("the order's lines") { screen.productAdapter.currentList.isNotEmpty() }
        // The order is cancelled elsewhere after the screen has shown it, so this cancel is refused.
        val elsewhere = koin.get<ShopRepository>().cancelOrder("order-guid-50001").test()
        waitFor("the cancel elsewhere") { elsewhere.valueCount() > 0 }

        screen.binding.cancelOrderButton.performClick()
        waitFor("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val confirmation = ShadowDialog.getLatestDialog() as AlertDialog
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the error dialog") { ShadowDialog.getLatestDialog().let { it !== confirmation && it.isShowing } }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals(screen.getString(R.string.cancel_order_error_alert_body), message.text.toString())
    }

    @Test
    fun theAccountIsDeletedOnceTheTermsAreAcknowledged() {
        // As the launcher activity configures the server-driven UI, whose cache the view model is given.
        AppUnderTest.configureSdui(koin)
        val screen = show(DeleteAccountTermsFragment())
        val view = screen.requireView()
        val delete = view.findViewById<View>(R.id.delete_account_terms_continue_btn)!!
        val email = view.findViewById<TextView>(R.id.delete_account_terms_email_tv)!!
        waitFor { email.text.toString() == "alex.martin@example.com" }
        assertEquals("A confirmation is sent to alex.martin@example.com once your account is deleted.",
            view.findViewById<TextView>(R.id.delete_account_terms_bullet7_tv)!!.text.toString())
        assertFalse(delete.isEnabled)

        view.findViewById<CompoundButton>(R.id.delete_account_terms_acknowledge_checkbox)!!.isChecked = true
        waitFor { delete.isEnabled }
        delete.performClick()
        // Deleted: the session is cleared and the screen's activity closes.
        waitFor { screen.requireActivity().isFinishing }
        assertFalse(koin.get<SessionManager>().hasTokens().blockingGet())
    }
}
