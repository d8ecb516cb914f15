/*
 * Fills in the offer details panel: the discovery copy, the expiry line, the terms line and a
 * stack of optional rows. setOffer calls four setters in turn. Each setter fills a table that maps
 * marker keys, read from resource strings, to StyledText or ImageReplacement values. It then
 * passes a format string and that table to TextFormatter.buildSpannable and puts the result on a
 * PcOptimumTextView. initViews runs from both constructors. It inflates the layout, finds the
 * child views and builds the regular and semibold styles the setters share, so it must come before
 * setOffer.
 */
package pco.offers.views;

import com.allelin.shoppersdrugmart.R;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import app.offers.models.Offer;
import app.offers.models.OfferDetails;
import app.offers.models.OfferExplanation;
import app.offers.models.OfferProgress;
import pco.offers.utils.stringReplacement.FontLoader;
import pco.offers.utils.stringReplacement.ImageReplacement;
import pco.offers.utils.stringReplacement.ReplacementSource;
import pco.offers.utils.stringReplacement.StyledText;
import pco.offers.utils.stringReplacement.TextFormatter;
import pco.offers.utils.stringReplacement.TextStyle;

/**
 * Layout which shows the optional details text of an offer.
 */
public class OfferDetailsLayout extends LinearLayout
{
    /**
     * Both are built once in initViews; every StyledText in this class uses one of them or null.
     */
    private TextStyle regular;
    private TextStyle semiBold;
    private PcOptimumTextView legal;
    private PcOptimumTextView expiration;
    private PcOptimumTextView discovery;
    private LinearLayout optionalTextRoot;


