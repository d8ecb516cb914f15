/*
 * Sets the fragment's toolbar title text to each received string, reading the binding again on
 * every call.
 */
package app.ui.callbacks

import android.widget.TextView
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment

class SelverelTryOnTitleSetter (
  private val selverelTryOnFragment: SelverelTryOnFragment
) : (String) -> Unit {
  override fun invoke(data: String) {
    val instructionTitle: TextView = selverelTryOnFragment.binding.toolbarTitle
    instructionTitle.text = data
  }
}
