/*
 * Posts a ReportReviewArgs built from the integer as text; a null input becomes the string "null".
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpIntegerHandler (
  private val fragment: BeautyPdpFragment
) : (Int?) -> Unit {
  override fun invoke(it: Int?) {
    fragment.postAction(ReportReviewArgs(it.toString()))
  }
}