    public OfferDetailsLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    public OfferDetailsLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Rebuilds the optional rows from scratch on each call and expects the offer to have non-null
     * details and reward, because both are used without checks. One table serves all rows. Each
     * row overwrites key_name and key_value, but keys put in by earlier rows, such as key_product
     * or key_current, stay in the table for the later format strings.
     */
    private void setOptionalText(Offer offer2)
    {
        OfferDetails offerDetails = offer2.getDetails();
        OfferExplanation offerExplanation = offerDetails.getOfferExplanation();
        //Get the string format we want to use, add our marker table, and what our marker first marker points to and pass to text formatter
        HashMap<String, ReplacementSource> replacementTable = new HashMap<>();
        //Always remove all previously added views
        optionalTextRoot.removeAllViews();
        //If we have product long text, add that text
        if(!TextUtils.isEmpty(offerDetails.getProductTextLong()))
        {
            //Good for label
            replacementTable.put(getContext().getResources().getString(R.string.key_good_for), new StyledText(getResources().getString(R.string.offers_offer_detail_good_for_label), semiBold));
            //Product text
            replacementTable.put(getContext().getResources().getString(R.string.key_product), new StyledText(offerDetails.getProductTextLong(), regular));
            //inflate the text view
            PcOptimumTextView optionalText = (PcOptimumTextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_offer_details_optional_text, optionalTextRoot, false);
            // The good-for format combines the semibold label with the regular long product text
            // in one row.
            SpannableStringBuilder sb = TextFormatter.buildSpannable(getContext(), getResources().getString(R.string.offer_details_good_for), replacementTable);
            optionalText.setText(sb);
            optionalTextRoot.addView(optionalText);
        }
        //Get all the string variants we might need so we aren't re-getting the same ones below
        String oneElementOptional = getResources().getString(R.string.offer_details_optional_text);
        // Both formats are read once and reused below; the image variant is the one chosen for the
        // pcf accelerator rows.
        String oneElementImageOptional = getResources().getString(R.string.offer_details_optional_text_image);
        // The explanation row is added only when both its title and its body are non-empty.
        if(offerExplanation != null && !TextUtils.isEmpty(offerExplanation.getTitleText()) && !TextUtils.isEmpty(offerExplanation.getBodyText()))
        {
            // A colon is added after the title, so a title of Bonus is shown as Bonus: in
            // semibold.
            replacementTable.put(getResources().getString(R.string.key_name), new StyledText(offerExplanation.getTitleText() + ":", semiBold));
            replacementTable.put(getResources().getString(R.string.key_value), new StyledText(offerExplanation.getBodyText(), regular));
            PcOptimumTextView optionalText = (PcOptimumTextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_offer_details_optional_text, optionalTextRoot, false);
            //If this is a special explanation for the pcf accelerator logo
            if(offerExplanation.getTitleText().equalsIgnoreCase(getContext().getString(R.string.offers_offer_detail_pcfaccelerator_label)))
            {
                // At this point this call has not put key_image into the table; only the reward
                // row further down adds it.
                SpannableStringBuilder sb = TextFormatter.buildSpannable(getContext(), oneElementImageOptional, replacementTable);
                optionalText.setText(sb);
            }
            else
            {
                SpannableStringBuilder sb = TextFormatter.buildSpannable(getContext(), oneElementOptional, replacementTable);
                optionalText.setText(sb);
            }

            optionalTextRoot.addView(optionalText);
        }
        // The progress row is built in two passes. An inner unit format gives a plain string, and
        // that string becomes the regular value of a name and value row.
        OfferProgress offerProgress = offer2.getProgress();
        if(offerProgress != null)
        {
            //Generic progress label to be shown for all kinds of units
            String displayLabel = getResources().getString(R.string.offers_offer_detail_progress_label);

            // Stays empty for any unit other than DOLLARS or VISITS, which gives a row with the
            // label and no value.
            String currentProgress = "";
            switch(offerProgress.getUnit())
            {
                case DOLLARS:
                    // Both values are divided by 100 before currency formatting: a current of 2550
                    // and a goal of 10000 become 25.5 and 100.0.
                    double currentDollars = (double) offerProgress.getCurrent() / 100.0;
                    replacementTable.put(getResources().getString(R.string.key_current), new StyledText(TextFormatter.formatCurrency(currentDollars, false, false), null));
                    double goalDollars = (double) offerProgress.getGoal() / 100.0;
                    replacementTable.put(getResources().getString(R.string.key_goal), new StyledText(TextFormatter.formatCurrency(goalDollars, false, false), null));
                    SpannableStringBuilder sb = TextFormatter.buildSpannable(getContext(), getResources().getString(R.string.offers_offer_detail_progress_dollars), replacementTable);
                    // toString keeps only the characters and drops any spans; the text is styled
                    // again when it becomes the row value below.
                    currentProgress = sb.toString();
                    break;
                case VISITS:
                    // Visit counts are turned into plain integer text by string concatenation.
                    replacementTable.put(getResources().getString(R.string.key_current), new StyledText(offerProgress.getCurrent() + "", null));
                    replacementTable.put(getResources().getString(R.string.key_goal), new StyledText(offerProgress.getGoal() + "", null));
                    currentProgress = TextFormatter.buildSpannable(getContext(), getResources().getString(R.string.offers_offer_detail_progress_visits), replacementTable).toString();
                    break;
            }
            replacementTable.put(getResources().getString(R.string.key_name), new StyledText(displayLabel, semiBold));
            replacementTable.put(getResources().getString(R.string.key_value), new StyledText(currentProgress, regular));
            PcOptimumTextView optionalText = (PcOptimumTextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_offer_details_optional_text, optionalTextRoot, false);
            SpannableStringBuilder sb = TextFormatter.buildSpannable(getContext(), oneElementOptional, replacementTable);
            optionalText.setText(sb);
            optionalTextRoot.addView(optionalText);
        }
        // Added whenever the reward has a pcf accelerator, even if the explanation row above
        // already used the same label.
        if(offer2.getReward().getPcfAccelerator() != null)
        {
            replacementTable.put(getResources().getString(R.string.key_name), new StyledText(getResources().getString(R.string.offers_offer_detail_pcfaccelerator_label), semiBold));
            replacementTable.put(getResources().getString(R.string.key_value), new StyledText(getResources().getString(R.string.offers_offer_detail_pcfaccelerator_details), regular));
            replacementTable.put(getResources().getString(R.string.key_image), new ImageReplacement(getContext(), R.drawable.ic_pcf_card_grey_small));
            PcOptimumTextView optionalText = (PcOptimumTextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_offer_details_optional_text, optionalTextRoot, false);
            SpannableStringBuilder sb = TextFormatter.buildSpannable(getContext(), oneElementImageOptional, replacementTable);
            optionalText.setText(sb);
            optionalTextRoot.addView(optionalText);
        }
        // The container is hidden when no row was added, for example when an offer has no long
        // product text, no complete explanation, no progress and no accelerator.
        optionalTextRoot.setVisibility(optionalTextRoot.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public final void initViews()
    {
        // Inflating with this layout as the root attaches the child views here, so the
        // findViewById calls below can find them.
        inflate(getContext(), R.layout.offer_optional_layout, this);
        legal = (PcOptimumTextView) findViewById(R.id.tv_legal_terms);
        expiration = (PcOptimumTextView) findViewById(R.id.tv_expires_on);
        optionalTextRoot = (LinearLayout) findViewById(R.id.optional_text);
        discovery = (PcOptimumTextView) findViewById(R.id.discovery);
        // The regular style sets only the NoirPro font. The semibold style sets the semibold face
        // and also passes a colour value.
        TextStyle.Builder regularStyleBuilder = new TextStyle.Builder(getContext());
        regularStyleBuilder.setFont(FontLoader.FontFace.NoirPro);
        regular = new TextStyle(regularStyleBuilder);
        TextStyle.Builder semiBoldStyleBuilder = new TextStyle.Builder(getContext());
        semiBoldStyleBuilder.setFont(FontLoader.FontFace.NoirProSemibold);
        semiBoldStyleBuilder.setColor(R.color.charcoal);
        semiBold = new TextStyle(semiBoldStyleBuilder);
    }

    /**
     * Sets the discovery text
     */
    private void setDiscoveryText(Offer offer2)
    {
        OfferDetails offerDetails = offer2.getDetails();
        discovery.setText(offerDetails.getDiscoveryOfferCopy());
        // Visibility follows the text that was set, so empty or null discovery copy hides the
        // view.
        discovery.setVisibility(discovery.getText().length() != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets expiration text.
     *
     * @param offer2 The offer to reference
     */
    private void setExpirationText(Offer offer2)
    {
        //Get the string format we want to use, add our marker table, and what our marker first marker points to and pass to text formatter
        HashMap<String, ReplacementSource> replacementTable = new HashMap<>();
        replacementTable.put(getResources().getString(R.string.key_name), new StyledText(getResources().getString(R.string.offers_offer_detail_expires_on_label), semiBold));
        // The end date goes to formatLongDate as it is. The row uses the same name and value
        // format as the optional rows.
        replacementTable.put(getResources().getString(R.string.key_value), new StyledText(TextFormatter.formatLongDate(offer2.getEndDate()), regular));
        SpannableStringBuilder sb = TextFormatter.buildSpannable(getContext(), getResources().getString(R.string.offer_details_optional_text), replacementTable);
        expiration.setText(sb);
    }

    /**
     * Set the legal text of this item
     *
     * @param offer2 The offer to reference
     */
    private void setLegalText(Offer offer2)
    {
        //Get the string format we want to use, add our marker table, and what our marker first marker points to and pass to text formatter
        HashMap<String, ReplacementSource> replacementTable = new HashMap<>();
        replacementTable.put(getResources().getString(R.string.key_name), new StyledText(getResources().getString(R.string.offers_offer_detail_offer_terms_label), semiBold));
        // The legal text is used as given; StyledText turns null into an empty value.
        replacementTable.put(getResources().getString(R.string.key_value), new StyledText(offer2.getDetails().getLegalText(), regular));
        SpannableStringBuilder sb = TextFormatter.buildSpannable(getContext(), getResources().getString(R.string.offer_details_optional_text), replacementTable);
        legal.setText(sb);
    }

    public void setOffer(Offer offer2)
    {
        // Each setter writes only its own views. The four setters share nothing but the two styles
        // built in initViews.
        setDiscoveryText(offer2);
        setExpirationText(offer2);
        setLegalText(offer2);
        setOptionalText(offer2);
    }
}
