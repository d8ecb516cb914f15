package account.ui.handlers;

import android.view.View;

import app.accountlist.AccountListItem;

public final class ProductItemHolder extends BaseSelectionHolder {
    public ProductItemHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(AccountListItem item) {

    }
}
