/*
 * Base for history rows with optional saved state: by default saveState returns null and
 * restoreState does nothing, so subclasses must override both to keep state.
 */
package app.pharmacy.ui;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pharmacy.autopay.HistoryListItem;

public abstract class BaseStatefulViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(HistoryListItem historyListItem);

    public BaseStatefulViewHolder(View view) {
        super(view);
    }

    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable parcelable) {
    }
}
