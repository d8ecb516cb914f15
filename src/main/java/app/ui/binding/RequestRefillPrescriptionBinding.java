/*
 * Inflates one prescription row for the refill request list and checks that every expected child
 * is present before any binding exists. inflate walks the layout's ids in a fixed order and keeps
 * the current id in a local, so a failure at any depth falls through to one exception that names
 * it. Barriers, guidelines and some text views are looked up only to prove they exist. The binding
 * keeps the dates, status, quantity and refills-left numbers, the checkbox, the card and the two
 * dividers, and it stores the root card twice.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;

import androidx.viewbinding.ViewBindings;

public final class RequestRefillPrescriptionBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Bound from next_refill_date_text_view; inflate also checks for a separate next_refill_date
     * view, which is not kept here.
     */
    @NonNull
    public final TextView nextRefillDateText;

    @NonNull
    public final TextView nextRenewalText;

    /**
     * Bound from prescription_card_view and found under the root by id; inflate does not cast it,
     * so it is typed only as View.
     */
    @NonNull
    public final View prescriptionCard;

    /**
     * Also kept as a plain View, so callers must cast it to the checkbox class they expect.
     */
    @NonNull
    public final View refillCheckbox;

    /**
     * A MaterialTextView, unlike the plain TextView fields, matching the cast inflate applies to
     * request_refill_chemical_name_text_view.
     */
    @NonNull
    public final MaterialTextView chemicalNameText;

    @NonNull
    public final TextView notEligibleText;

    @NonNull
    public final ImageView prescriptionImage;

    /**
     * The only clickable text type among the fields, taken from
     * request_refill_prescription_number_text_view.
     */
    @NonNull
    public final SDMClickableTextView prescriptionNumberText;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView statusText;

    /**
     * Holds only the number view; request_refill_quantity_text_view next to it is checked but not
     * kept, and refillsLeftNumberText is treated the same way.
     */
    @NonNull
    public final TextView quantityNumberText;

    @NonNull
    public final TextView refillsLeftNumberText;

    /**
     * The same object as rootView: inflate passes the root, cast to MaterialCardView, for both
     * arguments.
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * Taken from view_divider2, while secondDivider is taken from view_divider3.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    /**
     * Stores each argument in the field of the same name without checks; inflate is the path that
     * validates the views.
     */
    public RequestRefillPrescriptionBinding(@NonNull MaterialCardView rootView, @NonNull TextView nextRefillDateText, @NonNull TextView nextRenewalText, @NonNull View prescriptionCard, @NonNull View refillCheckbox, @NonNull MaterialTextView chemicalNameText, @NonNull TextView notEligibleText, @NonNull ImageView prescriptionImage, @NonNull SDMClickableTextView prescriptionNumberText, @NonNull ImageView statusImage, @NonNull TextView statusText, @NonNull TextView quantityNumberText, @NonNull TextView refillsLeftNumberText, @NonNull MaterialCardView cardView, @NonNull View firstDivider, @NonNull View secondDivider) {
        this.rootView = rootView;
        this.nextRefillDateText = nextRefillDateText;
        this.nextRenewalText = nextRenewalText;
        this.prescriptionCard = prescriptionCard;
        this.refillCheckbox = refillCheckbox;
        this.chemicalNameText = chemicalNameText;
        this.notEligibleText = notEligibleText;
        this.prescriptionImage = prescriptionImage;
        this.prescriptionNumberText = prescriptionNumberText;
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.quantityNumberText = quantityNumberText;
        this.refillsLeftNumberText = refillsLeftNumberText;
        this.cardView = cardView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @NonNull
    public static RequestRefillPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Holds the id of the lookup in progress. Each step writes it before looking up, so after
        // a null the code past the nest reads the failing id. For example, a layout without
        // top_guideline passes every earlier check, sets id to top_guideline, gets null and throws
        // naming that resource.
        int id;
        // Parent only supplies layout parameters here; the row comes back detached for the caller
        // to attach.
        View root = inflater.inflate(R.layout.list_item_request_refill_prescription, parent, false);
        id = R.id.bottom_barrier;
        // The order of these checks decides which id is reported when several are absent, since
        // only the first missing one in the chain is named.
        Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(root, R.id.bottom_barrier);
        if (bottomBarrier != null) {
            id = R.id.bottom_guideline;
            Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(root, R.id.bottom_guideline);
            if (bottomGuideline != null) {
                id = R.id.end_guideline;
                Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(root, R.id.end_guideline);
                if (endGuideline != null) {
                    id = R.id.next_refill_date;
                    TextView nextRefillDate = (TextView) ViewBindings.findChildViewById(root, R.id.next_refill_date);
                    if (nextRefillDate != null) {
                        id = R.id.next_refill_date_text_view;
                        TextView nextRefillDateText = (TextView) ViewBindings.findChildViewById(root, R.id.next_refill_date_text_view);
                        if (nextRefillDateText != null) {
                            id = R.id.next_renewal_text_view;
                            TextView nextRenewalText = (TextView) ViewBindings.findChildViewById(root, R.id.next_renewal_text_view);
                            if (nextRenewalText != null) {
                                id = R.id.prescription_card_view;
                                // Looked up without a cast, so any view class passes this check;
                                // the same holds for the checkbox lookup below.
                                View prescriptionCardView = ViewBindings.findChildViewById(root, R.id.prescription_card_view);
                                if (prescriptionCardView != null) {
                                    id = R.id.request_refill_checkbox;
                                    View requestRefillCheckbox = ViewBindings.findChildViewById(root, R.id.request_refill_checkbox);
                                    if (requestRefillCheckbox != null) {
                                        id = R.id.request_refill_chemical_name_text_view;
                                        MaterialTextView chemicalNameTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.request_refill_chemical_name_text_view);
                                        if (chemicalNameTextView != null) {
                                            id = R.id.request_refill_not_eligible_text_view;
                                            TextView notEligibleTextView = (TextView) ViewBindings.findChildViewById(root, R.id.request_refill_not_eligible_text_view);
                                            if (notEligibleTextView != null) {
                                                id = R.id.request_refill_prescription_image_view;
                                                ImageView prescriptionImageView = (ImageView) ViewBindings.findChildViewById(root, R.id.request_refill_prescription_image_view);
                                                if (prescriptionImageView != null) {
                                                    id = R.id.request_refill_prescription_number_text_view;
                                                    // Cast to SDMClickableTextView, so a layout using
                                                    // another class here fails with ClassCastException
                                                    // rather than the missing-id exception.
                                                    SDMClickableTextView prescriptionNumberTextView = (SDMClickableTextView) ViewBindings.findChildViewById(root, R.id.request_refill_prescription_number_text_view);
                                                    if (prescriptionNumberTextView != null) {
                                                        id = R.id.request_refill_prescription_status_image_view;
                                                        ImageView prescriptionStatusImageView = (ImageView) ViewBindings.findChildViewById(root, R.id.request_refill_prescription_status_image_view);
                                                        if (prescriptionStatusImageView != null) {
                                                            id = R.id.request_refill_prescription_status_text_view;
                                                            TextView prescriptionStatusTextView = (TextView) ViewBindings.findChildViewById(root, R.id.request_refill_prescription_status_text_view);
                                                            if (prescriptionStatusTextView != null) {
                                                                id = R.id.request_refill_quantity_end_barrier;
                                                                // Like the guidelines and the other barrier, this is
                                                                // checked for presence only and never passed to the
                                                                // constructor.
                                                                Barrier quantityEndBarrier = (Barrier) ViewBindings.findChildViewById(root, R.id.request_refill_quantity_end_barrier);
                                                                if (quantityEndBarrier != null) {
                                                                    id = R.id.request_refill_quantity_number_text_view;
                                                                    TextView quantityNumberTextView = (TextView) ViewBindings.findChildViewById(root, R.id.request_refill_quantity_number_text_view);
                                                                    if (quantityNumberTextView != null) {
                                                                        id = R.id.request_refill_quantity_text_view;
                                                                        TextView quantityTextView = (TextView) ViewBindings.findChildViewById(root, R.id.request_refill_quantity_text_view);
                                                                        if (quantityTextView != null) {
                                                                            id = R.id.request_refill_refills_left_end_barrier;
                                                                            Barrier refillsLeftEndBarrier = (Barrier) ViewBindings.findChildViewById(root, R.id.request_refill_refills_left_end_barrier);
                                                                            if (refillsLeftEndBarrier != null) {
                                                                                id = R.id.request_refill_refills_left_number_text_view;
                                                                                TextView refillsLeftNumberTextView = (TextView) ViewBindings.findChildViewById(root, R.id.request_refill_refills_left_number_text_view);
                                                                                if (refillsLeftNumberTextView != null) {
                                                                                    id = R.id.request_refill_refills_left_text_view;
                                                                                    TextView refillsLeftTextView = (TextView) ViewBindings.findChildViewById(root, R.id.request_refill_refills_left_text_view);
                                                                                    if (refillsLeftTextView != null) {
                                                                                        // The root is cast before the last four lookups, so
                                                                                        // a root that is not a MaterialCardView throws
                                                                                        // ClassCastException even when every id exists.
                                                                                        MaterialCardView materialCardView = (MaterialCardView) root;
                                                                                        id = R.id.start_guideline;
                                                                                        Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(root, R.id.start_guideline);
                                                                                        if (startGuideline != null) {
                                                                                            id = R.id.top_guideline;
                                                                                            Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(root, R.id.top_guideline);
                                                                                            if (topGuideline != null) {
                                                                                                id = R.id.view_divider2;
                                                                                                View viewDivider2 = ViewBindings.findChildViewById(root, R.id.view_divider2);
                                                                                                if (viewDivider2 != null) {
                                                                                                    id = R.id.view_divider3;
                                                                                                    View viewDivider3 = ViewBindings.findChildViewById(root, R.id.view_divider3);
                                                                                                    if (viewDivider3 != null) {
                                                                                                        // Reached only when all 24 lookups succeeded; the
                                                                                                        // root goes in twice, once as rootView and once as
                                                                                                        // materialCardView for cardView.
                                                                                                        return new RequestRefillPrescriptionBinding((MaterialCardView) root, nextRefillDateText, nextRenewalText, prescriptionCardView, requestRefillCheckbox, chemicalNameTextView, notEligibleTextView, prescriptionImageView, prescriptionNumberTextView, prescriptionStatusImageView, prescriptionStatusTextView, quantityNumberTextView, refillsLeftNumberTextView, materialCardView, viewDivider2, viewDivider3);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the integer id into its
        // package, type and entry name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Narrowed to MaterialCardView, the type that inflate cast the root to.
   */
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /** The root view, under the name that the view holders read. */
  public MaterialCardView getRootCard() {
    return getRoot();
  }
}
