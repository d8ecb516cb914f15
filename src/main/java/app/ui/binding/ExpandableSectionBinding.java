/*
 * Binds one of three layouts that share the field names arrow, divider, selections and title but
 * hold different concrete views, and records in variant which constructor ran. bind() finds the
 * four children by resource ID inside an existing ConstraintLayout and builds variant 2. Callers
 * fill the other two constructors directly. A missing child stops bind() with an exception that
 * names the first absent ID.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;

import androidx.viewbinding.ViewBindings;

public final class ExpandableSectionBinding implements ViewBinding {
    // Tells which constructor, and so which layout, built this binding.
    public final int variant;

    /**
     * This is typed as ViewGroup so it can hold variant 1's FrameLayout as well as the
     * ConstraintLayout of variants 0 and 2.
     */
    public final ViewGroup rootView;

    public final View arrow;

    /**
     * This is typed as View because its class depends on the variant: a plain View in variant 2, a
     * TextView in variant 1 and a MaterialButton in variant 0.
     */
    public final View divider;

    public final TextView selections;

    /**
     * This is typed as View because it holds a TextView in variant 2, a MaterialCardView in
     * variant 1 and a clickable text view in variant 0.
     */
    public final View title;

    public ExpandableSectionBinding(
            View divider,
            ImageView arrow,
            TextView selections,
            TextView title,
            ConstraintLayout rootView
    ) {
        variant = 2;
        this.rootView = rootView;
        this.arrow = arrow;
        this.divider = divider;
        this.selections = selections;
        this.title = title;
    }

    public static ExpandableSectionBinding bind(View rootView) {
        // This holds the ID of the lookup in progress, so after a break it still names the view
        // that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
        // shared error path below.
        missingId:
        {
            id = R.id.arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.selections;
            TextView selections = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selections == null) {
                break missingId;
            }

            // The title's ID is read from another package's R class, not from the app's R class
            // that the other three lookups use.
            id = com.realexpayments.hpp.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new ExpandableSectionBinding(divider, arrow, selections, title,
                    (ConstraintLayout) rootView);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ViewGroup getRoot() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // Every variant hands back its root as stored: a ConstraintLayout, or variant 1's FrameLayout.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Variant 1 has a FrameLayout root, text views for selections and divider, and a card as
     * title; bind() does not build it.
     */
    public ExpandableSectionBinding(
            FrameLayout rootView,
            TextView selections,
            TextView divider,
            View arrow,
            MaterialCardView title
    ) {
        variant = 1;
        this.rootView = rootView;
        this.selections = selections;
        this.divider = divider;
        this.arrow = arrow;
        this.title = title;
    }

    /**
     * Variant 0 has a ConstraintLayout root, a MaterialButton as divider and a clickable text view
     * as title.
     */
    public ExpandableSectionBinding(
            ConstraintLayout rootView,
            MaterialButton divider,
            TextView selections,
            ImageView arrow,
            SDMClickableTextView title
    ) {
        variant = 0;
        this.rootView = rootView;
        this.divider = divider;
        this.selections = selections;
        this.arrow = arrow;
        this.title = title;
    }
}
