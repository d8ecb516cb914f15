package account.ui.handlers;

import android.view.View;

import app.accountlist.AdapterItem;

public final class AddressItemHolder extends BaseItemHolder {
    public AddressItemHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(AdapterItem item) {

    }
}
