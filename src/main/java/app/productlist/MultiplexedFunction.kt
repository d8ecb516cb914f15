/*
 * Serves as an Rx Function whose behaviour is picked by an integer kind. In the campaign branch it
 * reads history and installation id/token, fetches campaigns or uses cached ones, and runs the
 * result through CampaignsResolver. Which source is used depends on the fresh install and test
 * device flags and on the trigger.
 */
package app.productlist

import androidx.activity.IdTokenZipper
import app.campaign.CacheErrorHandler
import app.di5.Option
import app.init.CachedCampaignsCallable
import app.init.CampaignFetcher
import app.init.CampaignLoader
import app.init.CampaignSelector
import app.init.CampaignValidityFilter
import app.init.CampaignsResolver
import app.init.EventCampaignFilter
import app.init.ProtoReadCallable
import app.init.ReadErrorHandler
import app.init.ReadSuccessHandler
import app.init.SuccessHandler
import app.logging.Logger
import app.request.CampaignHistory
import app.request.CampaignsResponse
import app.tasks.IdValueSupplier
import com.google.android.gms.internal.ads.ErrorLogger
import io.reactivex.Maybe
import io.reactivex.functions.Function

// Kinds 0-3 adapt a Kotlin function; any other kind loads campaigns for the given trigger event.
class MultiplexedFunction(private val source: Any?, private val kind: Int) : Function<Any?, Any> {
    /**
     * Each adapter kind throws ClassCastException if the source is not a Function1 or returns a
     * value of another type. Kinds 0 and 3 both expect a Pair.
     */
    override fun apply(p0: Any): Any = when (kind) {
        0 -> @Suppress("UNCHECKED_CAST") (source as Function1<Any?, Any>)(p0) as Pair<*, *>
        1 -> @Suppress("UNCHECKED_CAST") (source as Function1<Any?, Any>)(p0) as Boolean
        2 -> @Suppress("UNCHECKED_CAST") (source as Function1<Any?, Any>)(p0) as Option<*>
        3 -> @Suppress("UNCHECKED_CAST") (source as Function1<Any?, Any>)(p0) as Pair<*, *>
        else -> {
            // The campaign branch requires a CampaignLoader source and a String trigger; any other
            // types throw ClassCastException.
            val loader = source as CampaignLoader
            val trigger = p0 as String
            val cache = loader.campaignCache
            // A cache read first tries the cache callable, then falls back to parsing stored
            // CampaignsResponse data. Values rejected by the validity filter make it empty, and
            // errors are logged and turned into empty, so a failed cache read falls through to a
            // fetch.
            val cacheRead = Maybe.fromCallable(CachedCampaignsCallable(cache))
                .switchIfEmpty(
                    Maybe.fromCallable(ProtoReadCallable(0, cache.storage, CampaignsResponse.parser()))
                        .doOnSuccess(SuccessHandler(cache, 0))
                )
                .filter(CampaignValidityFilter(cache))
                .doOnError(CacheErrorHandler(cache, 1))
                .doOnSuccess(ReadSuccessHandler(0))
                .doOnError(ReadErrorHandler(1))
                .onErrorResumeNext(Maybe.empty())
            // Used only on the cache-miss path, on freshly fetched campaigns.
            val cacheWriter = SuccessHandler(loader, 1)
            val campaignsResolver = CampaignsResolver(
                loader,
                trigger,
                CampaignStreamHandler(loader, 20),
                EventCampaignFilter(loader, trigger),
                CampaignSelector(0)
            )
            // The history read always yields a value: both an empty read and an error become the
            // default CampaignHistory, so the fetcher is never starved.
            val historyRead = loader.historyStore.read()
                .doOnError(ErrorLogger())
                .defaultIfEmpty(CampaignHistory.getDefaultInstance())
                .onErrorResumeNext(Maybe.just(CampaignHistory.getDefaultInstance()))
            val installations = loader.installations
            // Combines the installation id and token into one value for the fetcher, observed on
            // the io scheduler.
            val installationIds = Maybe.zip(
                Maybe.create(IdValueSupplier(installations.getId())),
                Maybe.create(IdValueSupplier(installations.getToken())),
                IdTokenZipper()
            ).observeOn(loader.schedulers.io)
            val fetcher = CampaignFetcher(loader, installationIds)
            val helper = loader.testDeviceHelper
            // On a fresh install, a fetch is forced only for the "ON_FOREGROUND" trigger, even on
            // a test device. Otherwise, being a test device forces it. For example, a non-fresh
            // test device forces a fetch, while a fresh install with another trigger uses the
            // cache path.
            val campaigns = if (if (helper.isFreshInstall) trigger == "ON_FOREGROUND" else helper.isTestDevice) {
                Logger.logInfo("Forcing fetch from service rather than cache. Test Device: " + helper.isTestDevice
                        + " | App Fresh Install: " + helper.isFreshInstall)
                // A forced fetch skips the cache and does not write its result back.
                historyRead.flatMap(fetcher).flatMap(campaignsResolver)
            } else {
                Logger.logDebug("Attempting to fetch campaigns using cache")
                // Only when the cache read comes back empty are campaigns fetched, and the fetched
                // result is then written with cacheWriter.
                cacheRead.switchIfEmpty(historyRead.flatMap(fetcher).doOnSuccess(cacheWriter))
                    .flatMap(campaignsResolver)
            }
            // An empty Maybe becomes a Flowable that completes with no items.
            campaigns.toFlowable()
        }
    }
}
