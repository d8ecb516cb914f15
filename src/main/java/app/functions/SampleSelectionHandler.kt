/*
 * Serves as either an RxJava three-argument function or a consumer, choosing its behaviour from
 * kind. What payload must be depends on both kind and the method called. A mismatched pair fails
 * with a ClassCastException at the cast. For apply, kind 0 forwards the three arguments to payload
 * as a Kotlin function, and any other kind builds free-sample rows. For accept, kinds 0 to 3 call
 * payload as a one-argument function, and any other kind clears stored impressions named in an
 * ImpressionBatch.
 */
package app.functions

import app.bag.mapping.SamplesViewModel
import app.cart2.FreeSampleItem
import app.init.ImpressionHolder
import app.init.ImpressionMapper
import app.init.ImpressionStore
import app.messages.ImpressionEvent
import app.request.ImpressionBatch
import app.ui2.UiHelper
import cart.response.SampleProduct
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3

class SampleSelectionHandler(
    val payload: Any,
    val kind: Int
) : Consumer<Any>,
    Function3<Any, Any, Any, Any> {

    override fun apply(
        t1: Any,
        t2: Any,
        t3: Any
    ): Any {
        // Any kind other than 0 expects payload to be a SamplesViewModel, t1 and t2 to be lists of
        // SampleProduct, and t3 to be a Boolean.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val l = payload as (Any, Any, Any) -> Any
                return l.invoke(t1, t2, t3)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val l = payload as SamplesViewModel
                @Suppress("UNCHECKED_CAST")
                val samplesSelected = t1 as List<SampleProduct>
                @Suppress("UNCHECKED_CAST")
                val samples = t2 as List<SampleProduct>
                val blockItems = t3 as Boolean
                val sentinel: List<FreeSampleItem> = emptyList()

                // Builds one item per product in samples order, marked selected when any product
                // in samplesSelected has the same code. For example, samples [A, B] with selected
                // [B] gives A unselected and B selected, each carrying blockItems. Empty samples
                // give an empty list.
                val freeSampleItems = samples.fold(sentinel) { accumulator: List<FreeSampleItem>, product: SampleProduct ->
                    accumulator.plus(FreeSampleItem(product, samplesSelected.any { it.code == product.code }, blockItems))
                }

                return freeSampleItems.toList()
            }
        }
    }

    /**
     * Kinds 0 to 3 each discard the function's result. Negative kinds and kinds above 3 take the
     * impression branch.
     */
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val l: (Any) -> Any? = payload as (Any) -> Any?
                l.invoke(t)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val l: (Any) -> Unit = payload as (Any) -> Unit
                l.invoke(t)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val l: (Any) -> Any? = payload as (Any) -> Any?
                l.invoke(t)
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val l: (Any) -> Any? = payload as (Any) -> Any?
                l.invoke(t)
            }

            else -> {
                val wrapper: ImpressionHolder = payload as ImpressionHolder
                val impressionBatch: ImpressionBatch = t as ImpressionBatch
                val impressionStore: ImpressionStore = wrapper.store
                // Repeated ids collapse into one entry. VANILLA_PAYLOAD events contribute
                // vanillaPayload.id, and all other types contribute otherPayload.id.
                val eventsPlaintext: MutableSet<String> = HashSet(impressionBatch.events.map { event: ImpressionEvent ->
                    if (event.type == ImpressionEvent.Type.VANILLA_PAYLOAD) {
                        event.vanillaPayload.id
                    } else {
                        event.otherPayload.id
                    }
                })
                UiHelper.logHeadlessDebug("Potential impressions to clear: ${eventsPlaintext}")
                // Falls back to ImpressionStore.defaultItem when the store yields nothing, then
                // hands the value and the id set to ImpressionMapper. subscribe() starts the work
                // with no completion or error handler.
                impressionStore.toMaybe().defaultIfEmpty(ImpressionStore.defaultItem).flatMapCompletable(
                        ImpressionMapper(impressionStore, eventsPlaintext, 0)
                ).subscribe()
            }
        }
    }
}
