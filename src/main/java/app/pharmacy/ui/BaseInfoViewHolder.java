/*
 * Base for info rows; each subclass must implement bind to show one customer verification item in
 * its view.
 */
package app.pharmacy.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pharmacy.autopay.CustomerVerificationItem;

public abstract class BaseInfoViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(CustomerVerificationItem customerVerificationItem);

    public BaseInfoViewHolder(View view) {
        super(view);
    }
}
