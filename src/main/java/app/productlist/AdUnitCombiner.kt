/*
 * Builds, for each ad unit it is given, a stream that joins the ad request data, the access token
 * stream mapped through ResultMapper, and the "sdm_next_gen_ads_on_pdp" feature flag stream,
 * passing their latest values to AdSlotMapper through Function3Adapter.
 */
package app.productlist

import app.content.ContentfulAdUnit
import app.productlist.model.PdpAdRequestData
import app.session.SessionManager
import app.ui.callbacks.ResultMapper
import io.reactivex.Observable

class AdUnitCombiner(
    private val sourceStream: Observable<PdpAdRequestData>,
    private val adUnitConfig: SessionManager,
    private val session: BeautyProductDetailViewModel,
    private val adSlot: String,
    private val pageType: String,
) : (ContentfulAdUnit) -> Observable<*> {
    override fun invoke(adUnit: ContentfulAdUnit): Observable<*> {
        val configStream = adUnitConfig.accessTokenStream.map(ResultMapper(SessionTokenExtractor, 13))
        val sessionStream = session.featureFlags.getFeatureFlagStream("sdm_next_gen_ads_on_pdp")
        val mapper = AdSlotMapper(adUnit, adSlot, session, pageType)
        val function = Function3Adapter(mapper)
        // combineLatest emits nothing until all three streams have emitted, then emits again each
        // time any of them emits.
        return Observable.combineLatest(sourceStream, configStream, sessionStream, function)
    }
}
