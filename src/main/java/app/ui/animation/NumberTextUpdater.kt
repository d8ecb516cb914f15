/*
 * On each animation frame, formats the animator's current value with the given NumberFormat and
 * writes it into the label.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.widget.TextView

import java.text.NumberFormat

class NumberTextUpdater(
    private val label: TextView,
    private val formatter: NumberFormat
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        label.text = formatter.format(animation.animatedValue).toString()
    }
}
