/*
 * Models the outcomes of a 3-D Secure check: a challenge is required and carries its data, the
 * check is unavailable, or it passes frictionless.
 */
package app.threeds

import com.allelin.shoppersdrugmart.app.network.models.ChallengeData

/**
 * Outcome of a 3-D Secure check.
 */
sealed class ThreeDsResult {

    /**
     * Equality and the hash code depend only on the challenge data, so two instances with equal
     * data are equal, as with a data class.
     */
    class ThreeDSRequired(val data: ChallengeData) : ThreeDsResult() {
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other is ThreeDSRequired -> (data == other.data)
            else -> false
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            return result
        }

        override fun toString(): String = "ThreeDSRequired(data=$data)"
    }

    /**
     * Outcomes that carry no data are single shared objects.
     */
    object ThreeDsUnavailable : ThreeDsResult()

    object ThreeDsFrictionless : ThreeDsResult()
}
