/*
 * Caches three server-driven UI pages (home, pharmacy, shop) in memory, each with its own nullable
 * slot and its own mutex. Every getter runs getPageAndCache under its page's lock, so concurrent
 * callers for the same page wait for one fetch and then reuse its cached result. reset clears all
 * three slots under their locks and then announces the reset on the resets flow.
 */
package com.allelin.shoppersdrugmart.app.repo

import app.di5.CurrentTimeSupplier
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.model.Result

public class SduiCache(
    val client: SduiRepo,
    currentTime: CurrentTimeSupplier
) {
    private val currentTime: () -> Long = currentTime

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private var homePageCache: CachedValue<Result.Success<SduiViewResponse>>? = null
    private var pharmacyPageCache: CachedValue<Result.Success<SduiViewResponse>>? = null
    private var shopPageCache: CachedValue<Result.Success<SduiViewResponse>>? = null

    private val homePageMutex = Mutex()
    private val pharmacyPageMutex = Mutex()
    private val shopPageMutex = Mutex()

    // Serves the cached page until it expires; otherwise fetches it and caches a successful result for an hour.
    suspend fun getPageAndCache(
        cachedValue: CachedValue<Result.Success<SduiViewResponse>>?,
        saveValue: suspend (CachedValue<Result.Success<SduiViewResponse>>) -> Unit,
        fetchValue: suspend () -> Result<SduiViewResponse>
    ): Result<SduiViewResponse> {
        // Time is read once before fetching, so the hour counts from the request start: time 1,000
        // gives an expiry of 3,601,000.
        val time = currentTime()
        // A cached value is used only while expiration is strictly later than now; at the exact
        // expiry instant the page is refetched.
        return cachedValue?.takeIf { it.expirationInMillis > time }?.value ?: run {
            val page = fetchValue()

            (page as? Result.Success<SduiViewResponse>)?.also {
                saveValue(CachedValue(it, time + 3_600_000L))
            }
                // Return page from cache if there exists one
                ?: cachedValue?.value ?: page
        }
    }

    /**
     * The lock is held across the network call, so a second caller waiting on it sees the freshly
     * saved value.
     */
    suspend fun getSdmAppHomePage(): Result<SduiViewResponse> = homePageMutex.withLock {
        getPageAndCache(homePageCache, { homePageCache = it }) {
            client.getSduiView("sdm-app-home-page")
        }
    }

    suspend fun getSdmAppPharmacyPage(): Result<SduiViewResponse> = pharmacyPageMutex.withLock {
        getPageAndCache(pharmacyPageCache, { pharmacyPageCache = it }) {
            client.getSduiView("sdm-app-pharmacy")
        }
    }

    suspend fun getSdmAppShopPage(): Result<SduiViewResponse> = shopPageMutex.withLock {
        getPageAndCache(shopPageCache, { shopPageCache = it }) {
            client.getSduiView("sdm-app-shop")
        }
    }

    data class CachedValue<T>(val value: T, val expirationInMillis: Long)

    /**
     * Has no replay, so a reset emitted with no active collector is not delivered later.
     */
    private val resetEvents = MutableSharedFlow<Unit>()
    val resets: SharedFlow<Unit> = resetEvents

    /**
     * Each slot is cleared under its own lock, so the reset waits for any in-flight fetch of that
     * page to finish first.
     */
    suspend fun reset() {
        homePageMutex.withLock {
            homePageCache = null
        }
        pharmacyPageMutex.withLock {
            pharmacyPageCache = null
        }
        shopPageMutex.withLock {
            shopPageCache = null
        }
        resetEvents.emit(Unit)
    }
}
