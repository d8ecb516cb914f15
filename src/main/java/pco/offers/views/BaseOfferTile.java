/*
 * A FrameLayout that inflates a layout chosen by the subclass and fills its views from one Offer.
 * setOffer is the entry point: it inflates the tile in place of the previous one and looks up its
 * child views. It then sets the banner, image, badge, reward, qualification text, progress,
 * subcopy and a combined status line. Templated text is built by passing
 * TextFormatter.buildSpannable a map from keys, read from string resources, to StyledText values.
 * The helpers read the offer field and the looked-up views, so they need setOffer to have run
 * first; views missing from a layout stay null.
 */
package pco.offers.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.offers.models.Offer;
import app.offers.models.OfferDates;
import app.offers.models.OfferProgress;
import app.offers.models.OfferText;
import app.offers.models.QualificationOffer;
import app.offers.models.RewardOffer;
import app.offers.models.Reward;
import app.offers.models.Subcopy;
import pco.offers.utils.DateUtils;
import pco.offers.utils.TimeZones;
import pco.offers.utils.stringReplacement.FontLoader;
import pco.offers.utils.stringReplacement.ReplacementSource;
import pco.offers.utils.stringReplacement.StyledText;
import pco.offers.utils.stringReplacement.TextFormatter;
import pco.offers.utils.stringReplacement.TextStyle;

import com.allelin.shoppersdrugmart.R;

/**
 * Base class for offer tiles.
 * handles populating offer view based on offer data regardless of layout
 */
public abstract class BaseOfferTile extends FrameLayout {
    /**
     * The offer on display, assigned only by setOffer with a non-null value; setBadgeStyle and
     * setOfferImage read it directly.
     */
    private Offer offer;

    /**
     * Set by setOffer from the inflated layout; stays null until then, which
     * setLayoutBackgroundColor depends on.
     */
    protected LinearLayout cardLayout;

    protected View bannerBackground;
    protected ImageView bannerImage;
    protected TextView bannerTitle;

    protected ImageView offerImage;

    /**
     * Filled through RewardOffer and QualificationOffer text builders; both are used without a
     * null check, unlike subcopy and progress ratio.
     */
    PcOptimumTextView rewardText;
    PcOptimumTextView offerCopy;

    ProgressBar progressBar;
    PcoSegmentedProgressBar progressBarSegmented;
    TextView progressRatio;

    PcOptimumTextView offerSubcopy;
    PcOptimumTextView offerState;

    ViewGroup footerRoot;

    Button offerBadge;
    /**
     * The inflated tile currently attached as this frame's child; null before the first setOffer,
     * replaced on each later call.
     */
    private View root;

    /**
     * The AttributeSet constructors inflate nothing and set no views; the tile stays empty until
     * setOffer is called.
     */
    public BaseOfferTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseOfferTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds and fills the tile at once; a null offer leaves it with no child and no looked-up
     * views.
     */
    public BaseOfferTile(Context context, Offer offer) {
        super(context);
        setOffer(offer);
    }

    private void setOfferReward(Reward reward) {
        // The local shadows the field of the same name, so the next line needs this. to reach the
        // view.
        CharSequence rewardText = RewardOffer.buildRewardText(reward, getContext());
        this.rewardText.setText(rewardText);
    }

    private void setOfferText(OfferText text) {
        CharSequence offerText = QualificationOffer.buildQualificationText(text, getContext());
        offerCopy.setText(offerText);
    }

    public abstract int getLayoutResId();

    public Offer getOffer() {
        return offer;
    }

