package account.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.accountlist.AccountListItem;

public abstract class BaseSelectionHolder extends RecyclerView.ViewHolder {
    public BaseSelectionHolder(View view) {
        super(view);
    }

    public abstract void bind(AccountListItem item);
}
