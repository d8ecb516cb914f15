package app.state2;

import app.di5.Option;

import account.menu.DrxUser;

import ik.b_2;

import pharmacy.model.DRxUserStatus;

public final class ViewState {
    public final b_2<Option<DrxUser>> items;
    public final b_2<Option<DRxUserStatus>> details;

    /**
     * Both fields start at Option.None.NONE, so readers must handle the empty case.
     */
    public ViewState() {
        this.items = b_2.<Option<DrxUser>>g0(Option.None.NONE);
        this.details = b_2.<Option<DRxUserStatus>>g0(Option.None.NONE);
    }
}
