/*
 * Keeps the latest member points and household points in relays seeded with Option.None, so each
 * new subscriber gets a current value at once.
 */
package app.points;

import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints;

import app.di5.Option;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import account.menu.PcoMember;

public final class PointsStore {
    public final BehaviorRelay<Option<PcoMember>> pointsFlow = BehaviorRelay.createDefault((Option) Option.None.INSTANCE);
    public final BehaviorRelay<Option<HouseholdPoints>> householdFlow = BehaviorRelay.createDefault((Option) Option.None.INSTANCE);
    /**
     * hide() gives read-only views that cannot accept new values.
     */
    public final Observable<Option<PcoMember>> pointsObservable = pointsFlow.hide();
    public final Observable<Option<HouseholdPoints>> householdObservable = householdFlow.hide();
}
