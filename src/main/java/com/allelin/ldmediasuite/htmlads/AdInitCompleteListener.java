/*
 * After the Mobile Ads SDK finishes initializing, this listener can start one banner load. When
 * shouldLoad is set, it builds an AdBannerController for the stored context and gives it a request
 * model. That model carries the ad content id in its app context and a single 1x1 size in its page
 * context. It then calls loadAd. The InitializationStatus argument is never read, so the load goes
 * ahead whatever the SDK reports.
 */
package com.allelin.ldmediasuite.htmlads;

import android.content.Context;


import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ads.listeners.AdBannerController;

import ads.request.AdEvent;
import ads.request.AdRequestModel;
import ads.request.AppContext;
import ads.request.LdAdSize;
import ads.request.PageContext2;

public final class AdInitCompleteListener implements OnInitializationCompleteListener {
    public final String adContentId;
    public final boolean shouldLoad;
    public final Context context;


    public AdInitCompleteListener(Context context, String adContentId, boolean shouldLoad) {
        this.shouldLoad = shouldLoad;
        this.context = context;
        this.adContentId = adContentId;

    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // When shouldLoad is false, initialization completes with no ad work at all.
        if (shouldLoad) {
            Function1<? super AdEvent, Unit> adListener = HtmlAds.adListener;

            AdBannerController adBannerController = new AdBannerController(context);
            // Most page-context fields are left null or empty, and the final 524280 argument is
            // passed through as given.
            AdRequestModel adRequestModel =
                    new AdRequestModel(
                            new AppContext("", null, "", null, false, adContentId, null, null),
                            new PageContext2("", "empty", kotlin.collections.CollectionsKt.listOf(new LdAdSize(1, 1, "")), null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    false, null, null, 524280)
                    );
            adBannerController.setRequestModel(adRequestModel);
            adBannerController.loadAd();

        }
    }
}
