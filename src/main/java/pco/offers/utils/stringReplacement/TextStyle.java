/*
 * Holds the styling for one replacement, fixed once the object is built and exposed only through
 * getters. The no-argument constructor leaves every value at its Java default, while the other
 * constructor copies each value out of a Builder. The Builder gathers values through its setters
 * and gives them back through static accessors that take the builder as an argument. The TextStyle
 * constructor reads those accessors one field at a time.
 */
package pco.offers.utils.stringReplacement;

import android.content.Context;
import android.view.View;

/**
 * Style information for specific replacements.
 */
public final class TextStyle
{

    //
    // Public constants
    //
    public static final String EXTRA_URL = "url_extra";
    public static final String EXTRA_TEXT_COLOR_RESID = "text_color_resource_id";
    public static final String EXTRA_SIZE_DP = "text_size_in_dp";

    //
    // Instance fields
    //
    private int color;
    private int dimenResId;
    private FontLoader.FontFace font;
    private boolean isItalic;
    private String url;
    private View.OnClickListener clickListener;
    private boolean isUnderline;
    private boolean superscrpt = false;
    private boolean subscript = false;

    //
    // Accessors
    //

    public int getColor()
    {
        // Returned exactly as passed to Builder.setColor; 0 when no colour was set or the
        // no-argument constructor was used.
        return color;
    }

    public int getDimenResId()
    {
        return dimenResId;
    }

    /**
     * Null means no font face was chosen, which is also the Builder's starting value.
     */
    public FontLoader.FontFace getFont()
    {
        return font;
    }

    public View.OnClickListener getClickListener()
    {
        return clickListener;
    }

    public String getUrl()
    {
        return url;
    }

    /**
     * False for any style built after Builder.setFont, because setFont clears the builder's italic
     * flag.
     */
    public boolean isItalic()
    {
        return isItalic;
    }

    public boolean isSubscript()
    {
        return subscript;
    }

    public boolean isSuperscript()
    {
        return superscrpt;
    }

    public boolean isUnderline()
    {
        return isUnderline;
    }

    /**
     * Every field keeps its Java default here: 0 for the ints, null for the references and false
     * for the flags.
     */
    public TextStyle()
    {
        //no-op;
    }


    /**
     * Constructs the style from the values of a Builder.
     *
     * @param builder Builder from which to construct
     *
     * @see Builder
     */
    public TextStyle(Builder builder)
    {
        // Copies all nine builder values, so setter calls made on the builder afterwards do not
        // change this style.
        color = Builder.getColor(builder);
        dimenResId = Builder.getDimenResId(builder);
        font = Builder.getFont(builder);
        isItalic = Builder.isItalic(builder);
        url = Builder.getUrl(builder);
        clickListener = Builder.getClickListener(builder);
        isUnderline = Builder.isUnderline(builder);
        superscrpt = Builder.isSuperscript(builder);
        subscript = Builder.isSubscript(builder);
    }

    /**
     * A mutable collector of values. The same builder can be passed to the TextStyle constructor
     * more than once, and each call takes its values as they stand at that moment.
     */
    public static final class Builder
    {

        //
        // Instance fields
        //
        private Context context;
        private int color;
        private FontLoader.FontFace font;
        private boolean isItalic;
        private String url;
        private View.OnClickListener clickListener;
        private boolean isUnderline = false;
        private boolean superscrpt = false;
        private boolean subscript = false;
        private int dimenResId = 0;

        //
        // Accessors
        //
        public static int getColor(Builder builder)
        {
            // Each static accessor reads the field of the builder it is given; the TextStyle
            // constructor uses them to copy the values.
            return builder.color;
        }

        public static int getDimenResId(Builder builder)
        {
            return builder.dimenResId;
        }

        public static FontLoader.FontFace getFont(Builder builder)
        {
            return builder.font;
        }

        public static boolean isItalic(Builder builder)
        {
            return builder.isItalic;
        }

        public static String getUrl(Builder builder)
        {
            return builder.url;
        }

        public static View.OnClickListener getClickListener(Builder builder)
        {
            return builder.clickListener;
        }

        public static boolean isUnderline(Builder builder)
        {
            return builder.isUnderline;
        }

        public static boolean isSuperscript(Builder builder)
        {
            return builder.superscrpt;
        }

        public static boolean isSubscript(Builder builder)
        {
            return builder.subscript;
        }

        public void setColor(int color)
        {
            this.color = color;
        }

        /**
         * Choosing a font also resets italic to false.
         */
        public void setFont(FontLoader.FontFace font)
        {
            this.font = font;
            this.isItalic = false;
        }

        /**
         * No call clears this flag, so once it is set every style built from this builder is
         * superscript.
         */
        public void setSuperscript()
        {
            superscrpt = true;
        }

        ///
        /// Constructor and Builder methods
        ///
        public Builder(Context context)
        {
            this.context = context;
            // Colour, font, URL and listener are reset here; the flags and the dimension id keep
            // their field initialisers.
            this.color = 0;
            this.font = null;
            this.url = null;
            this.clickListener = null;
        }


    }

}
