/*
 * Writes notification header and description text into the fragment's views and hides the OFF
 * heading.
 */
package pharmacy.ui.callbacks

import android.view.View
import com.allelin.shoppersdrugmart.pharmacy.ui.RxNotificationFragment

class RxNotificationTextHandler(
  public val fragment: RxNotificationFragment,
) : Function1<Pair<String, String>, Unit> {
  public override fun invoke(it: Pair<String, String>) {
    // The pair's first item is the header text and the second is the description.
    it.let { (headerOn, descOn) ->
      fragment.binding.headingOFF.visibility = View.GONE
      fragment.binding.toIMessageHeaderON.text = headerOn
      fragment.binding.toIMessageDescriptionON.text = descOn
    }
  }
}
