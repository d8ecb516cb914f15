/*
 * Wraps a loading row view; it has no binding or click handling.
 */
package app.shop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingHolder extends RecyclerView.ViewHolder {
    public LoadingHolder(View itemView) {
        super(itemView);
    }
}
