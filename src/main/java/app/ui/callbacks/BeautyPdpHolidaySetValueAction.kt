/*
 * Makes the subtitle visible and fills it with the holiday set value label, built by e_2.m from
 * that string and a Replacement pairing the price key with the given value.
 */
package app.ui.callbacks

import android.view.View
import androidx.collection.e_2
import app.context.Replacement
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpHolidaySetValueAction(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment
) : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        binding.subtitleText.visibility = View.VISIBLE
        // A null value goes in as the text "null", since Kotlin's toString on a null Int returns
        // that string.
        binding.subtitleText.text = e_2.m(
            fragment.getString(R.string.holiday_set_value_label),
            Replacement(fragment.getString(R.string.key_price), p1.toString())
        )
    }
}
