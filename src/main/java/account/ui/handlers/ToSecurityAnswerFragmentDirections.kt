/*
 * Navigation action to the security answer screen that carries the chosen security question id as
 * its only argument.
 */
package account.ui.handlers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

internal class ToSecurityAnswerFragmentDirections(
    val securityQuestionId: String
) : NavDirections {
    override val actionId = R.id.to_securityAnswerFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Stored under the key securityQuestionId, which the destination must use to read it
            // back.
            result.putString("securityQuestionId", this.securityQuestionId)
            return result
        }

    /**
     * Two actions are equal when their ids match, and hashCode uses the same id, so equal actions
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToSecurityAnswerFragmentDirections) return false

        if (securityQuestionId != other.securityQuestionId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = securityQuestionId.hashCode()
        return result
    }

    override fun toString() =
        "ToSecurityAnswerFragment(securityQuestionId=${securityQuestionId})"
}
