/*
 * Navigation action to the report review screen: actionId picks the destination, and the arguments
 * bundle carries ugcId under the key "ugcId".
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

public data class ActionRatingsAndReviewsImageModalFragmentToReportReviewFragment(
  public val ugcId: String,
) : NavDirections {
  override public fun toString(): String =
      "ActionRatingsAndReviewsImageModalFragmentToReportReviewFragment(ugcId=" + ugcId + ")"

  public override val actionId: Int
    get() = R.id.action_ratingsAndReviewsImageModalFragment_to_reportReviewFragment

  public override val arguments: Bundle
    get() {
      // Each read of arguments builds a new Bundle.
      val result = Bundle()
      result.putString("ugcId", this.ugcId)
      return result
    }
}
