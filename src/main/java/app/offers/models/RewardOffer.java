/*
 * Holds an offer's reward fields and renders any Reward as styled text. When free-form reward text
 * is present, it is used as is. Otherwise a template is chosen by units and its key_value
 * placeholder is filled through TextFormatter.buildSpannable. When an accelerator with a type
 * exists, a second spannable with a card image and the accelerator's value is built and appended
 * to the first.
 */
package app.offers.models;

import com.allelin.shoppersdrugmart.R;
import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.HashMap;

import pco.offers.utils.stringReplacement.ImageReplacement;
import pco.offers.utils.stringReplacement.ReplacementSource;
import pco.offers.utils.stringReplacement.StyledText;
import pco.offers.utils.stringReplacement.TextFormatter;
import pco.offers.utils.stringReplacement.TextStyle;

public final class RewardOffer implements Reward {
    private PcfAcceleratorData pcfAccelerator;
    private String rewardText;
    private Units units;
    private int value;

    public static SpannableStringBuilder buildRewardText(Reward offer, Context context) {
        SpannableStringBuilder offerText = new SpannableStringBuilder();

        // Non-null reward text wins outright: units, value and any accelerator are then ignored.
        if (offer.getRewardText() != null) {
            offerText.append(offer.getRewardText());
        } else {
            HashMap<String, ReplacementSource> valueReplacements = new HashMap<>();

            // With null units the template stays empty, so buildSpannable runs on an empty string
            // with an empty map.
            if (offer.getUnits() != null) {
                switch (offer.getUnits()) {
                    case POINTS:
                        offerText.append(context.getString(R.string.offers_reward_points));
                        valueReplacements.put(context.getString(R.string.key_value), new StyledText(TextFormatter.formatGrouped(offer.getValue()), new TextStyle()));
                        break;
                    case DOLLARS_OFF:
                        offerText.append(context.getString(R.string.offers_reward_dollars_off));
                        // The value is divided by 100 before currency formatting, so 500 becomes
                        // 5.0; DOLLARS_OFF and DOLLARS_FLAT differ only in their template.
                        valueReplacements.put(context.getString(R.string.key_value), new StyledText(TextFormatter.formatCurrency((double) offer.getValue() / 100.0d, true, false), new TextStyle()));
                        break;
                    case DOLLARS_FLAT:
                        offerText.append(context.getString(R.string.offers_reward_dollars_flat));
                        valueReplacements.put(context.getString(R.string.key_value), new StyledText(TextFormatter.formatCurrency((double) offer.getValue() / 100.0d, true, false), new TextStyle()));
                        break;
                    case PERCENT_OFF:
                        offerText.append(context.getString(R.string.offers_reward_percent_off));
                        // The percent value is inserted as plain decimal digits, with no grouping.
                        valueReplacements.put(context.getString(R.string.key_value), new StyledText(offer.getValue() + "", new TextStyle()));
                        break;
                    case POINTS_MULTIPLIER:
                        offerText.append(context.getString(R.string.offers_reward_multiplied_points));
                        valueReplacements.put(context.getString(R.string.key_value), new StyledText(TextFormatter.formatGrouped(offer.getValue()), new TextStyle()));
                        break;
                }
            }

            // offerText is replaced here, so later appends go onto the built spannable and not
            // onto the raw template.
            offerText = TextFormatter.buildSpannable(context, offerText.toString(), valueReplacements);


            if (offer.getPcfAccelerator() != null) {
                PcfAccelerator accelerator = offer.getPcfAccelerator();
                SpannableStringBuilder pcfText;
                // An accelerator with a null type adds no text at all.
                if (accelerator != null && accelerator.getType() != null) {
                    HashMap pcfReplacements = new HashMap<>();
                    // the card image placeholder precedes the accelerator text
                    StringBuilder pcfTemplate = new StringBuilder(" + {");
                    pcfTemplate.append(context.getString(R.string.key_image));
                    // For a MULTIPLIER the template now reads " + {image key} " followed by the
                    // multiplied-points phrase, whose key_value is filled from the accelerator's
                    // value.
                    pcfTemplate.append("} ");
                    switch (accelerator.getType()) {
                        case MULTIPLIER:
                            pcfTemplate.append(context.getString(R.string.offers_reward_multiplied_points));
                            pcfReplacements.put(context.getString(R.string.key_value), new StyledText(TextFormatter.formatGrouped(accelerator.getValue()), new TextStyle()));
                            break;
                        case FLAT:
                            pcfTemplate.append(context.getString(R.string.offers_reward_points));
                            pcfReplacements.put(context.getString(R.string.key_value), new StyledText("" + TextFormatter.formatGrouped(accelerator.getValue()), new TextStyle()));
                            break;
                    }
                    // The image entry is added for either type and draws the small grey card icon
                    // in place of the image placeholder.
                    pcfReplacements.put(context.getString(R.string.key_image), new ImageReplacement(context, R.drawable.ic_pcf_card_grey_small));
                    pcfText = TextFormatter.buildSpannable(context, pcfTemplate.toString(), pcfReplacements);
                } else {
                    pcfText = null;
                }
                if (pcfText != null) {
                    // It is appended after the main reward text and keeps its own spans, so the
                    // main reward reads first.
                    offerText.append(pcfText);
                }
            }
        }


        return offerText;
    }

    @Override
    public PcfAccelerator getPcfAccelerator() {
        return this.pcfAccelerator;
    }

    @Override
    public String getRewardText() {
        return this.rewardText;
    }

    @Override
    public Units getUnits() {
        return this.units;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
