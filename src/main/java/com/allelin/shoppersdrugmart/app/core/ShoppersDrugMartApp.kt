/*
 * Starts the application process by installing a global RxJava error handler, starting Koin with
 * the feature modules, and then setting up tracking, push messaging, ads, marketing, consent and
 * device profiling in onCreate. The injected fields are lazy Koin lookups, and each one read in
 * onCreate is read only after startKoin. Startup choices that come from reactive streams are
 * collected in one CompositeDisposable, which onTerminate disposes. visitorId is filled from the
 * access token stream for other code to read.
 */
package com.allelin.shoppersdrugmart.app.core

import account.accountModule
import analytics.analyticsModule
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.callbacks.ActionListener
import cart.cartModule
import checkout.checkoutModule
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.threetenabp.AndroidThreeTen
import com.tortazo.threatmetrix.rl.TMXConfig
import com.tortazo.threatmetrix.rl.TMXProfiling
import com.allelin.ldmediasuite.htmlads.HtmlAds
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.OneTrustConfigLoader
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.cart.manager.CartManagerAppObserver
import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import com.medallia.digital.mobilesdk.MDResultCallback
import com.uber.rxdogtag.RxDogTag
import consent.OneTrustStartCallback
import core.coreModule
import app.crash.CrashData
import app.environment.AppEnvironment
import experimentation.FeatureFlagClient
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.addTo
import java.io.IOException
import java.net.SocketException
import java.util.concurrent.Executors
import app.sensor.LoggerConfig
import app.di5.MarketingCloudInitListener
import marketing.marketingCloudModule
import marketing.marketingModule
import medallia.MedalliaSurvey
import network.networkModule
import offers.offersModule
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import pco.offers.utils.Logger
import pharmacy.pharmacyModule
import products.productsModule
import app.mapping.NullableHelpers
import search.searchModule
import app.session.SessionManager
import storage.storageModule
import stores.storesModule
import app.checkout.flow.ViewStore
import app.bridge.TrackingConfig
import wallet.walletDataModule
import wallet.walletModule

public class ShoppersDrugMartApp : Application() {

    private val cartManagerObserver: CartManagerAppObserver by inject()

    private val amService: ViewStore by inject()

    private val visitorTracker: FeatureFlagClient by inject()

    val pushNotificationService: PushNotificationService by inject()

    private val medalliaManager: MedalliaSurvey by inject()

    private val medalliaCallback: MDResultCallback by inject(named("initCallback"))

    /**
     * Injected under the CrashLogger qualifier. Because the Rx error handler is its only caller,
     * it is resolved on the first reported error.
     */
    val crashLogger: (CrashData) -> Unit by inject(named("CrashLogger"))

    public val cartManager: ActionListener by inject()

    private val appRepository: RepositoryObservables by inject()

    private val configRepository: SessionManager by inject()

    private val bannerManager: LoggerConfig by inject()

    private val oneTrustRepository: OneTrustConfigLoader by inject()

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Null until the access token stream yields a value, and from then on holds that value's pcid.
     */
    public var visitorId: String? = null

    /**
     * Built eagerly with the application at construction, unlike the lazy injected fields. It is
     * handed to cartManager.onSelect only when marketing cloud is enabled.
     */
    private val cartReceiver: MarketingCloudInitListener = MarketingCloudInitListener(this)

    private val koinModules: List<Module> = listOf(
        marketingModule, networkModule, storageModule, analyticsModule, accountModule, pharmacyModule,
        cartModule, offersModule, storesModule, productsModule, searchModule, checkoutModule, walletModule,
        walletDataModule, marketingCloudModule, coreModule
    )

