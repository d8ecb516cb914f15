package fonts

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.allelin.shoppersdrugmart.R
import pco.offers.utils.stringReplacement.FontLoader

/**
 * The PC Optimum font that a text view's layout names in its `pcoFont` attribute (a face's asset
 * name, such as "noirpro_bold").
 */
class FontManager private constructor() {

    /** Sets the view's typeface to the named font; a view that names none keeps its own. */
    fun applyAttributes(context: Context, view: TextView, attrs: AttributeSet?) {
        getFont(context, attrs)?.let { view.typeface = FontLoader.loadTypeface(context, it.fontName) }
    }

    /** The named font, or null when the attributes name none or one that doesn't exist. */
    fun getFont(context: Context, attrs: AttributeSet?): FontLoader.FontFace? {
        val values = context.obtainStyledAttributes(attrs, R.styleable.PcOptimumFont)
        val name = values.getString(R.styleable.PcOptimumFont_pcoFont)
        values.recycle()
        return FontLoader.FontFace.entries.firstOrNull { it.fontName == name }
    }

    companion object {
        private val instance = FontManager()

        @JvmStatic
        fun getInstance(context: Context): FontManager = instance
    }
}
