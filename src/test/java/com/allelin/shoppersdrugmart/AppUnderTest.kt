package com.allelin.shoppersdrugmart

import account.accountModule
import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.content.ComponentName
import android.content.Intent
import analytics.analyticsModule
import api.Environments
import cart.cartModule
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.room.MultiInstanceInvalidationService
import androidx.room.Room
import checkout.checkoutModule
import com.allelin.shoppersdrugmart.app.network.models.PCIDTokenResponse
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.moshi.Moshi
import core.coreModule
import marketing.marketingCloudModule
import marketing.marketingModule
import network.networkModule
import offers.offersModule
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import android.os.Looper
import pharmacy.pharmacyModule
import products.productsModule
import prompts.ExtendedSession
import search.searchModule
import storage.storageModule
import stores.storesModule
import wallet.walletDataModule
import wallet.walletModule
import android.webkit.CookieManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.Navigator.Extras
import api.PcidProfileApi
import api.PcidProfileRepository
import api.PcidTokenApi
import api.PcidTokenRepository
import app.di7.ApiDefinition
import app.di7.CookieManagerDefinition
import app.di7.RepoDefinition
import app.di7.StoreDefinition
import app.listhandler.CartProductHandler
import app.listhandler.SduiConfigurationInitializer
import app.listhandler.SnowplowAnalyticsTracker
import app.points.PointsStore
import app.session.SessionManager
import app.state2.ViewState
import app.useragent.UserAgentProvider
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import io.reactivex.Observable
import org.koin.core.qualifier.named
import retrofit2.Retrofit

/** The stand-in server's seed users that the tests sign in as. */
enum class SeedUser(val email: String, val password: String, val pcid: String) {
    ALEX("alex.martin@example.com", "Sunrise-2024", "pcid-0001"),
    JORDAN("jordan.lee@example.com", "Harbour-77", "pcid-0002")
}

/** The setup that the tests of the app's jobs share: its Koin and its signed-in sessions. */
object AppUnderTest {

    /** Firebase Analytics as the app's trackers reach it: the events it is handed and the screens it is told of. */
    @Implements(FirebaseAnalytics::class)
    class RecordedAnalytics {
        companion object {
            /** Each event's name with its parameters. */
            val logged: MutableList<Pair<String, Bundle?>> = java.util.Collections.synchronizedList(mutableListOf())
            val events: List<String> get() = synchronized(logged) { logged.map { it.first } }
            val screens: MutableList<String?> = java.util.Collections.synchronizedList(mutableListOf())
        }

        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            logged += name to params
        }

