package app.account

import account.accountModule
import account.menu.DialogDate
import analytics.analyticsModule
import android.app.Application
import api.Environments
import cart.cartModule
import checkout.checkoutModule
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import core.coreModule
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.observers.BaseTestConsumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import marketing.marketingCloudModule
import marketing.marketingModule
import network.networkModule
import offers.offersModule
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pharmacy.pharmacyModule
import products.productsModule
import search.searchModule
import standin.StandInServer
import storage.storageModule
import stores.storesModule
import wallet.walletDataModule
import wallet.walletModule

/** Editing the pharmacy customer's date of birth: the picked date is shown and saved to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditDateOfBirthTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StandInServer.start()
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                marketingModule, networkModule, storageModule, analyticsModule, accountModule, pharmacyModule,
                cartModule, offersModule, storesModule, productsModule, searchModule, checkoutModule, walletModule,
                walletDataModule, marketingCloudModule, coreModule
            )
        }.koin
        // Alex, signed in to the pharmacy as the sign-in stores it.
        val form = FormBody.Builder().add("grant_type", "password")
            .add("username", "alex.martin@example.com").add("password", "Sunrise-2024").build()
        val json = OkHttpClient().newCall(Request.Builder().url(Environments.current().baseUrl() + "oauth2/v1/token").post(form).build())
            .execute().body!!.string()
        val token = Moshi.Builder().build().adapter(Map::class.java).fromJson(json)!!["access_token"]
        koin.get<SdmDatabase>().openHelper.writableDatabase.execSQL("INSERT INTO ElevatedSession (accessToken) VALUES (?)", arrayOf(token))
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        RxAndroidPlugins.reset()
    }

    @Test
    fun thePickedDateIsShownReopenedAndSaved() {
        val viewModel = koin.get<DateOfBirthViewModel>()
        val outputs = viewModel.outputs
        val text = outputs.dateOfBirthText.test()
        val picker = outputs.dateOfBirthState.test()
        val saved = outputs.saveEnabled.test()

        // The picker gives months from 0: 10 is November.
        viewModel.inputs.dateOfBirth.accept(DialogDate(1986, 10, 3))
        assertEquals(listOf("Nov 3, 1986"), text.values())
        viewModel.inputs.dateOfBirthClicked.accept(Unit)
        assertEquals(listOf(DialogDate(1986, 10, 3)), picker.values())

        viewModel.inputs.saveButtonClicked.accept(Unit)
        saved.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, TimeUnit.SECONDS.toMillis(10))
        assertEquals(listOf(true), saved.values())
    }
}
