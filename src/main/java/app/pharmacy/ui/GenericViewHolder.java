/*
 * Plain RecyclerView holder with no binding logic, open for subclasses such as
 * GenericItemViewHolder.
 */
package app.pharmacy.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GenericViewHolder extends RecyclerView.ViewHolder {
    public GenericViewHolder(View view) {
        super(view);
    }
}
