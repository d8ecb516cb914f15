/*
 * Base for refill step rows; each subclass must implement bind to show one RequestRefillSteps
 * value in its view.
 */
package app.pharmacy.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps;

public abstract class BaseRefillViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(RequestRefillSteps requestRefillSteps);

    public BaseRefillViewHolder(View view) {
        super(view);
    }
}
