/*
 * Holds the ads service, store source, session and tracking objects, error callback and an IO
 * dispatcher read by ad request code; CHANNEL is sent as both banner and store name.
 */
package com.allelin.shoppersdrugmart.app.repo

import api.AdsService
import app.bridge.TrackingBridge
import app.crash.CrashData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.session.SessionManager
import app.shop.ShopRepository

class NextGenAdsRepo(
    internal val adsService: AdsService,
    val deviceInfo: SessionManager,
    internal val dataStore: ShopRepository,
    internal val sessionManager: TrackingBridge,
    internal val errorHandler: (CrashData) -> Unit
) {
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    companion object {
        internal val CHANNEL = "shoppersdrugmart"
    }
}
