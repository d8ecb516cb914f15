/*
 * Refill step row whose bind ignores the RequestRefillSteps value, leaving the view as inflated.
 */
package app.pharmacy.ui;

import android.view.View;

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps;

public final class RefillStepsViewHolder extends BaseRefillViewHolder {
    public RefillStepsViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(RequestRefillSteps requestRefillSteps) {
    }
}
