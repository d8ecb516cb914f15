/*
 * Text span that applies one typeface, loaded at construction through FontLoader as the font's
 * regular or italic face, to both measuring and drawing. When the paint's earlier typeface had
 * bold or italic that the new one lacks, it fakes them on the paint.
 */
package pco.offers.utils.stringReplacement;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    //region Private fields
    private final Typeface typeFace;
    private final FontLoader.FontFace font;
    private final boolean isItalic;
    //endregion

    //region Constructor
    public CustomTypefaceSpan(
            final FontLoader.FontFace font,
            final boolean isItalic,
            final Context context) {
        super("");
        this.typeFace = FontLoader.loadTypeface(context,
                isItalic ? font.getItalicName() : font.getFontName());

        this.font = font;
        this.isItalic = isItalic;
    }
    //endregion

    //region Public methods
    public final FontLoader.FontFace getFont() {
        return font;
    }

    //region Overrides
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Measuring and drawing apply the same typeface, so the measured widths match the drawn
        // glyphs.
        applyTypeface(textPaint, this.typeFace);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        applyTypeface(textPaint, this.typeFace);
    }
    //endregion

    public static void applyTypeface(final Paint paint, final Typeface tf) {
        final Typeface old = paint.getTypeface();
        final int oldStyle = old == null ? 0 : old.getStyle();
        // fake holds the styles the old typeface had that tf lacks: an old BOLD_ITALIC with a new
        // BOLD leaves ITALIC, so only the skew is added.
        final int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // These flags are only ever turned on here, and a paint with no typeface counts as
            // style 0, so nothing is faked for it.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
    //endregion
}
