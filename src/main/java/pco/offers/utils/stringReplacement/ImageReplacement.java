/*
 * Replacement that turns a token into an inline drawable: the seven characters of "{image}" stay
 * in the text, covered by a CachedImageSpan, so the image is drawn in their place.
 */
package pco.offers.utils.stringReplacement;

import android.content.Context;
import android.text.SpannableStringBuilder;

public final class ImageReplacement implements ReplacementSource {
    //region public Fields
    public static final String IMAGE_TAG = "{image}";
    //endregion

    //region Private Fields
    Context context;
    int drawableId;
    TextStyle attributes = null;
    //endregion

    //region Constructor
    public ImageReplacement(Context context, int drawableId) {
        this.context = context;
        this.drawableId = drawableId;
    }
    //endregion

    //region Public Methods
    @Override
    public final TextStyle getAttributes() {
        // While attributes stays null, applyTokens inserts the image without adding any style
        // spans.
        return this.attributes;
    }

    @Override
    public final SpannableStringBuilder buildText() {
        SpannableStringBuilder output = new SpannableStringBuilder();
        output.append(IMAGE_TAG);

        final int position = 0;
        output.setSpan(new CachedImageSpan(context, drawableId), position, position+IMAGE_TAG.length(), 0);

        return output;
    }
    //endregion
}
