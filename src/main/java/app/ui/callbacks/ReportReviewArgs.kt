/*
 * Navigation directions from the beauty product page to the report-review screen, carrying one
 * ugcId string in the bundle under the key ugcId.
 */
package app.ui.callbacks

import android.os.Bundle
import com.allelin.shoppersdrugmart.R

class ReportReviewArgs(
  val ugcId: String
) : androidx.navigation.NavDirections {
  override val actionId: Int get() =
    R.id.action_beautyPdpFragment_to_reportReviewFragment

  /**
   * A new Bundle is built on every read of arguments.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("ugcId", this.ugcId)
    return result
  }

  /**
   * Two instances are equal exactly when their ugcId values match. hashCode uses only ugcId, which
   * keeps it consistent with equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReportReviewArgs) return false
    if (ugcId != other.ugcId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = ugcId.hashCode()
    return result
  }

  override fun toString(): String = "ActionBeautyPdpFragmentToReportReviewFragment(ugcId=${ugcId})"
}
