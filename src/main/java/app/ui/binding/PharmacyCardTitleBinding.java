package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;

public final class PharmacyCardTitleBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View chevronImageView;

    public final TextView pharmacyCardTitleTextView;

    /** The show-more row's names for the same views: the spinner in the chevron's place, the button in the title's. */
    public final View iconView;

    public final TextView titleText;

    public PharmacyCardTitleBinding(
            FrameLayout rootView,
            View chevronImageView,
            TextView pharmacyCardTitleTextView
    ) {
        this.rootView = rootView;
        this.chevronImageView = chevronImageView;
        this.pharmacyCardTitleTextView = pharmacyCardTitleTextView;
        this.iconView = chevronImageView;
        this.titleText = pharmacyCardTitleTextView;
    }

    /**
     * The root must be a MaterialCardView. It is stored in the FrameLayout field, which works
     * because MaterialCardView extends FrameLayout. Both child IDs must be present, and the
     * chevron is checked first.
     */
    public static PharmacyCardTitleBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.chevron_image_view;
            ImageView chevronImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chevronImageView == null) {
                break missingId;
            }

            id = R.id.pharmacy_card_title_text_view;
            TextView pharmacyCardTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pharmacyCardTitleTextView == null) {
                break missingId;
            }

            return new PharmacyCardTitleBinding((MaterialCardView) rootView, chevronImageView,
                    pharmacyCardTitleTextView);
        }
        // id names the lookup that failed, so a missing title reports
        // pharmacy_card_title_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
