package app.familymembers

import pharmacy.autopay.StepThreeOption

/**
 * Lets a holder send options into the adapter's relay as a plain function.
 */
class StepThreeOptionForwarder(private val holder: VerificationStepsAdapter) : (StepThreeOption) -> Unit {
    override fun invoke(it: StepThreeOption) {
        holder.rxEvents.relay.accept(it)
    }
}