    /**
     * A positive purchase limit wins over the subcopy: with limit 3, "3" replaces key_number in
     * offers_limit_number and the method returns. In that case visibility is left as the layout
     * set it. With no limit, a null subcopy hides the view. Otherwise the text is built from the
     * subcopy unit.
     */
    private void setOfferSubcopy(Subcopy subcopy) {
        if (offerSubcopy == null) {
            return;
        } else if (offer.getLimit() > 0) {
            HashMap<String, ReplacementSource> sources = new HashMap<>();
            @SuppressWarnings("ConstantConditions")
                    String numberKey = getResources().getString(R.string.key_number);
            String number = String.valueOf(offer.getLimit());
            sources.put(numberKey, new StyledText(number, new TextStyle()));
            CharSequence text = TextFormatter.buildSpannable(getContext(), getResources().getString(R.string.offers_limit_number), sources);
            offerSubcopy.setText(text);
            return;
        }
        // Reached only when the limit is zero or less.
        if (subcopy == null) {
            offerSubcopy.setVisibility(View.GONE);
        } else {
            offerSubcopy.setVisibility(View.VISIBLE);
            CharSequence text;
            HashMap<String, ReplacementSource> sources = new HashMap<>();
            // With a null unit the view is made visible but its text is left as the layout set it.
            if (subcopy.getUnit() != null) {
                switch (subcopy.getUnit()) {
                    case PERCENT:
                        @SuppressWarnings("ConstantConditions")
                                String valueKey = getResources().getString(R.string.key_value);
                        // Percent values are shown as given with a "%" suffix and no styling, e.g.
                        // 25 becomes "25%".
                        String value = subcopy.getValue() + "%";
                        sources.put(valueKey, new StyledText(value, null));
                        text = TextFormatter.buildSpannable(getContext(), getResources().getString(R.string.point_percentage), sources);
                        break;
                    case DOLLARS:
                        @SuppressWarnings("ConstantConditions")
                                String valueKey2 = getResources().getString(R.string.key_value);
                        // The value is divided by 100 before currency formatting, so 500 is
                        // formatted from 5.
                        String value2 = TextFormatter.formatCurrency(subcopy.getValue() / 100, false, false);
                        sources.put(valueKey2, new StyledText(value2, new TextStyle()));
                        text = TextFormatter.buildSpannable(getContext(), getResources().getString(R.string.point_dollars), sources);
                        break;
                    // Any other unit returns before setText, keeping the view visible with its
                    // layout text.
                    default:
                        return;
                }
                offerSubcopy.setText(text);
            }
        }
    }

    /**
     * Hides every progress view first, so only the variant chosen below is shown and a null
     * progress leaves all of them hidden. Visit goals of 10 or fewer use the segmented bar;
     * everything else uses the plain bar. Both paths fill key_current in semibold and key_goal
     * unstyled for the offers_visit_fraction ratio text.
     */
    private void setProgress(OfferProgress progress) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (progressBarSegmented != null) {
            progressBarSegmented.setVisibility(View.GONE);
        }
        if (progressRatio != null) {
            progressRatio.setVisibility(View.GONE);
        }
        if (progress == null) {
            return;
        }

        String currentProgressString;
        String maxProgressString;

        OfferProgress.ProgressUnit unit = progress.getUnit();
        HashMap<String, ReplacementSource> sources = new HashMap<>();

