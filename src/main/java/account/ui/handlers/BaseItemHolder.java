package account.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.accountlist.AdapterItem;

public abstract class BaseItemHolder extends RecyclerView.ViewHolder {
    public BaseItemHolder(View view) {
        super(view);
    }

    public abstract void bind(AdapterItem item);
}
