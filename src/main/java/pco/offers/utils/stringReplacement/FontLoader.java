package pco.offers.utils.stringReplacement;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;


/**
 * Utility class for loading typefaces.
 */
public final class FontLoader
{

    //
    // Public enumerations
    //

    /**
     * Available font faces, each mapped to its asset file name.
     */
    public static enum FontFace
    {
        NoirPro("noirpro_regular"),
        NoirProBold("noirpro_bold"),
        NoirProSemibold("noirpro_semibold"),
        NoirProMedium("noirpro_medium"),
        NoirProLight("noirpro_light"),
        NoirProHeavy("noirpro_heavy");

        //
        // Instance fields
        //
        private String fontName;

        //
        // Constructor
        //
        FontFace(String fontName)
        {
            this.fontName = fontName;
        }

        //
        // String getter methods
        //
        public String getFontName()
        {
            return fontName;
        }

        public String getItalicName()
        {
            // Adds the suffix to the asset name, e.g. "noirpro_bold" becomes
            // "noirpro_bold_italic".
            return fontName + "_italic";
        }


        //
        // Static methods
        //
        /**
         * Get the closest FontFace variant that matches the input name parts.
         *
         * @param basePart The basic font part.  "noirpro"
         * @param styleVariant The style variant of the font. "bold"
         *
         * @return Returns the FontFace that matches the inputs.  Null if there is none.
         */
        public static FontFace fromParts(String basePart, String styleVariant)
        {
            // Joins the parts with "_" and matches case-sensitively, e.g. ("noirpro", "semibold")
            // gives NoirProSemibold and ("noirpro", "regular") gives NoirPro. Returns null when
            // nothing matches.
            for(FontFace oneFont : FontFace.values())
            {
                if(oneFont.fontName.equals(basePart + "_" + styleVariant))
                {
                    return oneFont;
                }
            }
            return null;
        }

    }

    //
    // Public constants
    //
    public static final int BASE_INDEX = 0;

    //
    // Private constants
    //
    private static final String fallbackTypeface = "noirpro_regular";

    //
    // Static fields
    //
    private static Hashtable<String, Typeface> typefaceCache = new Hashtable<String, Typeface>();

    //
    // Static methods
    //

    /**
     * Loads a user defined typeface - first tries to retrieve it from the cache, otherwise creates it
     *
     * @param context Context used to access the assets
     * @param typefaceId Font name without folder and extension
     *
     * @return The loaded typeface
     */
    public static Typeface loadTypeface(Context context, String typefaceId)
    {
        // Each check-then-put on the Hashtable is a separate call. Two threads can both miss and
        // both load the same font, and the later put wins.
        Typeface typeface = typefaceCache.get(typefaceId);

        if(typeface == null)
        {
            try
            {
                // For example, "noirpro_bold" is read from "fonts/noirpro_bold.otf".
                String typefaceName = "fonts/" + typefaceId + ".otf";
                typeface = Typeface.createFromAsset(context.getAssets(), typefaceName);
            }
            catch(Exception e)
            {
                // An id that fails to load falls back to the regular face. If that face fails as
                // well, the system default is used, which ends the recursion.
                typeface = fallbackTypeface.equals(typefaceId) ? Typeface.DEFAULT : loadTypeface(context, fallbackTypeface);
            }

            // The fallback result is cached under the failed id as well, so a missing asset is not
            // retried on later calls.
            typefaceCache.put(typefaceId, typeface);
        }

        return typeface;
    }

}
