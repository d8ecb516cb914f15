// Stand-in for com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK (OneTrust consent
// SDK, which no registry here serves). Nothing is downloaded: the SDK answers as on a first start
// with no consent given (the banner is to be shown, every consent status is -1, not set) until the
// app saves a choice. Changes made through the update calls are held until saveConsent, which
// keeps them, with the fact that a choice was made, in the app's own preferences.
package com.onetrust.otpublishers.headless.Public

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import org.json.JSONArray

class OTPublishersHeadlessSDK(context: Context) {
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val pending = HashMap<String, Int>()

    /** Starts at once from local data; callback hears of it on the main thread. */
    fun startSDK(
        domainUrl: String,
        domainId: String,
        languageCode: String,
        params: OTSdkParams?,
        callback: OTCallback?
    ) {
        Handler(Looper.getMainLooper()).post {
            callback?.onSuccess(OTResponse("OneTrust", 200, "Started from local data; nothing was downloaded."))
        }
    }

    /** True until a consent choice has been saved. */
    fun shouldShowBanner(): Boolean = !preferences.contains(KEY_INTERACTION)

    /** 1 given, 0 withheld, -1 not set. */
    fun getConsentStatusForGroupId(groupId: String): Int = status(GROUP + groupId)

    fun updatePurposeConsent(groupId: String, consent: Boolean) {
        pending[GROUP + groupId] = consent.toStatus()
    }

    fun updatePurposeLegitInterest(groupId: String, legitInterest: Boolean) {
        pending[LEGIT_INTEREST + groupId] = legitInterest.toStatus()
    }

    fun updateVendorConsent(vendorMode: String, vendorId: String, consent: Boolean) {
        pending["$VENDOR$vendorMode:$vendorId"] = consent.toStatus()
    }

    fun updateAllVendorsConsentLocal(vendorMode: String, consent: Boolean) {
        pending[ALL_VENDORS + vendorMode] = consent.toStatus()
    }

    fun updateAllSDKConsentStatus(sdkIds: JSONArray, consent: Boolean) {
        for (i in 0 until sdkIds.length()) pending[SDK + sdkIds.optString(i)] = consent.toStatus()
    }

    /** Keeps the changes made so far, and that a choice was made, with its kind of interaction. */
    fun saveConsent(interactionType: String) {
        preferences.edit().apply {
            pending.forEach { (key, status) -> putInt(key, status) }
            putString(KEY_INTERACTION, interactionType)
        }.apply()
        pending.clear()
    }

    private fun status(key: String): Int = pending[key] ?: preferences.getInt(key, NOT_SET)

    private fun Boolean.toStatus() = if (this) 1 else 0

    private companion object {
        const val PREFERENCES = "ot_consent"
        const val KEY_INTERACTION = "interaction"
        const val GROUP = "group:"
        const val LEGIT_INTEREST = "legitInterest:"
        const val VENDOR = "vendor:"
        const val ALL_VENDORS = "allVendors:"
        const val SDK = "sdk:"
        const val NOT_SET = -1
    }
}
