package app.pharmacy.refill

import app.obnovex.PharmacyVerificationStepTwoStore
import kotlin.jvm.internal.Lambda

/**
 * Maps each step-two store to its id string.
 */
object StepTwoStoreIdSelector : Lambda<String>(1), (PharmacyVerificationStepTwoStore) -> String {
    override fun invoke(it: PharmacyVerificationStepTwoStore): String = it.id
}
