package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional

/**
 * Maps the loading status [Option.None] of the prescriptions list to an empty list.
 */
object LoadingMapper : (Option<List<Prescription>>) -> Option<List<Prescription>> {

    /**
     * A loading status becomes a present empty list; any other status passes through unchanged.
     */
    override fun invoke(preStatus: Option<List<Prescription>>): Option<List<Prescription>> =
            if (preStatus != Option.None) preStatus
            else emptyList<Prescription>().toOptional()

}
