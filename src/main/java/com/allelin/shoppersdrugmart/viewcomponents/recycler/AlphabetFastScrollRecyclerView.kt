/*
 * Adds a touchable letter index to a list. Each draw, onDraw reads the adapter's
 * letter-to-position map, and when that map's size changes, setupThings rebuilds the sorted
 * letters and the index geometry. A touch inside the index band turns its y into a row, takes that
 * row's letter and scrolls the LinearLayoutManager to that letter's position. Touches outside the
 * band go to normal RecyclerView handling. Lifting or cancelling posts a delayed message to
 * ScrollHideHandler, which clears showLetter. The adapter must implement SectionPositionProvider
 * and the layout manager must be a LinearLayoutManager, or the casts throw.
 */
package com.allelin.shoppersdrugmart.viewcomponents.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fastscroll.SectionPositionProvider
import java.util.Locale
import kotlin.math.floor

class AlphabetFastScrollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    private val context: Context = context
    /**
     * Sorted keys of the adapter's map, where row i of the index stands for sections[i].
     */
    val sections: MutableList<String> = ArrayList()
    /**
     * Letter last picked by touch, with showLetter telling whether a pick is still active.
     */
    var section = ""
    private var initialized = false
    var showLetter = false
    /**
     * Index width and row height in pixels, with sx as the anchor the band is measured from and sy
     * as its top.
     */
    var scaledWidth = 0f
    var scaledHeight = 0f
    var sx = 0f
    var sy = 0f


    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x: Float = event.x
        val y: Float = event.y
        when (event.action) {
            // The hit band starts at sx - scaledWidth and runs from sy down one row per letter.
            MotionEvent.ACTION_DOWN -> if (x < sx - scaledWidth || y < sy || y > sy + scaledHeight * sections.size) {
                // A gesture that starts off the index is the list's, even while a letter still shows.
                showLetter = false
                return super.onTouchEvent(event)
            } else {
                // With sy 32, paddingTop 0 and 36px rows, y 100 gives floor(68 / 36) = 1, the
                // second letter, and the clamps keep touches at the edges on the first or last
                // row.
                var section = floor((y - paddingTop - sy) / scaledHeight).toInt()
                if (section < 0) {
                    section = 0
                }
                if (section >= sections.size)
                    section = sections.size - 1

                this.section = sections[section]
                showLetter = true

                // If the map is null or lacks the letter, showLetterTo stays 0 and the list
                // scrolls to the top.
                var showLetterTo: Int? = 0
                val sectionPositions = (adapter as SectionPositionProvider).getSectionPositions()
                // Lookups use the letter upper-cased in the default locale, so the map's keys must
                // be in that form to match.
                if (sectionPositions != null && sectionPositions.containsKey(this.section.uppercase(Locale.getDefault())))
                    showLetterTo = sectionPositions[this.section.uppercase(Locale.getDefault())]

                showLetterTo?.let { position ->
                    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                }
                invalidate()
                return true
            }
            // While a letter is shown the move is tracked regardless of position; otherwise the view's own position is checked.
            MotionEvent.ACTION_MOVE -> if (!showLetter && (this.x < sx - scaledWidth || this.y < sy || this.y > sy + scaledHeight * sections.size)) {
                return super.onTouchEvent(event)
            } else {
                // Same row mapping as ACTION_DOWN, so dragging along the index moves the list to
                // each letter passed.
                var section = floor((y - paddingTop - sy) / scaledHeight).toInt()
                if (section < 0) {
                    section = 0
                }
                if (section >= sections.size) {
                    section = sections.size - 1
                }
                this.section = sections[section]
                showLetter = true

                var showLetterTo: Int? = 0
                val sectionPositions = (adapter as SectionPositionProvider).getSectionPositions()
                if (sectionPositions != null && sectionPositions.containsKey(this.section.uppercase(Locale.getDefault())))
                    showLetterTo = sectionPositions[this.section.uppercase(Locale.getDefault())]


                showLetterTo?.let { position ->
                    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP -> {
                // The letter stays shown for 100 ms after lifting, and a new handler is made for
                // each gesture end.
                ScrollHideHandler()
                    .sendEmptyMessageDelayed(0, 100)
                if (x < sx - scaledWidth || y < sy || y > sy + scaledHeight * sections.size) {
                    return super.onTouchEvent(event)
                }

                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                ScrollHideHandler()
                    .sendEmptyMessageDelayed(0, 100)
                return super.onTouchEvent(event)
            }
        }

        // Any other action is consumed without reaching the list.
        return true
    }

    private fun setupThings(sectionIndexer: HashMap<String, Int>) {
        val sectionsSet: Set<String> = sectionIndexer.keys
        val sectionsSubSet: MutableList<String> = java.util.ArrayList<String>(sectionsSet)
        // Natural String order puts digits before upper-case letters and upper-case before
        // lower-case.
        sectionsSubSet.sort()
        sections.clear()
        for (section in sectionsSubSet) {
            sections.add(section)
        }
        // Width and row height are computed once at first draw; the top offset follows the letter
        // count. At density 2 with height 1000 and 26 letters, rows are 36px and sy = (1000 - 936) / 2 = 32.
        if (!initialized) {
            val scale: Float = context.resources.displayMetrics.density
            scaledWidth = 25 * scale
            scaledHeight = 18 * scale
            sx = (width - paddingRight) - (scaledWidth * 1.2).toFloat()
            initialized = true
        }
        sy = (height - scaledHeight * sections.size) / 2f
    }

    override fun onDraw(c: Canvas) {
        (adapter as SectionPositionProvider).getSectionPositions()
            .run {
                // A change in the map's size rebuilds the letters and their top offset.
                if (this != null && (!initialized || this.size != sections.size))
                    // initialized is false until setup first runs, so the first draw with a
                    // non-null map builds the index.
                    setupThings(this)
            }
        super.onDraw(c)
    }

    @SuppressLint("HandlerLeak")
    inner class ScrollHideHandler : Handler() {
        /**
         * Runs on the looper of the thread that made the handler, and clearing showLetter then
         * redrawing ends the letter display.
         */
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            showLetter = false
            invalidate()
        }
    }
}
