package app.account.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base RecyclerView view holder; each subclass fills its view from an AccountItem in bind.
 */
public abstract class ActionViewHolder extends RecyclerView.ViewHolder {

    public ActionViewHolder(View view) {
        super(view);
    }

    public abstract void bind(AccountItem accountItem);
}
