/*
 * Holds an offer's qualification fields and turns any OfferText into styled text.
 * buildQualificationText builds a template one piece at a time: part 1, a threshold phrase chosen
 * by units, part 2, and a product placeholder in braces. At the same time it fills a map from
 * placeholder keys to styled replacements. TextFormatter.buildSpannable then puts those
 * replacements into the template. Null parts and null units are left out.
 */
package app.offers.models;

import com.allelin.shoppersdrugmart.R;
import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.HashMap;

import pco.offers.utils.stringReplacement.FontLoader;
import pco.offers.utils.stringReplacement.ReplacementSource;
import pco.offers.utils.stringReplacement.StyledText;
import pco.offers.utils.stringReplacement.TextFormatter;
import pco.offers.utils.stringReplacement.TextStyle;

public final class QualificationOffer implements OfferText {
    private String productText;
    private String qualificationTextPart1;
    private String qualificationTextPart2;
    private int qualificationThreshold;
    private Units qualificationThresholdUnits;

    public static SpannableStringBuilder buildQualificationText(OfferText offer, Context context) {
        StringBuilder offerText = new StringBuilder();
        String key_product = context.getResources().getString(R.string.key_product);

        HashMap<String, ReplacementSource> valueReplacements = new HashMap<>();

        // The trailing space is added only when part 1 exists, so a missing part leaves no stray
        // space.
        offerText.append(offer.getQualificationTextPart1() == null ? "" : offer.getQualificationTextPart1() + " ");

        if (offer.getQualificationThresholdUnits() != null) {
            switch (offer.getQualificationThresholdUnits()) {
                case POINTS:
                    offerText.append(context.getString(R.string.account_landing_points_value));
                    valueReplacements.put(context.getString(R.string.key_points), new StyledText(TextFormatter.formatGrouped(offer.getQualificationThreshold()), new TextStyle()));
                    break;
                case DOLLARS:
                    offerText.append(context.getString(R.string.value_threshold_dollars));
                    // The threshold is divided by 100 before currency formatting, so 2500 becomes
                    // 25.0.
                    valueReplacements.put(context.getString(R.string.key_value), new StyledText(TextFormatter.formatCurrency((double) offer.getQualificationThreshold() / 100.0d, false, false), new TextStyle()));
                    break;
                case UNITS:
                    offerText.append(context.getString(R.string.value_threshold_dollars));
                    valueReplacements.put(context.getString(R.string.key_value), new StyledText(TextFormatter.formatGrouped(offer.getQualificationThreshold()), new TextStyle()));
                    break;
            }
        }

        offerText.append(offer.getQualificationTextPart2() == null ? "" : " " + offer.getQualificationTextPart2());

        if (offer.getProductText() != null) {
            // A separating space is added only when some text already comes before the product
            // placeholder.
            if (offerText.length() > 0) {
                offerText.append(" ");
            }

            // The placeholder uses the same key_product string as the map entry below, which pairs
            // the placeholder with its replacement.
            offerText.append("{").append(key_product).append("} ");

            // Only the product text gets the semibold font; threshold values use a default
            // TextStyle.
            TextStyle.Builder styleBuilder = new TextStyle.Builder(context);
            styleBuilder.setFont(FontLoader.FontFace.NoirProSemibold);
            valueReplacements.put(key_product, new StyledText(offer.getProductText(), new TextStyle(styleBuilder)));

        }

        return TextFormatter.buildSpannable(context, offerText.toString(), valueReplacements);
    }

    @Override
    public String getProductText() {
        return this.productText;
    }

    @Override
    public String getQualificationTextPart1() {
        return this.qualificationTextPart1;
    }

    @Override
    public String getQualificationTextPart2() {
        return this.qualificationTextPart2;
    }

    @Override
    public int getQualificationThreshold() {
        return this.qualificationThreshold;
    }

    @Override
    public Units getQualificationThresholdUnits() {
        return this.qualificationThresholdUnits;
    }
}
