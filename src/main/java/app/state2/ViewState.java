/*
 * Holds two BehaviorRelays that each start with Option.None, so a new subscriber always receives a
 * current value, empty until something is accepted.
 */
package app.state2;

import app.di5.Option;

import account.menu.DrxUser;

import com.jakewharton.rxrelay2.BehaviorRelay;

import pharmacy.model.DRxUserStatus;

public final class ViewState {
    public final BehaviorRelay<Option<DrxUser>> items;
    public final BehaviorRelay<Option<DRxUserStatus>> details;

    public ViewState() {
        this.items = BehaviorRelay.<Option<DrxUser>>createDefault((Option) Option.None.INSTANCE);
        this.details = BehaviorRelay.<Option<DRxUserStatus>>createDefault((Option) Option.None.INSTANCE);
    }
}
