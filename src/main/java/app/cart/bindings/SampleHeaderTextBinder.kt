/*
 * Writes the free samples header text, which reports how many samples are selected against the
 * allowed maximum.
 */
package app.cart.bindings

import android.view.View
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.FreeSamplesFragment
import app.interop.getStringRes
import app.context.Replacement

internal class SampleHeaderTextBinder(
    private val fragment: FreeSamplesFragment,
    private val view: View,
) :
    Function1<Pair<Int, Int>, Unit> {
    override fun invoke(value: Pair<Int, Int>) {
        // The pair's first value fills the numSelected key and its second value fills the
        // maxSamples key, each as a decimal string. For the pair (2, 3), maxSamples becomes "3"
        // and numSelected becomes "2".
        fragment.binding.collectionTitleTextView.text = androidx.collection.e_2.m(
            getStringRes(R.string.cart_sample_header, view),
            Replacement(
                getStringRes(R.string.key_maxSamples, view),
                value.second.toString()
            ),
            Replacement(
                getStringRes(R.string.key_numSelected, view),
                value.first.toString()
            )
        )
    }
}
