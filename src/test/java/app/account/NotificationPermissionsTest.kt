package app.account

import account.accountModule
import account.menu.CheckItemState
import account.menu.LocationAction
import account.menu.ManageMenuItem
import account.menu.NotificationAction
import analytics.analyticsModule
import android.app.Application
import app.alerts.CtaListItem
import cart.cartModule
import checkout.checkoutModule
import com.allelin.shoppersdrugmart.app.repo.RemoteConfigManager2
import com.google.firebase.FirebaseApp
import core.coreModule
import marketing.marketingCloudModule
import marketing.marketingModule
import network.networkModule
import offers.offersModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pharmacy.pharmacyModule
import products.productsModule
import search.searchModule
import storage.storageModule
import stores.storesModule
import wallet.walletDataModule
import wallet.walletModule

/** The permissions screen: its rows follow the device's permissions, and a row's manage tap asks to manage it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationPermissionsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun rowsFollowThePermissionsAndTheirManageTapsComeOut() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                marketingModule, networkModule, storageModule, analyticsModule, accountModule, pharmacyModule,
                cartModule, offersModule, storesModule, productsModule, searchModule, checkoutModule, walletModule,
                walletDataModule, marketingCloudModule, coreModule
            )
        }.koin
        val configs = koin.get<RemoteConfigManager2>()
        val version = """{"version": 1, "message": {"en": "Update", "fr": "Mise à jour"}}"""
        configs.configState.accept(configs.configAdapter.fromJson("""{"update": {"minimumVersion": $version,
            "currentVersion": $version}, "feature": {"pharmacy": {"all": true, "autoPay": true, "enableDrxRenewals": false,
            "enablePaymentOptimum": false, "enableSmarterPromiseTime": false, "enableNotificationConsolidation": true}},
            "appointmentBookingData": [], "coachMarkData": null}""")!!.toAppModel())
        val viewModel = koin.get<SettingsViewModel>()
        val items = viewModel.outputs.value.settingsItems.test()
        val manage = viewModel.outputs.value.managePermissions.test()

        viewModel.inputs.value.notificationPermissions.accept(true)
        viewModel.inputs.value.locationPermissions.accept(false)
        viewModel.inputs.value.locationPermissions.accept(true)

        val rows = items.values().map { list -> list.filterIsInstance<ManageMenuItem>().map { it.id to it.isChecked } }
        assertEquals(
            listOf(listOf(NotificationAction to true, LocationAction to false), listOf(NotificationAction to true, LocationAction to true)),
            rows
        )
        // The privacy section and its call to action come with the consolidated notification settings.
        assertEquals(1, items.values().last().filterIsInstance<CtaListItem>().size)

        viewModel.inputs.value.manageClicked.accept(CheckItemState(LocationAction, true))
        assertEquals(listOf(LocationAction), manage.values().map { it.id })
    }
}
