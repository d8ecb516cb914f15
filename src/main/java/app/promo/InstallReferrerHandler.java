/*
 * Handles the end of install-referrer client setup. On OK it reads the install_referrer string,
 * passes it to the handler when it contains fb or facebook, and then sets is_referrer_updated in
 * the app-event shared preferences. On FEATURE_NOT_SUPPORTED it sets the flag without reading
 * anything, and any other response code returns without doing anything. The callback is guarded by
 * CrashGuard, which skips it after a reported crash and records any throwable.
 */
package app.promo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import core.AppContext;
import fensatix.CrashGuard;
import events.EventsStartup;
import message.TextSearchKt;

public final class InstallReferrerHandler implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final ReferrerListener handler;

    public InstallReferrerHandler(InstallReferrerClient client, EventsStartup.FeatureCheck.ReferrerCallback handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        if (CrashGuard.isReported(this)) {
            return;
        }

        try {
            String referrer;

            if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                // Any other failure code returns here, so the flag stays unset.
                if (responseCode != InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) return;

                SharedPreferences.Editor editor = AppContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit();
                editor.putBoolean("is_referrer_updated", true).apply();

            } else {
                try {
                    referrer = client.getInstallReferrer().a.getString("install_referrer");
                } catch (RemoteException e) {
                    // A RemoteException returns before the flag is written.
                    return;
                }

               if (referrer != null) {
                   if (TextSearchKt.contains(referrer, "fb", false) || TextSearchKt.contains(referrer, "facebook", false)) {
                       handler.onReferrerReceived(referrer);
                   }
                }

               // The flag is set whether or not the referrer matched or was null.
               SharedPreferences.Editor editor = AppContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit();
               editor.putBoolean("is_referrer_updated", true).apply();
            }




        } catch (Throwable e) {
            CrashGuard.reportCrash(this, e);
        }
    }
}
