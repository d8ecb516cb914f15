/*
 * Navigation directions from the all-reviews screen to the report-review screen, passing the
 * review's ugcId as the only argument.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

class ReportReviewNavAction(val ugcId: String) : NavDirections {
    /**
     * A new Bundle holding the id under the key ugcId is built on every read.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("ugcId", this.ugcId)
            return result
        }
    override val actionId: Int = R.id.action_allReviewsFragment_to_reportReviewFragment

    /**
     * Equality and hashing depend only on ugcId, so two actions for the same review compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportReviewNavAction) return false
        if (this.ugcId != other.ugcId) return false
        return true
    }

    override fun hashCode(): Int {
        return this.ugcId.hashCode()
    }

    override fun toString(): String {
        return "ActionAllReviewsFragmentToReportReviewFragment(ugcId=${this.ugcId})"
    }
}
