/*
 * Makes the text view visible and shows each received string in it; it never hides the view again.
 */
package app.ui.callbacks

import android.view.View
import app.ui.binding.ProfileScreenBinding
import kotlin.jvm.internal.Lambda

internal class BeautyPdpTextBinder(private val binding: ProfileScreenBinding) : Lambda<Unit>(1), (String) -> Unit {


    override fun invoke(text: String) {
        binding.textView.visibility = View.VISIBLE
        binding.textView.text = text
    }
}
