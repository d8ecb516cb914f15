package com.allelin.shoppersdrugmart.app.repo

import com.allelin.shoppersdrugmart.app.model.network.ConfigResponse
import com.squareup.moshi.Moshi
import io.reactivex.subjects.PublishSubject
import org.junit.Test

/** The feature flags follow the remote config JSON; a missing section turns its features off. */
class RepositoryObservablesTest {

    private val version = """{"version": 1, "message": {"en": "Update", "fr": "Mise à jour"}}"""

    private fun config(feature: String) = Moshi.Builder().build().adapter(ConfigResponse::class.java)
        .fromJson("""{"update": {"minimumVersion": $version, "currentVersion": $version},
            "feature": $feature, "appointmentBookingData": [], "coachMarkData": null}""")!!
        .toAppModel()

    @Test
    fun flagsFollowTheLatestConfig() {
        val configs = PublishSubject.create<app.model.Config>()
        val flags = RepositoryObservables(configs)
        val giftCards = flags.enableGiftCards.test()
        val pcPay = flags.balStream.test()

        configs.onNext(config("""{"pharmacy": {"all": true, "autoPay": true, "enableDrxRenewals": false,
            "enablePaymentOptimum": false}, "beauty": {"enableGiftCards": true, "isPCPayEnabled": true}}"""))
        configs.onNext(config("""{"pharmacy": {"all": true, "autoPay": false, "enableDrxRenewals": false,
            "enablePaymentOptimum": false}}"""))

        giftCards.assertValues(true, false)
        pcPay.assertValues(true, false)
        flags.isPaymentsEnabled.test().assertValue(false)
    }
}
