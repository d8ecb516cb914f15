/*
 * Fills the store details screen from a pair of strings. The first is shown fully underlined in
 * the detail text, and the second goes into the total text.
 */
package pharmacy.ui.callbacks

import android.graphics.Paint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment

class StoreDetailsBinder(private val fragment: MyPrescriptionsStoreDetailsFragment) :
        (Pair<String, String>) -> Unit {
  override fun invoke(pair: Pair<String, String>) {
    val storeMessage = pair.first
    val printId = pair.second
    fragment.binding.run {
      // The span runs from 0 to the message length, so every character is underlined. The paint
      // flag below also underlines the whole view's text.
      SpannableString(storeMessage).apply { setSpan(UnderlineSpan(), 0, length, 0) }.also {
        detailText.text = it
      }
      detailText.paintFlags = detailText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
      totalText.text = printId
    }
  }
}
