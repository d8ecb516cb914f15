/*
 * Text to insert for a token, plus the style spans applyTokens adds around it.
 */
package pco.offers.utils.stringReplacement;

import android.text.SpannableStringBuilder;

public interface ReplacementSource
{
    TextStyle getAttributes();

    SpannableStringBuilder buildText();
}
