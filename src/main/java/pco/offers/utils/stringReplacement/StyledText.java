/*
 * Wraps a text and an optional TextStyle as a ReplacementSource. buildText returns a new builder
 * on every call, so spans a caller adds never reach the stored text.
 */
package pco.offers.utils.stringReplacement;

import android.text.SpannableStringBuilder;

/**
 * Replacement source of plain text with styling attributes.
 */
public final class StyledText implements ReplacementSource
{

    //
    // Instance fields
    //
    private final CharSequence text;
    private final TextStyle attributes;

    //
    // Accessors
    //
    @Override
    public TextStyle getAttributes()
    {
        return attributes;
    }

    public StyledText(String text, TextStyle style)
    {
        // A null text is stored as an empty string, so buildText never wraps null.
        this.text = text != null ? text : "";
        this.attributes = style;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SpannableStringBuilder buildText()
    {
        return new SpannableStringBuilder(text);
    }

}
