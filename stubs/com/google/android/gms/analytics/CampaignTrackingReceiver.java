// Stand-in for com.google.android.gms.analytics.CampaignTrackingReceiver (the old Analytics
// library, which no registry here serves): install-campaign broadcasts are taken and dropped.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    /** Whether the manifest enables this receiver, once a caller has looked it up. */
    public static Boolean a;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
