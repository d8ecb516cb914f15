/*
 * Refill step row whose bind ignores its RequestRefillSteps value, so the view keeps its inflated
 * content.
 */
package app.pharmacy.ui;

import android.view.View;

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps;

public final class RefillStepsAltViewHolder extends BaseRefillViewHolder {
    public RefillStepsAltViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(RequestRefillSteps requestRefillSteps) {
    }
}
