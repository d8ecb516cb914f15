/*
 * Paints an alphabet index over the list after its items are drawn, taking every metric and the
 * section list from the host AlphabetFastScrollRecyclerView. Each section is uppercased in the
 * default locale and drawn in one column at sx, one row per scaledHeight below sy plus the top
 * padding. With showLetter off, every letter is drawn plainly. With it on, the letter that equals
 * the current section (ignoring case) is drawn bold at full opacity with a bullet beside it.
 */
package fastscroll

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.allelin.shoppersdrugmart.viewcomponents.recycler.AlphabetFastScrollRecyclerView
import java.util.Locale

class AlphabetSectionDecoration : RecyclerView.ItemDecoration() {
    override fun onDrawOver(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The parent must be an AlphabetFastScrollRecyclerView; any other RecyclerView throws a
        // ClassCastException here.
        val recyclerView = parent as AlphabetFastScrollRecyclerView
        val scaledWidth = recyclerView.scaledWidth
        val sx = recyclerView.sx
        val scaledHeight = recyclerView.scaledHeight
        val sy = recyclerView.sy
        val sections = recyclerView.sections
        val section = recyclerView.section
        val showLetter = recyclerView.showLetter
        // One Paint is shared by all rows, so every branch sets its own colour, alpha, boldness
        // and size before drawing.
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        val size = sections.size
        for (i in 0 until size) {
            if (showLetter) {
                val str = ""
                if (section == str || sections[i].uppercase(
                        Locale.getDefault()
                    ) != section.uppercase(Locale.getDefault())
                ) {
                    paint.color = -16777216
                    paint.alpha = 200
                    paint.isFakeBoldText = false
                    // Text is half the scaled width, and its x position is shifted right by half
                    // that size.
                    paint.textSize = scaledWidth / 2
                    // Row i's baseline is at (i + 1) * scaledHeight. For example, with sy 10,
                    // padding 8 and scaledHeight 40, row 0 sits at 58 and row 1 at 98.
                    canvas.drawText(
                        sections[i].uppercase(Locale.getDefault()),
                        sx + paint.textSize / 2,
                        sy + recyclerView.paddingTop + (i + 1) * scaledHeight,
                        paint
                    )
                } else {
                    // the current section is drawn bold and marked with a dot
                    paint.color = -16777216
                    paint.alpha = 255
                    paint.isFakeBoldText = true
                    paint.textSize = scaledWidth / 2
                    val uppercase = sections[i].uppercase(Locale.getDefault())
                    val sy2 = sy + recyclerView.paddingTop + (i + 1) * scaledHeight
                    canvas.drawText(
                        uppercase,
                        paint.textSize / 2 + sx,
                        sy2,
                        paint
                    )
                    // The bullet is drawn at the full scaled width, a third of that size to the
                    // left of sx and a third of a row below the letter's baseline.
                    paint.textSize = scaledWidth
                    canvas.drawText(
                        "\u2022",
                        sx - paint.textSize / 3,
                        sy2 + scaledHeight / 3,
                        paint
                    )
                }
            } else {
                paint.color = -16777216
                paint.alpha = 200
                paint.isFakeBoldText = false
                paint.textSize = scaledWidth / 2
                canvas.drawText(
                    sections[i].uppercase(Locale.getDefault()),
                    sx + paint.textSize / 2,
                    sy + recyclerView.paddingTop + (i + 1) * scaledHeight,
                    paint
                )
            }
        }
    }
}