        @Implementation
        fun setCurrentScreen(activity: Activity, name: String?, className: String?) {
            screens += name
        }
    }

    /** Hands over Room's invalidation service, which the app's file database binds: Robolectric has no binder of its own. */
    @OptIn(androidx.room.ExperimentalRoomApi::class)
    fun bindRoomService() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MultiInstanceInvalidationService::class.java),
            Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(Intent())
        )
    }

    /** Starts Koin as ShoppersDrugMartApp does, with its modules in its order, then the test's own. */
    fun startKoin(vararg own: Module): Koin = startKoin {
        // As the app's onCreate does first: ThreeTen's zones come from its assets, not a default that a later app start refuses.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        androidContext(RuntimeEnvironment.getApplication())
        modules(
            listOf(
                marketingModule, networkModule, storageModule, analyticsModule, accountModule, pharmacyModule,
                cartModule, offersModule, storesModule, productsModule, searchModule, checkoutModule, walletModule,
                walletDataModule, marketingCloudModule, coreModule
            ) + own
        )
    }.koin

    /**
     * Starts Koin as [startKoin] does, with one database in memory whose reads and writes answer at once (so a session's
     * token state is known before its first refresh), where the app's file database starts Room's invalidation service.
     */
    fun startKoinWithDatabaseInMemory(): Koin {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SdmDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
        return startKoin(module { single { database } })
    }

    /**
     * Starts Koin with the storage module and the session's definitions as the app's modules make them, on [database] and
     * the sign-in services that [retrofit] builds (no crash log, no app events), then the test's [own] modules.
     */
    fun startSessionKoin(database: SdmDatabase, retrofit: Retrofit, vararg own: Module): Koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(listOf(storageModule, module {
            single { database }
            single { retrofit.create(PcidTokenApi::class.java) }
            single { retrofit.create(PcidProfileApi::class.java) }
            single<PcidTokenRepository>(definition = StoreDefinition)
            single<PcidProfileRepository>(definition = ApiDefinition)
            single<CookieManager>(definition = CookieManagerDefinition)
            single { SchedulerProvider() }
            single { PointsStore() }
            single { ViewState() }
            single<(Throwable) -> Unit>(named("CrashLogger")) { { _: Throwable -> } }
            single { UserAgentProvider("test", "1", "1.0") }
            single { RepositoryObservables(Observable.never()) }
            single<SessionManager>(definition = RepoDefinition)
        }) + own)
    }.koin

    /** Configures the server-driven UI as the launcher activity does before any page is shown, with [koin]'s tracker and cart. */
    fun configureSdui(koin: Koin) = HeliosConfiguration.initialize(RuntimeEnvironment.getApplication(),
        config = SduiConfigurationInitializer(koin.get<SnowplowAnalyticsTracker>(), koin.get<CartProductHandler>()))

    /** Stands for the fragment navigator: adds where a screen navigates, with its arguments, to [opened], and tells [popped] of its closing. */
    @Navigator.Name("fragment")
    class RecordingNavigator(private val opened: MutableList<Pair<Int, Bundle?>>, private val popped: () -> Unit = {}) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination {
            opened += destination.id to args
            return destination
        }
        override fun popBackStack() = true.also { popped() }
    }

    /** The stand-in server's tokens for a seed user's password. */
    fun tokens(user: SeedUser): PCIDTokenResponse {
        val body = FormBody.Builder().add("grant_type", "password")
            .add("username", user.email).add("password", user.password).build()
        val request = Request.Builder().url(Environments.current().baseUrl() + "oauth2/v1/token").post(body).build()
        val json = OkHttpClient().newCall(request).execute().body!!.string()
        return Moshi.Builder().build().adapter(PCIDTokenResponse::class.java).fromJson(json)!!
    }

    /** Signs the user in to the shop as sign-in stores it (Room refuses the main thread, so off it). */
    fun signIn(koin: Koin, user: SeedUser = SeedUser.ALEX): PCIDTokenResponse {
        val tokens = tokens(user)
        Thread { koin.get<SdmDatabase>().securityQuestionDao().insert(ExtendedSession(tokens.accessToken, tokens.refreshToken, user.pcid, user.email, null)) }
            .apply { start(); join() }
        return tokens
    }

    /** Signs the user in to the pharmacy as its sign-in stores it. */
    fun signInToPharmacy(koin: Koin, user: SeedUser = SeedUser.ALEX) {
        koin.get<SdmDatabase>().openHelper.writableDatabase
            .execSQL("INSERT INTO ElevatedSession (accessToken) VALUES (?)", arrayOf(tokens(user).accessToken))
    }

    /**
     * Gives the remote config as MainActivity's fetch gives it: the pharmacy and its automatic payments on, with the
     * appointment booking's [bookingData] (a JSON array), booking in the app when [appointments], sign-in with
     * biometrics offered when [biometrics], and PC Pay among the payment methods when [pcPay].
     */
    fun givePharmacyConfig(koin: Koin, bookingData: String = "[]", renewals: Boolean = false, smarterPromiseTime: Boolean = false,
                           biometrics: Boolean = false, appointments: Boolean = false, pcPay: Boolean = false) {
        val version = """{"version": 1, "message": {"en": "Update", "fr": "Mise à jour"}}"""
        val configs = koin.get<FirebaseConfigManager>()
        configs.configState.accept(configs.configAdapter.fromJson("""{"update": {"minimumVersion": $version,
            "currentVersion": $version}, "feature": {"pharmacy": {"all": true, "autoPay": true, "enableDrxRenewals": $renewals,
            "enablePaymentOptimum": false, "enableSmarterPromiseTime": $smarterPromiseTime,
            "appointmentBooking": $appointments}, "signIn": {"enableBiometrics": $biometrics}${if (pcPay) ", \"beauty\": {\"isPCPayEnabled\": true}" else ""}},
            "appointmentBookingData": $bookingData, "coachMarkData": null}""")!!.toAppModel())
    }

    /** The privacy banner's choice made, as its accept-all button saves it, so the home tab shows at the start. */
    fun giveConsent() = com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication())
        .saveConsent("Banner - Allow All")

    /** Runs what the main looper holds now. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs about half a second of frames, so that what a test's last step set going (a tab's answer on its way) is drawn
     * before the test ends: a Compose frame still asked for then is served by no later test's looper, and the later
     * tests' pages wait for it.
     */
    fun settleFrames() = repeat(30) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); Thread.sleep(10) }

    /** Runs the main looper, its clock going on, until [done] holds: network answers and list diffs come from other threads. */
    fun waitFor(what: String = "the screen", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /**
     * Does [act], again every two seconds, until [done] holds: a screen subscribes on an io thread as it resumes, and a
     * tap before that is lost (no person is that quick).
     */
    fun repeatUntil(what: String, act: () -> Unit, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            act()
            val next = System.currentTimeMillis() + 2_000
            while (System.currentTimeMillis() < next) {
                if (done()) return
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
                Thread.sleep(10)
            }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        }
    }

    /** The first value that [read] gives, as [waitFor] waits for it. */
    fun <T : Any> awaitValue(read: () -> T?): T {
        var value: T? = null
        waitFor { read().also { value = it } != null }
        return value!!
    }

    /** The first value that [read] gives that [until] accepts. */
    fun <T : Any> awaitValue(read: () -> T, until: (T) -> Boolean): T = awaitValue { read().takeIf(until) }

    /** Shows [screen] in a plain activity, as a host adds it. */
    fun <F : Fragment> show(screen: F): F {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    /**
     * Starts the app and adds [page] over its screen, as a host adds it (nothing in the app opens the SDK's pages); [first]
     * runs in between, for what the page reads as it starts.
     */
    fun <F : Fragment> showOverApp(page: F, first: () -> Unit = {}): F {
        val activity = StartApp.launch() as FragmentActivity
        first()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    /** Adds [page] as [showOverApp] does and gives the texts that [read] finds under its view once one holds [shown]. */
    fun showOverApp(page: Fragment, shown: String, read: (View) -> List<String> = ::texts): List<String> {
        showOverApp(page)
        return awaitValue({ read(page.requireView()) }) { list -> list.any { shown in it } }
    }

    /** Every Compose root under [view]. */
    fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The semantics nodes (merged or not) of every Compose root under [view]. */
    fun nodes(view: View, merged: Boolean = false): List<SemanticsNode> =
        composeRoots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

    /** The clickable nodes (their texts merged) of every Compose root under [view]. */
    fun clickables(view: View): List<SemanticsNode> = nodes(view, merged = true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** The texts and descriptions of [node]. */
    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The texts and descriptions in every Compose root under [view]. */
    fun texts(view: View): List<String> = nodes(view).flatMap(::texts)

    /**
     * The merged nodes of every Compose root under [view] once the roots are laid out as a phone's next frame lays them out:
     * a change within a root that leaves its size alone (a sheet's opening, a list's new items) waits for that frame's
     * draw, and Robolectric draws none.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun laidOut(view: View): List<SemanticsNode> {
        composeRoots(view).filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
        return nodes(view, merged = true)
    }

    /** Taps [node] as its click action does. */
    fun tap(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

    /** Taps the clickable node under [view], [laidOut], whose merged texts or description hold [label]. */
    fun tap(view: View, label: String) = tap(awaitValue { laidOut(view).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) } })

    /** The screen that the main activity's tab host shows. */
    fun shownTab(activity: FragmentActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Starts the app (the privacy banner's choice made) and chooses the pharmacy tab in its bottom bar, as a user does. */
    fun startAtPharmacyTab(): com.allelin.shoppersdrugmart.app.ui.MainActivity {
        giveConsent()
        val activity = StartApp.launch() as com.allelin.shoppersdrugmart.app.ui.MainActivity
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)!!
            .selectedItemId = com.allelin.shoppersdrugmart.app.ui.model.Tab.Pharmacy.tabFragmentId
        return activity
    }

    /** Taps the pharmacy tab's row whose item [matches] (or its view [id] within, if given). */
    fun tapPharmacyRow(activity: FragmentActivity, id: Int = android.view.View.NO_ID, matches: (pharmacy.autopay.PharmacyItem) -> Boolean) {
        val pharmacy = awaitValue { (shownTab(activity) as? com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment)?.takeIf { it.isResumed } }
        // The page's alert comes above the rows by itself (from the io scheduler) and moves them down: it shows first.
        val position = awaitValue {
            pharmacy.pharmacyAdapter.currentList.takeIf { it.firstOrNull() is pharmacy.autopay.PharmacyContentfulSduiItem }?.indexOfFirst(matches)?.takeIf { it >= 0 }
        }
        val row = row(pharmacy.binding.pharmacyRecyclerView, position)
        (if (id == android.view.View.NO_ID) row else row.findViewById(id)!!).performClick()
        idle()
    }

    /** The row of [list] at [position], laid out. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View = awaitValue {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }
}
