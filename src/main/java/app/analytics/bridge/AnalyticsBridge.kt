/*
 * Forwards tracking calls to AppEventsLogger, but only while an Activity is attached. init stores
 * the Activity and release clears it. Each track call builds a fresh logger from the attached
 * Activity, and silently drops the call when none is attached. Screen actions become named events
 * with their data mapped to a Bundle, and priced states become purchases. Empty holders and empty
 * prices are ignored, and the session context maps and application setup are unused.
 */
package app.analytics.bridge

import analytics3.AnalyticsTracker
import android.app.Activity
import android.app.Application
import app.model2.DataHolder
import app.model2.DataHolder.DataRecord
import app.model2.DataHolder.EmptyDataHolder
import app.model2.DataHolder.MeasuredDataRecord
import app.model2.PriceValue
import app.model2.PriceValue.EmptyPriceValue
import app.model2.PriceValue.PriceWithCurrency
import com.facebook.appevents.AppEventsLogger

class AnalyticsBridge(private val mapper: ActionBundleMapper) : AnalyticsTracker {

    /**
     * Set by init and nulled by release, so the bridge keeps no Activity reference after release.
     */
    private var activity: Activity? = null

    override fun init(activity: Activity) {
        this.activity = activity
    }

    override fun initApplication(app: Application) {
    }

    override fun release() {
        activity = null
    }

    override fun trackScreen(action: DataHolder, sessionContextData: Map<String, Any>) {
        val appEventsLoggerWrapper = activity?.let { AppEventsLogger.newLogger(it) }
        when (action) {
            is EmptyDataHolder -> {}
            is DataRecord -> {
                if (appEventsLoggerWrapper != null) {
                    appEventsLoggerWrapper.logEvent(
                        parameters = mapper.toBundle(action),
                        eventName = action.name
                    )
                }
            }
            is MeasuredDataRecord -> {
                if (appEventsLoggerWrapper != null) {
                    appEventsLoggerWrapper.logEvent(
                        eventName = action.name,
                        valueToSum = action.value,
                        parameters = mapper.toBundle(action)
                    )
                }
            }
        }
    }

    /**
     * Only a PriceWithCurrency produces output, logged as a purchase of its amount in its
     * currency.
     */
    override fun trackEvent(state: PriceValue, sessionContextData: Map<String, String>) {
        val appEventsLoggerWrapper = activity?.let { AppEventsLogger.newLogger(it) }
        when (state) {
            is EmptyPriceValue -> {}
            is PriceWithCurrency -> {
                if(appEventsLoggerWrapper != null) {
                    appEventsLoggerWrapper.logPurchase(
                        state.amount,
                        state.currency
                    )
                }
            }
        }
    }
}