        // E.g. VISITS with goal 8 and current 3 sets a segmented bar of max 8 at 3, and the ratio
        // gets "3" and "8". A visit goal of 12 falls to the plain bar below.
        if (unit == OfferProgress.ProgressUnit.VISITS && progress.getGoal() <= 10) {
            progressBarSegmented.setVisibility(View.VISIBLE);
            progressBarSegmented.setMax(progress.getGoal());
            progressBarSegmented.setProgress(progress.getCurrent());

            @SuppressWarnings("ConstantConditions")
                    String value = getResources().getString(R.string.key_current);
            String styledText = String.valueOf(progress.getCurrent());
            TextStyle.Builder currentStyle = new TextStyle.Builder(getContext());
            currentStyle.setFont(FontLoader.FontFace.NoirProSemibold);
            sources.put(value, new StyledText(styledText, new TextStyle(currentStyle)));

            @SuppressWarnings("ConstantConditions")
                    String value2 = getResources().getString(R.string.key_goal);
            String styledText2 = String.valueOf(progress.getGoal());
            sources.put(value2, new StyledText(styledText2, null));
        } else {
            // Goal and current go to the bar as raw numbers, so for money offers both stay in the
            // same units before the division below.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setMax(progress.getGoal());
            progressBar.setProgress(progress.getCurrent());

            if (unit == OfferProgress.ProgressUnit.VISITS) {
                // Visit counts are shown as plain integers, e.g. 12 and 15.
                currentProgressString = "" + progress.getCurrent();
                maxProgressString = "" + progress.getGoal();
            } else {

                // The double casts keep fractions: current 250 and goal 1000 format from 2.5 and
                // 10.0 rather than 2 and 10. The third argument is true only when the goal is
                // under 100.
                currentProgressString = TextFormatter.formatCurrency((double) progress.getCurrent() / (double) 100, true, progress.getGoal() < 100);
                maxProgressString = TextFormatter.formatCurrency((double) progress.getGoal() / (double) 100, true, false);

            }

            @SuppressWarnings("ConstantConditions")
                    String value = getResources().getString(R.string.key_current);
            TextStyle.Builder currentStyle = new TextStyle.Builder(getContext());
            currentStyle.setFont(FontLoader.FontFace.NoirProSemibold);
            sources.put(value, new StyledText(currentProgressString, new TextStyle(currentStyle)));
            @SuppressWarnings("ConstantConditions")
                    String value2 = getResources().getString(R.string.key_goal);
            sources.put(value2, new StyledText(maxProgressString, null));
        }
        // Layouts without a ratio view get the bar alone; the sources map is built either way.
        if (progressRatio != null) {
            CharSequence text = TextFormatter.buildSpannable(this.getContext(), getResources().getString(R.string.offers_visit_fraction), sources);
            progressRatio.setText(text);
            progressRatio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works out the days until the offer starts from offer.getStartDate, so the offer must already
     * be set. A positive count replaces any given badge with a green preview badge showing that
     * count. A count of 1 uses the singular string and any other count the plural. Otherwise the
     * badge value picks a background and text. A null badge hides the button.
     */
    public void setBadgeStyle(Offer.Badge badge) {
        long daysUntilStart = 0;
        Calendar today = Calendar.getInstance(Locale.getDefault());
        Calendar start = Calendar.getInstance(Locale.getDefault());
        start.setTime(offer.getStartDate());

        // The code treats a positive result as the start still lying ahead; zero or less means it
        // has started.
        daysUntilStart = DateUtils.daysBetween(start, today);

        // A layout without the badge button shows no badge, preview or not.
        if (offerBadge == null) {
            return;
        }

        if (daysUntilStart > 0) { //Offer hasn't started yet - override provided badge display with a preview badge
            // E.g. a start three days ahead gives "3" for key_number in the plural preview string.
            String number = String.valueOf(daysUntilStart);

            @SuppressWarnings("ConstantConditions")
                    String styledText = getResources().getString(R.string.key_number);
            HashMap<String, ReplacementSource> highlights = new HashMap<>();
            highlights.put(styledText, new StyledText(number, new TextStyle()));

            if (daysUntilStart == 1) {
                offerBadge.setText(TextFormatter.buildSpannable(getContext(), getResources().getString(R.string.offers_badge_preview_singular), highlights));
            } else {
                offerBadge.setText(TextFormatter.buildSpannable(getContext(), getResources().getString(R.string.offers_badge_preview_plural), highlights));
            }
            offerBadge.setBackgroundResource(R.drawable.circle_green);
        } else {

            if (badge == null) {
                offerBadge.setVisibility(GONE);
                return;
            }

            // HOT_DEAL and COMBO break out to the shared white-text, visible ending below.
            switch (badge) {
                case HOT_DEAL:
                    offerBadge.setBackgroundResource(R.drawable.circle_red);
                    offerBadge.setText(R.string.offers_badge_hotdeal);
                    break;
                case COMBO:
                    offerBadge.setBackgroundResource(R.drawable.circle_red_light);
                    offerBadge.setText(R.string.offers_badge_combo);
                    break;
                case MULTI:
                    offerBadge.setBackgroundResource(R.drawable.circle_red_lighter);
                    offerBadge.setText(R.string.offers_badge_multi);
                    offerBadge.setTextColor(getContext().getResources().getColor(R.color.orangered));
                    offerBadge.setVisibility(VISIBLE);
                    // MULTI returns early so its orangered text colour is not overwritten by the
                    // white set after the switch.
                    return;
                default:
                    // Other badge values leave the button exactly as the layout or a previous call
                    // set it.
                    return;
            }
        }
        // Reached by the preview badge and by HOT_DEAL and COMBO.
        offerBadge.setTextColor(getContext().getResources().getColor(R.color.white));
        offerBadge.setVisibility(VISIBLE);
    }

    public void setOffer(Offer offer) {
        if (offer == null) {
            return;
        }
        this.offer = offer;

        // The tile is inflated without attaching, then added as a child in place of an earlier
        // offer's tile. The findViewById lookups below search this frame, so they resolve to views
        // in the tile.
        View tile = LayoutInflater.from(getContext()).inflate(getLayoutResId(), this, false);
        // Drops the previous offer's tile so repeated calls do not stack tiles inside the frame.
        removeView(root);
        root = tile;

        this.addView(tile);
        // Each lookup returns null when the subclass layout lacks that id; later code checks some
        // of these fields before use.
        cardLayout = (LinearLayout) findViewById(R.id.layout_offer_card);

        bannerBackground = findViewById(R.id.layout_offer_banner_exclusive);
        bannerImage = (ImageView) findViewById(R.id.offer_banner_exclusive_img);
        bannerTitle = (TextView) findViewById(R.id.offer_banner_exclusive_title);

        offerImage = (ImageView) findViewById(R.id.iv_offer);

        rewardText = (PcOptimumTextView) findViewById(R.id.tv_offer_reward);

        offerCopy = (PcOptimumTextView) findViewById(R.id.tv_offer_copy);

        progressBar = (ProgressBar) findViewById(R.id.offer_progressbar);
        progressBarSegmented = (PcoSegmentedProgressBar) findViewById(R.id.offer_progressbar_segmented);
        progressRatio = (TextView) findViewById(R.id.offer_progress_ratio);

        offerSubcopy = (PcOptimumTextView) findViewById(R.id.tv_offer_subcopy);

        offerState = (PcOptimumTextView) findViewById(R.id.tv_offer_state);

        footerRoot = (ViewGroup) findViewById(R.id.offer_footer_root);

        offerBadge = (Button) findViewById(R.id.btn_offer_badge);

        Offer.Banner banner = this.offer.getBanner();
        boolean hero = offer.isHero();
        // The banner area starts hidden and is shown only at the end of the banner block. This
        // line, and the title colour calls, need the layout to contain these views.
        bannerBackground.setVisibility(GONE);
        if (banner != null) {
            bannerBackground.setBackgroundColor(banner.getColors().getBackgroundColor(getContext()));
            bannerTitle.setTextColor(banner.getColors().getTextColor(getContext()));
            bannerTitle.setVisibility(VISIBLE);

            // PC_INSIDERS keeps the title text from the layout and hides the title on hero tiles.
            // DOMINION joins its own prefix and the generic exclusive string with a space. Every
            // other banner uses the generic string alone.
            switch (banner) {
                case PC_INSIDERS:
                    if (hero) {
                        bannerTitle.setVisibility(GONE);
                    }
                    break;
                case DOMINION:
                    String full = getContext().getString(R.string.offers_banner_exclusive_dominion) + " " + getContext().getString(R.string.offers_banner_exclusive);
                    bannerTitle.setText(full);
                    break;
                default:
                    bannerTitle.setText(R.string.offers_banner_exclusive);
                    break;
            }
            Drawable bannerImageDrawable = banner.getImage(getContext(), hero);
            // A null drawable keeps whatever image the layout already shows.
            if (bannerImageDrawable != null) bannerImage.setImageDrawable(bannerImageDrawable);
            //Banner acc string
            String bannerAcc = getContext().getString(R.string.offers_banner_exclusive_acc);
            @SuppressWarnings("ConstantConditions")
                    String bannerKey = getContext().getString(R.string.key_banner);
            // The banner's name is put into offers_banner_exclusive_acc under key_banner and used
            // as the image's spoken description.
            String bannerValue = banner.getName(getContext());
            HashMap<String, ReplacementSource> sources = new HashMap<>();
            sources.put(bannerKey, new StyledText(bannerValue, null));
            CharSequence accBanner = TextFormatter.buildSpannable(getContext(), bannerAcc, sources);
            bannerImage.setContentDescription(accBanner);
            bannerBackground.setVisibility(VISIBLE);
        }

        // pick the image size variant matching the screen density
        final float mDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        HashMap<String, ReplacementSource> replacements = new HashMap<>();
        if (mDensity <= 1) { //Legacy
            @SuppressWarnings("ConstantConditions")
                    String key = getResources().getString(R.string.key_size);
            replacements.put(key, new StyledText("android", new TextStyle()));
        } else if (mDensity <= 1.5) { //Mid
            @SuppressWarnings("ConstantConditions")
                    String key = getResources().getString(R.string.key_size);
            replacements.put(key, new StyledText("android_1-5x", new TextStyle()));
        } else if (mDensity <= 2) { //Hi-Res
            @SuppressWarnings("ConstantConditions")
                    String key = getResources().getString(R.string.key_size);
            replacements.put(key, new StyledText("android_2x", new TextStyle()));
        } else if (mDensity <= 3) { //Super Hi-Res
            @SuppressWarnings("ConstantConditions")
                    String key = getResources().getString(R.string.key_size);
            replacements.put(key, new StyledText("android_3x", new TextStyle()));
        } else {
            @SuppressWarnings("ConstantConditions")
                    String key = getResources().getString(R.string.key_size);
            replacements.put(key, new StyledText("android_4x", new TextStyle()));
        }
        String imageUrl = this.offer.getImageUrl();
        // The offer's image URL is treated as a template whose key_size placeholder gets the
        // variant; toString drops the spans and leaves a plain URL.
        CharSequence imageFile = TextFormatter.buildSpannable(this.getContext(), imageUrl, replacements);
        this.setOfferImage(imageFile.toString());

        // These run after the view lookups above, since each writes into the fields just found.
        this.setBadgeStyle(this.offer.getBadge());
        this.setOfferReward(this.offer.getReward());
        this.setOfferText(this.offer.getOfferText());
        this.setProgress(this.offer.getProgress());
        this.setOfferSubcopy(this.offer.getOfferSubcopy());

        // Full timestamps in the app's default zone; startDate and endDate feed the day counts and
        // endDate is used for the this-week count.
        Calendar startDate = Calendar.getInstance(TimeZones.defaultZone());
        startDate.setTime(this.offer.getStartDate());
        Calendar endDate = Calendar.getInstance(TimeZones.defaultZone());
        endDate.setTime(this.offer.getEndDate());

        // The status line has two parts: state is the coloured label and stateExpiry is a
        // template. The count, bofore, after and startDateFormat values fill that template's keys
        // further down. A part left null is omitted from the final text.
        long count = 0;
        String bofore = "", after = "";
        String state = null;
        String stateExpiry = null;
        String startDateFormat = "";
        int stateTextColor = R.color.charcoal;
        Resources res = getResources();

        // day-level calendars used to tell whether the offer started yesterday or starts tomorrow
        Calendar yesterday = Calendar.getInstance(TimeZones.defaultZone());
        DateUtils.clearTimeFields(yesterday);
        yesterday.add(Calendar.DAY_OF_YEAR, -1);

        Calendar tomorrow = Calendar.getInstance(TimeZones.defaultZone());
        DateUtils.clearTimeFields(tomorrow);
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);

        // The start date with its time cleared, compared by day of year against yesterday and
        // tomorrow.
        Calendar start = Calendar.getInstance();
        start.setTime(this.offer.getStartDate());
        DateUtils.clearTimeFields(start);

        // A deferred status is checked first and wins over every date-based case. The day count
        // picks the coming-soon wording through getComingSoonText, and the long start date fills
        // {date}.
        if (this.offer.getStatus() == Offer.OfferStatus.DEFERRED) {
            state = getContext().getString(R.string.offers_status_deferred);

            Calendar today = Calendar.getInstance(Locale.getDefault());
            count = DateUtils.daysBetween(startDate, today);

            stateExpiry = getComingSoonText((int) count);

            startDateFormat = TextFormatter.formatLongDate(this.offer.getStartDate());
        } else if (OfferDates.startsToday(this.offer) && OfferDates.endsToday(this.offer)
                || start.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) && OfferDates.endsToday(this.offer)
                || OfferDates.startsToday(this.offer) && OfferDates.endsTomorrow(this.offer)) {
            // Chosen for offers lasting about a day. These are offers that start and end today,
            // started yesterday and end today, or start today and end tomorrow. All of them are
            // labelled a flash sale in dark red.
            state = getContext().getString(R.string.offers_status_flash_sale);
            stateTextColor = R.color.dark_red;
            // Ending tomorrow is tested first, so a flash sale starting today and ending tomorrow
            // shows the tomorrow text rather than times.
            if (OfferDates.endsTomorrow(this.offer)) {
                stateExpiry = res.getString(R.string.offers_status_expiring_tomorrow);
            } else if (OfferDates.startsToday(this.offer) && OfferDates.endsToday(this.offer)) {
                Locale locale = Locale.getDefault();
                // For a sale inside today, the start and end times are formatted as hour, minutes
                // and AM/PM marker for the availability template's start and end keys.
                SimpleDateFormat sdf = new SimpleDateFormat("h:mmaa", locale);
                bofore = sdf.format(this.offer.getStartDate());
                after = sdf.format(this.offer.getEndDate());
                stateExpiry = res.getString(R.string.offers_status_flash_sale_availability);
            } else if (OfferDates.endsToday(this.offer)) {
                stateExpiry = res.getString(R.string.offers_status_expiring_today);
            }
        } else {
            // Future starts are tested from farthest to nearest. More than seven days ahead, per
            // startsAfterDays, gives the coming-soon label with no expiry text. A start exactly
            // tomorrow gets the tomorrow wording. Any other future start uses the day count.
            if (OfferDates.startsAfterDays(this.offer, 7)) {
                state = getContext().getString(R.string.offers_status_coming_soon);
                stateTextColor = R.color.orangered;
            } else if (start.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR)) {
                state = getContext().getString(R.string.offers_status_coming_soon);
                stateTextColor = R.color.orangered;
                stateExpiry = getComingSoonText(1);
                startDateFormat = TextFormatter.formatLongDate(this.offer.getStartDate());
            } else if (OfferDates.startsAfterDays(this.offer, 1)) {
                state = getContext().getString(R.string.offers_status_coming_soon);
                stateTextColor = R.color.orangered;

                Calendar today = Calendar.getInstance(Locale.getDefault());
                count = DateUtils.daysBetween(startDate, today);

                stateExpiry = getComingSoonText((int) count);
                startDateFormat = TextFormatter.formatLongDate(this.offer.getStartDate());
            } else {
                // The offer has started. An end time before now gives an expired label in black.
                // Ending today or tomorrow gives the dark blue expiring label with matching text.
                // Later ends are split at one week from today's midnight.
                Calendar today = Calendar.getInstance(Locale.getDefault());
                Calendar end = Calendar.getInstance(Locale.getDefault());

                end.setTime(this.offer.getEndDate());

                // check if the offer has already ended
                if (end.getTimeInMillis() < today.getTimeInMillis()) {
                    state = getContext().getString(R.string.offers_status_expired);
                    stateTextColor = R.color.black;
                } else {
                    if (OfferDates.endsToday(this.offer)) {
                        state = getContext().getString(R.string.offers_status_expiring);
                        stateTextColor = R.color.dark_blue;
                        stateExpiry = res.getString(R.string.offers_status_expiring_today);
                    } else if (OfferDates.endsTomorrow(this.offer)) {
                        state = getContext().getString(R.string.offers_status_expiring);
                        stateTextColor = R.color.dark_blue;
                        stateExpiry = res.getString(R.string.offers_status_expiring_tomorrow);
                    } else {
                        Calendar oneWeek = Calendar.getInstance(TimeZones.defaultZone());
                        DateUtils.clearTimeFields(oneWeek);
                        oneWeek.add(Calendar.DAY_OF_YEAR, 7);

                        Calendar end2 = Calendar.getInstance();
                        end2.setTime(this.offer.getEndDate());
                        DateUtils.clearTimeFields(end2);

                        if (end2.getTimeInMillis() < oneWeek.getTimeInMillis()) {
                            today = Calendar.getInstance(Locale.getDefault());
                            // count here is the days until the end, filling {count} in the
                            // this-week string.
                            count = DateUtils.daysBetween(endDate, today);
                            stateExpiry = getResources().getString(R.string.offers_status_expiring_this_week);
                        } else {
                            // The variable named for the start date carries the end date in this
                            // case, filling the {date} key of the expiring-on string.
                            startDateFormat = TextFormatter.formatLongDate(this.offer.getEndDate());
                            stateExpiry = getResources().getString(R.string.offers_status_expiring_on);
                        }
                    }
                }
            }
        }
        // Offers that have not started yet show their image and banner at half opacity; the else
        // branch restores full opacity.
        if (OfferDates.startsAfterDays(this.offer, 0)) {
            if (offerImage != null) offerImage.setAlpha(0.5f);
            if (bannerBackground != null) bannerBackground.setAlpha(0.5f);
        } else {
            if (offerImage != null) offerImage.setAlpha(1f);
            if (bannerBackground != null) bannerBackground.setAlpha(1f);
        }
        // NEW only labels offers for which no date-based state was chosen above.
        if (this.offer.getStatus() == Offer.OfferStatus.NEW && state == null) {
            state = res.getString(R.string.offers_status_new);
            stateTextColor = R.color.turquoise;
        }
        // All four keys are always supplied, and each template uses only the ones it contains.
        // Unused values stay 0 or empty.
        HashMap<String, ReplacementSource> replacements2 = new HashMap<>();
        @SuppressWarnings("ConstantConditions")
                String countKey = res.getString(R.string.key_count);
        replacements2.put(countKey, new StyledText("" + count, null));
        @SuppressWarnings("ConstantConditions")
                String startKey = res.getString(R.string.key_start);
        replacements2.put(startKey, new StyledText(bofore, null));
        @SuppressWarnings("ConstantConditions")
                String endKey = res.getString(R.string.key_end);
        replacements2.put(endKey, new StyledText(after, null));
        @SuppressWarnings("ConstantConditions")
                String dateKey = res.getString(R.string.key_date);
        replacements2.put(dateKey, new StyledText(startDateFormat, null));

        if (stateExpiry != null) {
            // The expiry template is resolved first and then stored as plain text under "expiry"
            // in grey NoirPro, so its own key values lose their styling.
            CharSequence faded = TextFormatter.buildSpannable(this.getContext(), stateExpiry, replacements2);
            TextStyle.Builder styleBuilder = new TextStyle.Builder(getContext());
            styleBuilder.setFont(FontLoader.FontFace.NoirPro);
            styleBuilder.setColor(R.color.grey_medium);
            TextStyle style = new TextStyle(styleBuilder);
            replacements2.put("expiry", new StyledText(faded.toString(), style));
        }
        if (state != null) {
            TextStyle.Builder styleBuilder = new TextStyle.Builder(getContext());
            styleBuilder.setFont(FontLoader.FontFace.NoirProSemibold);
            styleBuilder.setColor(stateTextColor);
            TextStyle style = new TextStyle(styleBuilder);

            // The state label is semibold in the colour picked above, e.g. dark red for a flash
            // sale.
            replacements2.put("state", new StyledText(state, style));
        }

        // With both parts the text is joined by a middle dot. With neither, offerState keeps its
        // previous text.
        if (state != null && stateExpiry != null) {
            offerState.setText(TextFormatter.buildSpannable(this.getContext(), "{state} · {expiry}", replacements2));
        } else if (state != null) {
            offerState.setText(TextFormatter.buildSpannable(this.getContext(), "{state}", replacements2));
        } else if (stateExpiry != null) {
            offerState.setText(TextFormatter.buildSpannable(this.getContext(), "{expiry}", replacements2));
        }
    }

    /**
     * Load the offer image
     *
     * @param url the URL of the offer image
     */
    public void setOfferImage(String url) {
        // Does nothing without a URL or an image view in the layout. Hero tiles crop the image to
        // fill the view, and other tiles scale it to fit inside. Both use the warm_grey colour
        // resource as placeholder and error image.
        if (url == null || offerImage == null) {
            return;
        }

        RequestCreator request;
        if (offer.isHero()) {
            request = Picasso.get().load(url);
            // fit() sizes the image to the view's measured bounds, so Picasso waits for layout
            // before decoding.
            request.fit();
            request.centerCrop(Gravity.CENTER);
            int placeholder = R.color.warm_grey;
            if (placeholder == 0) {
                throw new IllegalArgumentException("Placeholder image resource invalid.");
            }
            request.placeholder(placeholder);
            if (placeholder == 0) {
                throw new IllegalArgumentException("Error image resource invalid.");
            }
            request.error(placeholder);
        } else {
            request = Picasso.get().load(url);
            request.fit();
            request.centerInside();
            int placeholder = R.color.warm_grey;
            if (placeholder == 0) {
                throw new IllegalArgumentException("Placeholder image resource invalid.");
            }
            request.placeholder(placeholder);
            if (placeholder == 0) {
                throw new IllegalArgumentException("Error image resource invalid.");
            }
            request.error(placeholder);
        }
        // Starts the asynchronous load into the view.
        request.into(offerImage);
    }

    /**
     * Picks the coming-soon wording from a day count. Counts above 6 use the "on" string, whose
     * {date} key takes the long date. Exactly 1 gives the tomorrow string. Every other count,
     * including 0 and negatives, gives the this-week string. For example, 3 gives this week and 8
     * gives the "on" string.
     */
    public final String getComingSoonText(int count) {
        if (count > 6) {
            return getResources().getString(R.string.offers_status_coming_soon_on);
        } else if (count == 1) {
            return getResources().getString(R.string.offers_status_coming_soon_tomorrow);
        } else {
            return getResources().getString(R.string.offers_status_coming_soon_this_week);
        }
    }

    /**
     * Takes a colour value, not a resource id, and needs setOffer to have run so cardLayout is
     * set.
     */
    public void setLayoutBackgroundColor(int color){
        cardLayout.setBackgroundColor(color);
    }
}
