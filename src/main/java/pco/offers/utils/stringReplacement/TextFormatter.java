/*
 * Formats prices, dates and grouped numbers for display, parses API date strings and builds styled
 * text. In applyTokens, each {key} token whose key is in a map is replaced by that
 * ReplacementSource's text, and spans from its TextStyle are laid over the inserted range.
 * applyBranding first italicises brand phrases, then runs applyTokens with a shared map of
 * superscript marks that it fills once, under a lock, on its first call.
 */
package pco.offers.utils.stringReplacement;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pco.offers.utils.ApiDateFormat;
import pco.offers.utils.Logger;
import pco.offers.utils.TimeZones;

public final class TextFormatter {
    /**
     * Group 0 is the whole match, so each branding span covers the full phrase.
     */
    public final static int BASE_INDEX = 0;
    /**
     * The lazy .*? stops at the first closing brace, so "{a} and {b}" yields two tokens; with
     * DOTALL a token may also span line breaks.
     */
    private static String EXTRACTION_REGEX = "\\{(.*?)\\}";
    /**
     * Each pattern is matched on its own, so a phrase inside a longer one gets its own span as
     * well; most allow any run of whitespace, an optional apostrophe or a plain or accented e, and
     * the two patterns compiled without flags match only their exact case.
     */
    private static Pattern[] branding = new Pattern[]{
            Pattern.compile("Acme\\s+Stellar", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Acme\\s+Bonus", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Acme\\s+Members", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Acme\\s+Swift", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Corner'?s\\s+Remedy\\s+Depot", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Corner'?s\\s+Stellar", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Medivale\\s+Stellar", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Corner'?s"),
            Pattern.compile("Stellar"),
            Pattern.compile("Medivale", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Acme\\sFiscal", Pattern.CASE_INSENSITIVE),

            Pattern.compile("Bureaux\\s+fiscal\\s+la\\s+Marque\\s+de\\s+Pr[e\u00E9]fet", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Bureaux\\s+fiscal(s)?\\s+la\\s+Marque\\s+de\\s+Pr[e\u00E9]fet", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Bureaux\\s+fiscal(s)?\\s+Acme", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Caisse\\s+la\\s+Marque\\s+de\\s+Pr[e\u00E9]fet", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Mandataire\\s+D'Abri\\s+Acme\\s+Capital\\s+Corp\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("L'Office\\s+D'Abri\\s+Acme\\s+Capital\\s+Corp\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Sampleco\\s+Corp\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Acme\\s+Fiscal\\s+Cover\\s+Office\\s+Corp\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Acme\\s+Fiscal\\s+Cover\\s+Dealer\\s+Corp\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Medivale\\s+Corp\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Founder'?s\\s+Pick\\s+Trust", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Founder'?s\\s+Pick\\s+Bureaux\\s+Corp\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Bureaux\\s+la\\s+Marque\\s+de\\s+Pr[e\u00E9]fet\\s+Corp\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Corners\\s+Remedy\\s+Depot\\s+Corp\\.?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("Fideles\\s+Acme", Pattern.CASE_INSENSITIVE),
    };

    /**
     * Keys are token contents without braces, each mapped to the superscript text that replaces
     * it; both cases of a key map to one display form, such as mc to MC and ER to er.
     */
    private static final HashMap<String, ReplacementSource> superScriptMap = new HashMap<>();
    /**
     * Set to true only after the map is filled inside the lock; as a volatile write, it makes the
     * filled map visible to any thread that later reads true and skips the lock.
     */
    private static volatile boolean superScriptReady = false;

    //region Public static methods
    public static String formatCurrency(double price, boolean showCents, boolean forceCents) {
        final NumberFormat currencyFormat;

        // Values whose magnitude is below one are shown in cents: 0.45 gives "45¢". Zero stays in
        // dollars unless forceCents is set.
        if (Math.abs(price) < 1 && (price != 0 || forceCents)) {
            // Fractions of a cent round to whole cents, because the cents format has no fraction
            // digits; -0.45 becomes -45 and shows with the negative prefix and suffix.
            price *= 100;
            currencyFormat = createCurrencyFormat(false, true);
        } else {
            // Zero and any value of at least one dollar stay in dollars; with showCents false the
            // fraction is dropped, so 12.99 shows as 13.
            currencyFormat = createCurrencyFormat(showCents, false);
        }

        return currencyFormat.format(price);
    }

    public static String formatLongDate(Date date) {
        String description = "";
        // Gives the full month name, the day without padding and a four-digit year, using the
        // default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM d, yyyy");
        description = formatter.format(date);
        return description;
    }

    public static String formatGrouped(int num) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        // French groups digits with a space and every other language with a comma: 1234567 gives
        // "1 234 567" or "1,234,567".
        symbols.setGroupingSeparator(Locale.getDefault().getLanguage().equals(new Locale("fr").getLanguage()) ? ' ' : ',');
        formatter.setDecimalFormatSymbols(symbols);
        return formatter.format(num);
    }

    public static DecimalFormat createCurrencyFormat(boolean showCents, boolean useCentsSymbol) {
        // The currency comes from TimeZones.getLocale(), while the French branch below is chosen
        // by the default locale's language.
        DecimalFormat currencyFormat = (DecimalFormat) NumberFormat.getCurrencyInstance(TimeZones.getLocale());
        if (Locale.getDefault().getLanguage().equals(new Locale("fr").getLanguage())) {
            // French puts the sign before the number and the symbol after it: -5 gives "-5 $", and
            // 45 cents gives "45 ¢".
            currencyFormat.setNegativePrefix("-");
            if (!useCentsSymbol) {
                currencyFormat.setNegativeSuffix(" $");
            } else {
                currencyFormat.setNegativeSuffix(" ¢");
                currencyFormat.setPositivePrefix("");
                currencyFormat.setPositiveSuffix(" ¢");
            }
        } else {
            if (!useCentsSymbol) {
                // Other languages keep the dollar sign in front, so -5 gives "-$5" and cents show
                // as "45¢" or "-45¢"; the positive dollar prefix stays as the locale gives it.
                currencyFormat.setNegativePrefix("-$");
                currencyFormat.setNegativeSuffix("");
            } else {
                currencyFormat.setNegativePrefix("-");
                currencyFormat.setNegativeSuffix("¢");
                currencyFormat.setPositivePrefix("");
                currencyFormat.setPositiveSuffix("¢");
            }
        }

        if (!showCents) {
            // Without this call the format keeps the locale's usual fraction digits for the
            // currency.
            currencyFormat.setMaximumFractionDigits(0);
        }

        return currencyFormat;
    }

    public static Date parseApiDate(String date) {
        // Formats are tried in declaration order and the first that parses wins; parse reads from
        // the start of the string and may ignore trailing text, so this order decides which
        // pattern takes a string that several patterns could read.
        for (ApiDateFormat offerFormat : ApiDateFormat.values()) {
            try {
                DateFormat temp = new SimpleDateFormat(offerFormat.getDateFormat());
                // Each attempt gets a new formatter, set to UTC for the formats that end in 'Z'
                // and to the device zone for the rest.
                TimeZone timeZone = offerFormat.isUtcFormat() ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault();
                temp.setTimeZone(timeZone);
                return temp.parse(date);
            } catch (ParseException e) {
                // Each failed format is logged, so Logger.init must have run before this is
                // called.
                Logger.debug(offerFormat + ": failed to format " + date);
            }
        }
        // Reached only when every format fails; callers get an unchecked IndexOutOfBoundsException
        // rather than a ParseException.
        throw new IndexOutOfBoundsException("Date does not adhere to any api date formats: " + date);
    }

    public static void applyBranding(SpannableStringBuilder content, FontLoader.FontFace font, Context context) {
        // look for any string to be branded
        for (Pattern pattern : branding) {
            // The matcher reads the live builder; setting spans does not change the text, so match
            // offsets stay valid while spans are added.
            Matcher matcher = pattern.matcher(content);
            while (matcher.find()) {

                // getSpans also returns spans that only partly overlap the match; the first one's
                // font is reused, so branded text keeps its surrounding face but is always set in
                // italic.
                Object[] spans = content.getSpans(matcher.start(BASE_INDEX), matcher.end(BASE_INDEX), CustomTypefaceSpan.class);

                if (spans.length > 0) {
                    FontLoader.FontFace existingFont = ((CustomTypefaceSpan) spans[0]).getFont();
                    // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start of the phrase join
                    // the span, but not text inserted at its end.
                    content.setSpan(new CustomTypefaceSpan(existingFont, true, context), matcher.start(BASE_INDEX), matcher.end(BASE_INDEX), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    content.setSpan(new CustomTypefaceSpan(font, true, context), matcher.start(BASE_INDEX), matcher.end(BASE_INDEX), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

            }

        }
        // The volatile flag skips the lock once it is set, and the size check stops a thread that
        // waited on the lock from filling the map a second time.
        if (!superScriptReady) {
            synchronized (superScriptMap) {
                if (superScriptMap.size() == 0) {
                    TextStyle upperMcStyle = superscriptStyle(context);
                    // A "{MC}" in the content thus becomes a raised, half-size "MC".
                    superScriptMap.put("MC", new StyledText("MC", upperMcStyle));

                    TextStyle mcStyle = superscriptStyle(context);
                    superScriptMap.put("mc", new StyledText("MC", mcStyle));

                    TextStyle lowerMdStyle = superscriptStyle(context);
                    superScriptMap.put("md", new StyledText("MD", lowerMdStyle));

                    TextStyle upperMdStyle = superscriptStyle(context);
                    superScriptMap.put("MD", new StyledText("MD", upperMdStyle));

                    TextStyle lowerErStyle = superscriptStyle(context);
                    superScriptMap.put("er", new StyledText("er", lowerErStyle));

                    TextStyle upperErStyle = superscriptStyle(context);
                    superScriptMap.put("ER", new StyledText("er", upperErStyle));
                }
                superScriptReady = true;
            }
        }

        // Branding spans added above move with the text as tokens are replaced, because the
        // builder adjusts span positions on replace.
        applyTokens(context, content, superScriptMap);
    }

    // The superscript marks' style; TextStyle.Builder's setters don't chain.
    private static TextStyle superscriptStyle(Context context) {
        TextStyle.Builder builder = new TextStyle.Builder(context);
        builder.setSuperscript();
        return new TextStyle(builder);
    }

    public static SpannableStringBuilder buildSpannable(Context context, String content, HashMap<String, ReplacementSource> replacements, char... extraTokens) {
        // The string is copied into a new builder, so the caller's content is unchanged; tokens
        // with no key in replacements stay in the result with their braces.
        SpannableStringBuilder spanable = new SpannableStringBuilder();
        spanable.append(content);
        applyTokens(context, spanable, replacements);
        return spanable;
    }

    @SuppressWarnings({"UnusedParameters", "SameParameterValue"})
    public static void applyTokens(Context context, SpannableStringBuilder content, HashMap replacements) {
        Pattern p = Pattern.compile(EXTRACTION_REGEX, Pattern.DOTALL);
        // All tokens are collected from a snapshot first, because each replacement changes the
        // content's length and would shift the positions of a live matcher.
        Matcher m = p.matcher(content.toString());
        ArrayList<String> matches = new ArrayList<>();
        while (m.find()) {
            matches.add(m.group());
        }

        for (String match : matches) {
            // Strips every brace, so "{pts}" looks up the key "pts"; the map's keys must be given
            // without braces.
            String replacement = match.replaceAll("\\{", "").replaceAll("\\}", "");
            if (!replacements.containsKey(replacement)) {
                continue;
            }
            // The raw map's values must be ReplacementSource objects, or this cast throws
            // ClassCastException.
            ReplacementSource value = (ReplacementSource) replacements.get(replacement);
            // indexOf finds the first remaining copy, so repeated tokens are replaced one at a
            // time, in order: in "Earn {pts} now", with pts giving "500", start is 5 and end is 8,
            // and characters 5 to 10 become "500".
            int start = content.toString().indexOf(match);
            // buildText runs once here for the length and again below for the inserted text, so a
            // source must return the same length on each call; an ImageReplacement also builds a
            // new span each time.
            int end = start + value.buildText().length();
            // skip tokens that are no longer present in the content
            if (start < 0) {
                continue;
            }
            content.replace(start, match.length() + start, value.buildText());

            // A source without attributes gets only its text, plus any spans its own buildText
            // set.
            if (value.getAttributes() == null) {
                continue;
            }

            int colorResId = value.getAttributes().getColor();
            // A resource id of 0 means no color, and the size id below follows the same rule.
            if (colorResId != 0) {
                ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(colorResId));

                // SPAN_INCLUSIVE_INCLUSIVE makes text later typed at either edge of the range take
                // the style too.
                content.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            int sizeResId = value.getAttributes().getDimenResId();
            if (sizeResId != 0) {
                // The dimension resource is converted to whole pixels for the absolute size.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(sizeResId));
                content.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            TextStyle style = value.getAttributes();
            if (style.getFont() != null) {
                // The style's italic flag chooses between the font's italic and regular faces.
                CustomTypefaceSpan fontSpan = new CustomTypefaceSpan(style.getFont(), style.isItalic(), context);
                content.setSpan(fontSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            String url = value.getAttributes().getUrl();
            if (!TextUtils.isEmpty(url)) {

                // A URLSpan and a UrlClickSpan both cover the range, built from the same url.
                content.setSpan(new URLSpan(url), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                content.setSpan(new UrlClickSpan(context, url), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            if (value.getAttributes().isUnderline()) {
                content.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            View.OnClickListener clickListener = value.getAttributes().getClickListener();
            if (clickListener != null) {
                content.setSpan(new ListenerClickSpan(clickListener), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            if (value.getAttributes().isSuperscript()) {
                // The raised text is also set to half size; the subscript branch below does the
                // same, so a style with both flags gets both shifts and a quarter of the size.
                content.setSpan(new SuperscriptSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                content.setSpan(new RelativeSizeSpan(0.5f), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (value.getAttributes().isSubscript()) {
                content.setSpan(new SubscriptSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                content.setSpan(new RelativeSizeSpan(0.5f), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }
    //endregion
}
