package app.activityresult

import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.interop.createUnsafeLazy
import app.pharmacy.refill.DispatchingRxAdapter

/** Holds the CTA click and message inputs and exposes them as outputs and streams. */
class AppUpdateViewModel {

    val clickCta = EventRelay<Unit>()
    val updateMessage = MutableInputField<String>()


    /**
     * Both lazies wrap the same clickCta and updateMessage instances, so outputs and streams see
     * the same inputs.
     */
    val outputs: Lazy<UpdateOutputs> = createUnsafeLazy {
        UpdateOutputs(clickCta, updateMessage)
    }

    val streams: Lazy<UpdateStreams> = createUnsafeLazy {
        // Message updates passed through NonEmptyMessageCheck
        val updateCtaMessageEvents =
                (updateMessage.updates.filter(
                                DispatchingRxAdapter(NonEmptyMessageCheck, 6))).firstElement()

        // Clicks are passed through without filtering, unlike message updates.
        val clickCtaEvents =
                clickCta.updates.firstElement()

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
     * The fields are declared as Maybe, so callers depend on that type rather than on the class that firstElement() builds.
     */
    class UpdateStreams(clickCtaEvents: io.reactivex.Maybe<Unit>,
                        updateMessageEvents: io.reactivex.Maybe<String>) {
        val clickCtaEvents: io.reactivex.Maybe<Unit> = clickCtaEvents
        val updateMessageEvents: io.reactivex.Maybe<String> = updateMessageEvents
    }


}
