/*
 * Animates a TextView counting from zero up to a parsed number, then bouncing it 15 pixels down
 * and back. An AnimatorSet plays the two in order, firing one callback when counting ends and
 * another after the bounce. It also replaces a view's text with one built from its current text
 * and the given items.
 */
package app.ui.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import app.context.ContentDescriptionItem

import java.text.NumberFormat
import java.util.Locale

import androidx.collection.e_2

object TextAnimations {

    @JvmStatic
    fun animateNumberChange(textView: TextView, endingNumber: String, onNumberEnd: (() -> Unit)?, onSequenceEnd: (() -> Unit)?) {
        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
        // Parsing uses the default locale, so "1,234" in an English locale gives 1234 and
        // fractions are truncated by toInt; unparseable text throws ParseException rather than
        // reaching the 0 fallback.
        val endingNumberIntValue = numberFormat.parse(endingNumber)?.toInt() ?: 0
        ValueAnimator.ofInt(0, endingNumberIntValue).apply {
            duration = 1000
            addUpdateListener(NumberTextUpdater(textView, numberFormat))
            interpolator = AccelerateDecelerateInterpolator()
            addListener(AnimationEndListener(onNumberEnd))
        }.run numberAnimator@{
            ObjectAnimator.ofFloat(textView, "translationY", 0F, 15F, 0F).apply {
                // Half of the 1000 ms count, so the bounce lasts 500 ms and the whole sequence
                // 1500 ms.
                duration = this@numberAnimator.duration / 2
                interpolator = AccelerateDecelerateInterpolator()
            }.run {
                // Count up first, then bounce the text.
                AnimatorSet().apply {
                    playSequentially(this@numberAnimator, this@run)
                    addListener(SequenceEndListener(onSequenceEnd))
                }.start()
            }
        }
    }

    @JvmStatic
    fun applySpans(textView: TextView, vararg itemsToSpan: ContentDescriptionItem?) {
        e_2.m(textView.text, *itemsToSpan).apply {
            textView.text = this
        }
    }
}

/** Fills the view's own text with the items, as TextAnimations.applySpans. */
fun TextView.applySpans(vararg itemsToSpan: ContentDescriptionItem?) = TextAnimations.applySpans(this, *itemsToSpan)
