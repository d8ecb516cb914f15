package account.ui.handlers;

import android.view.View;

import app.accountlist.AccountListItem;

public final class PlanItemHolder extends BaseSelectionHolder {
    public PlanItemHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(AccountListItem item) {

    }
}
