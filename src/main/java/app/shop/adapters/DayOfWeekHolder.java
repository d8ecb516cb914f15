/*
 * Builds a TwoTextBinding for a day-and-time row by looking up its child views once, in the
 * constructor. Each required view is checked in turn, and the first one missing aborts
 * construction with a NullPointerException naming its resource.
 */
package app.shop.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.R;

import app.ui.binding.TwoTextBinding;
import androidx.viewbinding.ViewBindings;

public final class DayOfWeekHolder extends RecyclerView.ViewHolder {
    /**
     * Holds the row root with the day text view and the time text view; it is set only when all
     * three lookups succeed.
     */
    public final TwoTextBinding binding;

    public DayOfWeekHolder(View itemView) {
        super(itemView);
        TextView dayOfWeekTv = (TextView) ViewBindings.findChildViewById(itemView, R.id.day_of_week_tv);
        if (dayOfWeekTv != null) {
            // The guideline must exist too, although only the two text views go into the binding.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(itemView, R.id.guideline);
            if (guideline != null) {
                TextView timeOfDayTv = (TextView) ViewBindings.findChildViewById(itemView, R.id.time_of_day_tv);
                if (timeOfDayTv != null) {
                    // This cast requires the row root to be a ConstraintLayout, or construction
                    // fails with a ClassCastException.
                    this.binding = new TwoTextBinding((ConstraintLayout) itemView, dayOfWeekTv, timeOfDayTv);
                    return;
                }
                throw new NullPointerException("Missing required view with ID: "
                        + itemView.getResources().getResourceName(R.id.time_of_day_tv));
            }
            throw new NullPointerException("Missing required view with ID: "
                    + itemView.getResources().getResourceName(R.id.guideline));
        }
        throw new NullPointerException("Missing required view with ID: "
                + itemView.getResources().getResourceName(R.id.day_of_week_tv));
    }
}