    public override fun onCreate() {
        super.onCreate()
        // Only the cause of a wrapped Rx error is reported; I/O and interruption failures are ignored.
        val crashReportingManager = Consumer<Throwable> { error ->
            val cause = if (error is UndeliverableException) error.cause else null
            // For example, an UndeliverableException wrapping a SocketException stops here, while
            // one wrapping an IllegalStateException goes on and is reported below.
            if (cause !is IOException
                && cause !is SocketException
                && cause !is InterruptedException) {
                // NullPointerException and IllegalArgumentException are reported through the else
                // branch. Any other cause is reported only when it is an Exception, so an Error
                // cause, or the null cause of an error that is not an UndeliverableException, is dropped.
                if (cause !is NullPointerException && cause !is IllegalArgumentException) {
                    if (cause is Exception) {
                        crashLogger(CrashData(throwable = cause, className = javaClass.name,
                                methodName = javaClass.enclosingMethod?.name))
                    }
                } else {
                    crashLogger(CrashData(throwable = cause, className = javaClass.name,
                            methodName = javaClass.enclosingMethod?.name))
                }
            }
        }
        // Installed before any subscription in onCreate so that their undeliverable errors reach
        // this handler; without a handler, RxJava passes such errors to the thread's uncaught
        // exception handler.
        RxJavaPlugins.setErrorHandler(crashReportingManager)
        // RxDogTag only affects observers subscribed after this call, so it must also come before
        // the subscriptions below.
        RxDogTag.install()
        AndroidThreeTen.init(this)

        // Must run before any injected field is read, because each by inject() resolves lazily
        // against the Koin context started here.
        startKoin {
            androidContext(this@ShoppersDrugMartApp)
            modules(koinModules)
        }
        val service: ViewStore = amService
        val visitorDataCallback: (Map<*, *>, String) -> Unit = { data, visitorCode ->
            visitorTracker.send(visitorCode, data)
        }
        // The callback forwards each visitor data map to visitorTracker with the visitor code
        // first, the reverse of the order it receives them in.
        service._reducer.initialize(this, TrackingConfig(visitorDataCallback))
        Logger.init(applicationInfo)
        ProcessLifecycleOwner.get().lifecycle.addObserver(cartManagerObserver)

        val preferences = pushNotificationService.session.sharedPreferences
        // A missing key counts as disabled, so a fresh install also takes the token deletion path.
        val pushEnabled = if (preferences.contains("enablePushNotification")) {
            preferences.getBoolean("enablePushNotification", false)
        } else {
            false
        }
        if (!pushEnabled) {
            val pushService = pushNotificationService
            // Token deletion runs on its own background thread, so onCreate does not wait for it.
            Executors.newSingleThreadExecutor().submit(Runnable { pushService.deleteToken() })
        }

        // Runs on every process start, whatever the push setting above.
        FirebaseMessaging.getInstance().subscribeToTopic("android-prod-expire-remote-config")

        // The subscription lasts until onTerminate, and visitorId is rewritten for each value the
        // helper lets through.
        NullableHelpers.presentValues(configRepository.accessTokenStream)
            .subscribe { visitorId = it.pcid }
            .addTo(disposables)

        val adsEnabled = appRepository.adsEnabled
        // first(false) takes one value, or false if the stream completes empty, so ads are
        // initialized at most once per start.
        adsEnabled.first(false).doOnSuccess(
            Consumer<Boolean> { isEnabled -> HtmlAds.initialize(this, "sdm", isEnabled) }
        ).subscribe().addTo(disposables)

        // firstElement completes without a value on an empty stream, so onSelect runs at most
        // once, and only when the first value is true.
        appRepository.marketingCloudEnabled.firstElement()
            .subscribe { enabled ->
                if (enabled) {
                    cartManager.onSelect(cartReceiver)
                }
            }
            .addTo(disposables)

        bannerManager.install(this)

        val oneTrust = oneTrustRepository
        // Any exception from getting or starting the SDK is reported, so a consent setup failure
        // does not abort the rest of onCreate.
        try {
            val sdk = oneTrust.oneTrustSdk
            sdk.startSDK(
                "cdn.cookielaw.org",
                "YOUR_ONETRUST_DOMAIN_ID",
                AppEnvironment.current().value,
                oneTrust.buildSdkParams(oneTrust.context),
                OneTrustStartCallback()
            )
        } catch (e: Exception) {
            oneTrust.reportError(e)
        }

        val config = TMXConfig().setFPServer("tm.cybersource.com")
            .setContext(applicationContext)
        TMXProfiling.getInstance().init(config)
    }

    public override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated process environments, so on devices these
        // subscriptions end with the process instead.
        disposables.dispose()
    }
}
