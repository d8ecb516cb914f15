package app.activityresult

import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.interop.InteropHelpers
import app.pharmacy.refill.DispatchingRxAdapter

/** Holds the CTA click and message inputs and exposes them as outputs and streams. */
class AppUpdateViewModel {

    val clickCta = EventRelay<Unit>()
    val updateMessage = MutableInputField<String>()


    /**
     * Both lazies wrap the same clickCta and updateMessage instances, so outputs and streams see
     * the same inputs.
     */
    val outputs: Lazy<UpdateOutputs> = InteropHelpers.createUnsafeLazy {
        UpdateOutputs(clickCta, updateMessage)
    }

    val streams: Lazy<UpdateStreams> = InteropHelpers.createUnsafeLazy {
        // Message updates passed through UpdateMessageFilter
        val updateCtaMessageEvents =
                io.reactivex.internal.operators.observable.q_2(
                        io.reactivex.internal.operators.observable.t_2(updateMessage.updates,
                                DispatchingRxAdapter(UpdateMessageFilter, 6)))

        // Clicks are passed through without filtering, unlike message updates.
        val clickCtaEvents =
                io.reactivex.internal.operators.observable.q_2(clickCta.updates)

        UpdateStreams(clickCtaEvents, updateCtaMessageEvents)
    }

    /**
     * The inputs are exposed as EventSource, so holders of outputs see only the read-side type.
     */
    class UpdateOutputs(clickCta: EventRelay<Unit>, updateMessage: MutableInputField<String>) {
        val clickCta: EventSource<Unit> = clickCta
        val updateMessage: EventSource<String> = updateMessage
    }

    /**
     * The fields are declared as j_2, so callers depend on that type rather than on q_2.
     */
    class UpdateStreams(clickCtaEvents: io.reactivex.internal.operators.observable.q_2<Unit>,
                        updateMessageEvents: io.reactivex.internal.operators.observable.q_2<String>) {
        val clickCtaEvents: io.reactivex.j_2<Unit> = clickCtaEvents
        val updateMessageEvents: io.reactivex.j_2<String> = updateMessageEvents
    }


}
