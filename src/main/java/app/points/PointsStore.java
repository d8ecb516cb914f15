package app.points;

import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints;

import app.di5.Option;

import rx.BooleanSubject;

import io.reactivex.internal.operators.observable.d0_2;

import account.menu.PcoMember;

public final class PointsStore {
    /**
     * Each flow is created holding Option.None, so readers see an empty value before any points
     * arrive.
     */
    public final BooleanSubject<Option<PcoMember>> pointsFlow = BooleanSubject.createDefault(Option.None.INSTANCE);
    public final BooleanSubject<Option<HouseholdPoints>> householdFlow = BooleanSubject.createDefault(Option.None.INSTANCE);
    public final d0_2 pointsObservable = new d0_2<>(pointsFlow);
    public final d0_2 householdObservable = new d0_2<>(householdFlow);
}
