/*
 * Selects tab 5 on the fragment each time it is invoked.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpTabSelector (
  private val fragment: BeautyPdpFragment
): () -> Unit {
  override fun invoke() {
    fragment.selectTab(5)
  }
}
