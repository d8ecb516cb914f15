/*
 * Base view for one offer card: subclasses supply the tile, and the card manages two footer
 * actions, dismiss and save for next week. setOffer drives the flow. It has the subclass create
 * and bind the tile, then finds the footer buttons under this card, attaches click listeners and
 * enables each button from the offer's dates and status. showDismissDialog and
 * showSaveForNextWeekDialog each call one listener as the dialog opens and another when its
 * positive button is pressed. Both constructors load the brand colours, text and icon from
 * resources.
 */
package pco.offers.views;

import com.allelin.shoppersdrugmart.R;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.offers.models.Offer;
import app.offers.models.Offer.OfferStatus;
import app.offers.models.OfferDates;

public abstract class BaseOfferCard extends FrameLayout
{
    /**
     * Filled by initResources from the superclass constructor, so the values are ready before any
     * subclass constructor body runs.
     */
    String bannerExclusiveText;
    Drawable allelinIcon;
    int allelinBackgroundColor;
    int shoppersBackgroundColor;
    int allelinTextColor;
    int shoppersTextColor;
    int noFrillsBackgroundColor;
    int noFrillsTextColor;
    int zehrsTextColor;
    int zehrsBackgroundColor;
    ImageView exclusiveOfferImage;
    TextView actionsDisabledWarning;
    /**
     * Holds whatever createTile returned in the latest setOffer call; null until setOffer has run.
     */
    BaseOfferTile tile;
    OfferActionListener actionListener;
    Button saveForNextWeek;
    Button dontShowAgain;
    private View.OnClickListener clickListener;
    private View.OnClickListener saveForNextWeekClickListener;
    private View.OnClickListener dontShowAgainClickListener;
    private View.OnClickListener dontShowAgainConfirmClickListener;
    private View.OnClickListener saveForNextWeekConfirmClickListener;

