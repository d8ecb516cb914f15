package com.allelin.shoppersdrugmart.app.repo

import app.di5.Option
import app.model.Config
import app.model.ConfigApptBookingData
import app.model.ConfigBeauty
import app.model.ConfigFeature
import app.model.ConfigPharmacy
import app.model.ConfigRmpSponsoredProducts
import io.reactivex.Observable

/**
 * The app's feature flags as streams, read from the latest remote [Config]. Each stream replays
 * its latest value to new subscribers and emits again only when its own flag changes.
 */
class RepositoryObservables(configUpdates: Observable<Config>) {

    /** The latest config, replayed to every subscriber. */
    val configStream: Observable<Config> = configUpdates.replay(1).autoConnect()

    /** The config again each time it changes: labels that show its texts are set again. */
    val replacedText: Observable<Config> = configStream.distinctUntilChanged()

    private val features: Observable<ConfigFeature> = configStream.map { it.feature }
    private val beauty: Observable<ConfigBeauty> = features.map { it.beauty }
    private val pharmacy: Observable<ConfigPharmacy> = features.map { it.pharmacy }

    private fun <T> flag(source: Observable<T>, read: (T) -> Boolean): Observable<Boolean> =
        source.map(read).distinctUntilChanged()

    /** Sign-in with biometrics is offered. */
    val beaStream: Observable<Boolean> = flag(features) { it.signIn.enableBiometrics }

    /** The shop is down for maintenance. */
    val updates: Observable<Boolean> = flag(features) { it.maintenance.shopDownTime }

    /** The pharmacy is down for maintenance. */
    val pharmacyDownTime: Observable<Boolean> = flag(features) { it.maintenance.pharmacyDownTime }

    /** The app is closed for the Black Friday and Cyber Monday sale. */
    val appClosureForBFCM: Observable<Boolean> = flag(features) { it.maintenance.appClosureForBFCM }

    val enableMedallia: Observable<Boolean> = flag(features) { it.medallia.alwaysOn }

    val enableGiftCards: Observable<Boolean> = flag(beauty) { it.enableGiftCards }

    /** PC Pay among the payment methods. */
    val balStream: Observable<Boolean> = flag(beauty) { it.isPCPayEnabled }

    val bjaStream: Observable<Boolean> = flag(features) { it.pharmaprix.enablePharmaprix }

    /** A locked pharmacy account may be unlocked in the app (the DRx unlock). */
    val stateChanges: Observable<Boolean> = flag(pharmacy) { it.enableDrxUnlock }

    val enableGooglePay: Observable<Boolean> = flag(features) { it.googlePay.enabled }

    /** The card's CVV is asked for at checkout. */
    val checkoutCvv: Observable<Boolean> = flag(beauty) { !it.disableCheckoutCvv }

    val enableThreeDs: Observable<Boolean> = flag(beauty) { it.is3DSEnabled }

    /** Stock in a chosen store is shown on product pages. */
    val badStream: Observable<Boolean> = flag(beauty) { it.enableInStoreInventory }

    val ratingsSettings: Observable<Boolean> = flag(beauty) { it.enableRatingsAndReviews }

    /** Every settings update as it comes (the reviews' image gallery reads ratings and reviews from each). */
    val eventStream: Observable<Config> get() = configStream

    val recyclingFeeShown: Observable<Boolean> = flag(beauty) { it.displayRecyclingFee }

    /** The waiting-room policy number, 0 to 100. */
    val bahStream: Observable<Int> = beauty.map { it.waitingRoomPolicy }.distinctUntilChanged()

    val rmpConfig: Observable<ConfigRmpSponsoredProducts> = features.map { it.rmpSponsoredProducts }
    val adsEnabled: Observable<Boolean> = flag(rmpConfig) { it.googleAdsPrefetchOnInit }

    val marketingCloudEnabled: Observable<Boolean> = flag(features) { it.salesforce.init }

    /** Pharmacy payments (automatic payments) are offered. */
    val isPaymentsEnabled: Observable<Boolean> = flag(pharmacy) { it.autoPay }

    /** The digital prescription features are on. */
    val pharmacyConfig: Observable<Boolean> = flag(pharmacy) { it.all }

    val bbeStream: Observable<Boolean> = flag(pharmacy) { it.enableDrxUnlock }
    /** PC Optimum points are shown with a pharmacy payment's details. */
    val bbdStream: Observable<Boolean> = flag(pharmacy) { it.enablePaymentOptimum }
    /** Renewals are requested with refills (the refill's step two lists them). */
    val accountStream: Observable<Boolean> = flag(pharmacy) { it.enableDrxRenewals }
    /** A store that plans pick-ups asks for the pick-up time (the smarter promise time). */
    val eligibilityStream: Observable<Boolean> = flag(pharmacy) { it.enableSmarterPromiseTime }

    /**
     * Smarter promise time is on: the refill confirmation promises a pick-up time where the store
     * is eligible, else a priority pick-up.
     */
    val appReviewSubject: Observable<Option<Boolean>> =
        flag(pharmacy) { it.enableSmarterPromiseTime }.map<Option<Boolean>> { Option.Some(it) }

    /** Pharmacy appointments are booked in the app (the pharmacy home's booking card). */
    val appointmentBooking: Observable<Boolean> = flag(pharmacy) { it.appointmentBooking }

    /** The provinces' appointment settings (whether flu shots are booked there). */
    val provinces: Observable<List<ConfigApptBookingData>> = configStream.map { it.appointmentBookingData }

    /** Pharmacy notifications are shown as one setting. */
    fun observeSettings(): Observable<Boolean> = flag(pharmacy) { it.enableNotificationConsolidation }
}
