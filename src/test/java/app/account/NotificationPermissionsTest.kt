package app.account

import account.menu.CheckItemState
import account.menu.LocationAction
import account.menu.ManageMenuItem
import account.menu.NotificationAction
import android.app.Application
import app.alerts.CtaListItem
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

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
        val koin = AppUnderTest.startKoin()
        val configs = koin.get<FirebaseConfigManager>()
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