    public BaseOfferCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initResources();
    }

    public BaseOfferCard(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initResources();
    }

    /**
     * The dialog callbacks read the listener through these accessors only when the button is
     * pressed, so a listener replaced while the dialog is open is the one that gets called.
     */
    public static View.OnClickListener getDontShowAgainConfirmClickListener(BaseOfferCard offerCard)
    {
        return offerCard.dontShowAgainConfirmClickListener;
    }

    public static View.OnClickListener getSaveForNextWeekConfirmClickListener(BaseOfferCard offerCard)
    {
        return offerCard.saveForNextWeekConfirmClickListener;
    }

    /**
     * setOffer calls this with the offer's hero flag and the offer, stores the result in tile, and
     * then hands that same tile to bindTile.
     */
    public abstract BaseOfferTile createTile(boolean isHero, Offer offer2);

    public abstract void bindTile(BaseOfferTile offerTile);

    /**
     * Calls the optional dismiss listener with a null view before building the dialog, so that
     * listener must not use its view argument.
     */
    public final void showDismissDialog()
    {
        View.OnClickListener listener = dontShowAgainClickListener;
        if(listener != null)
        {
            listener.onClick(null);
        }

        PcoAlertDialog builder = PcoDialogFactory.createDialog(getContext());
        builder.setPositiveButton(R.string.offers_offerfeed_dismiss_popup_cta, new DialogInterface.OnClickListener()
        {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i)
            {
                // A null confirm listener at click time leaves the positive button with nothing to
                // call.
                if(BaseOfferCard.getDontShowAgainConfirmClickListener(BaseOfferCard.this) != null)
                {
                    BaseOfferCard.getDontShowAgainConfirmClickListener(BaseOfferCard.this).onClick(null);
                }

            }
        });
        // The cancel button runs no code of its own.
        builder.setNegativeButton(R.string.offers_offerfeed_dismiss_popup_cancel, new DialogInterface.OnClickListener()
        {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i)
            {
            }
        });
        builder.setTitle(getContext().getString(R.string.offers_offerfeed_dismiss_popup_headline));
        builder.setMessage(getContext().getString(R.string.offers_offerfeed_dismiss_popup_copy));
        builder.setIconBackground(R.drawable.ic_offers_hide_circle_red);
        builder.show();
    }

    /**
     * Because it is final, no subclass can override it, so both constructors always run this body.
     */
    public final void initResources()
    {
        bannerExclusiveText = getResources().getString(R.string.offers_banner_exclusive);
        allelinBackgroundColor = getResources().getColor(R.color.black);
        allelinTextColor = getResources().getColor(R.color.white);
        allelinIcon = getResources().getDrawable(R.drawable.logo_allelin);
        shoppersBackgroundColor = getResources().getColor(R.color.shoppers_blue);
        shoppersTextColor = getResources().getColor(R.color.white);
        noFrillsBackgroundColor = getResources().getColor(R.color.no_frills_yellow);
        noFrillsTextColor = getResources().getColor(R.color.charcoal);
        zehrsBackgroundColor = getResources().getColor(R.color.orangered);
        zehrsTextColor = getResources().getColor(R.color.white);
    }

    public final void showSaveForNextWeekDialog()
    {
        // Works like showDismissDialog, with the save strings and icon: the plain listener gets a
        // null view first, and the positive button calls the confirm listener if one is set.
        View.OnClickListener listener = saveForNextWeekClickListener;
        if(listener != null)
        {
            listener.onClick(null);
        }

        PcoAlertDialog builder = PcoDialogFactory.createDialog(getContext());
        builder.setPositiveButton(R.string.offers_save_offer_confirmation_popup_cta, new DialogInterface.OnClickListener()
        {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i)
            {
                if(BaseOfferCard.getSaveForNextWeekConfirmClickListener(BaseOfferCard.this) != null)
                {
                    BaseOfferCard.getSaveForNextWeekConfirmClickListener(BaseOfferCard.this).onClick(null);
                }

            }
        });
        builder.setNegativeButton(R.string.offers_save_offer_confirmation_popup_cancel, new DialogInterface.OnClickListener()
        {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i)
            {
            }
        });
        builder.setTitle(getContext().getString(R.string.offers_save_offer_confirmation_popup_headline));
        builder.setMessage(getContext().getString(R.string.offers_save_offer_confirmation_popup_copy));
        builder.setIconBackground(R.drawable.ic_offers_defer_red_circle);
        builder.show();
    }

    public BaseOfferTile getOfferTile()
    {
        return tile;
    }

    /**
     * This listener runs when the dismiss dialog opens; the one set through
     * setDontShowAgainConfirmClickListener runs on its positive button.
     */
    public void setDontShowAgainClickListener(View.OnClickListener onClickListener)
    {
        dontShowAgainClickListener = onClickListener;
    }

    public void setDontShowAgainConfirmClickListener(View.OnClickListener onClickListener)
    {
        dontShowAgainConfirmClickListener = onClickListener;
    }

    public void setMyListClickedListener(View.OnClickListener onClickListener)
    {
        clickListener = onClickListener;
    }

    /**
     * The order matters. The tile is created and bound before the footer views are looked up.
     * dontShowAgain and saveForNextWeek must exist under this card, or setOnClickListener throws a
     * NullPointerException. The warning view may be absent.
     */
    public void setOffer(Offer offer)
    {
        setTag(offer.getId());
        tile = createTile(offer.isHero(), offer);
        bindTile(tile);

        saveForNextWeek = findViewById(R.id.layout_save_next_week);
        dontShowAgain = findViewById(R.id.layout_dont_show_again);
        actionsDisabledWarning = findViewById(R.id.tv_actions_disabled_warning);

        dontShowAgain.setOnClickListener(new CardActionClickListener(this));
        saveForNextWeek.setOnClickListener(new CardFooterClickListener(this));

        // Dismiss needs the rejectable date window and a status other than DEFERRED, while save
        // needs only the deferrable check. Example: a rejectable offer that is already DEFERRED
        // gets a disabled dismiss button.
        dontShowAgain.setEnabled(OfferDates.isRejectableNow(offer) && offer.getStatus() != OfferStatus.DEFERRED);
        saveForNextWeek.setEnabled(OfferDates.isDeferrableNow(offer));

        // The warning depends only on the two date checks. It shows when neither date window is
        // open; the DEFERRED status plays no part here.
        if(actionsDisabledWarning != null)
        {
            //if it's menat to be disabled
            if(!OfferDates.isDeferrableNow(offer) && !OfferDates.isRejectableNow(offer))
            {
                actionsDisabledWarning.setVisibility(View.VISIBLE);
            }
            else
            {
                actionsDisabledWarning.setVisibility(View.GONE);
            }
        }
    }

    public void setOfferActionListener(OfferActionListener actionListener)
    {
    }

    /**
     * This listener runs when the save dialog opens; the one set through
     * setSaveForNextWeekConfirmClickListener runs on its positive button.
     */
    public void setSaveForNextWeekClickListener(View.OnClickListener onClickListener)
    {
        saveForNextWeekClickListener = onClickListener;
    }

    public void setSaveForNextWeekConfirmClickListener(View.OnClickListener onClickListener)
    {
        saveForNextWeekConfirmClickListener = onClickListener;
    }

    public interface OfferActionListener
    {

    }
}
