// Stand-in for com.salesforce.marketingcloud.sfmcsdk.SFMCSdk and SFMCSdkReadyListener (Salesforce
// Marketing Cloud, which no registry here serves). Events handed to it are dropped: nothing is
// sent anywhere.
package com.salesforce.marketingcloud.sfmcsdk

import com.salesforce.marketingcloud.sfmcsdk.components.events.Event

class SFMCSdk {
    fun track(vararg events: Event) {}

    companion object {
        /** Tracks the given events on sdk. */
        @JvmStatic
        fun d(events: Array<Event>, sdk: SFMCSdk) {
            sdk.track(*events)
        }
    }
}

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}
