/*
 * Builds a follow-up Rx value from each incoming element, chosen by mapperType. Type 0 drops every
 * stored impression whose campaign id appears in the given set and returns a Completable that
 * persists the shortened list through the client's storage. Any other type packs the list, the
 * input and the optional index into a Triple.
 */
package app.init

import campaigns.CampaignImpressionList
import io.reactivex.functions.Function
import messaginglog.Logging
import java.io.Serializable

class ImpressionMapper(val root: Any?, val second: Serializable?, val mapperType: Int) : Function<Any?, Any?> {
    override fun apply(firstEdge: Any): Any? =
        when (mapperType) {
            0 -> {
                val adder = root as ImpressionStorageClient
                val allowed = second as HashSet<*>
                val incoming = firstEdge as CampaignImpressionList
                Logging.logDebug("Existing impressions: $incoming")

                val builder = CampaignImpressionList.newBuilder()
                for (node in incoming.getImpressionsList()) {
                    // Ids found in the set are removed. Example: with the set {c1} and stored
                    // impressions c1 and c2, only c2 is kept.
                    if (!allowed.contains(node.getCampaignId())) {
                        builder.q()
                        CampaignImpressionList.appendImpression(node, builder.e as CampaignImpressionList)
                    }
                }
                val filtered = builder.o() as CampaignImpressionList
                Logging.logDebug("New cleared impression list: $filtered")
                val storage = adder.storage
                val writeCallable = ProtoWriteCallable(storage, filtered)
                io.reactivex.Completable.fromCallable(writeCallable)
                    .c(StorageWriteAction(1, adder, filtered))
            }
            else -> {
                val items = root as List<*>
                val firstIndex = second as Int?
                Triple(items, firstEdge, firstIndex)
            }
        }
}
