package app.checkout.flow;

import account.menu.DrxUser;
import account.menu.PcoMember;

import app.beauty.OrderHistory;
import app.session.FirstItemWrapper;
import app.session.FirstItemWrapperB;
import app.session.SessionManager;

import cart.response.Cart2;

import combine.CheckoutCombiner;

import common.JsonMapper;
import app.di5.Option;

import app.environment.AppEnvironment;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import java.util.List;

import prompts.ElevatedSession;
import prompts.ExtendedSession;

import session.TokenStore;
import session.UserSessionData;

import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * Builds one Single that gathers checkout-related session state from seven sources reached through
 * the stored TokenStore. Two database queries give lists that are each mapped to an Option, four
 * relays or subjects give their first value, and a feature flag is wrapped once. Single.zip merges
 * the seven values through a CheckoutCombiner on the io scheduler, and the combined
 * UserSessionData is passed through SessionAttributesProvider.
 */
public final class CheckoutFlow {
    /**
     * Holds the TokenStore passed as the constructor's third argument; every source in
     * sessionAttributes is reached through it.
     */
    public final TokenStore schedulers;
    public final AppEnvironment session;
    public final JsonMapper repository;

    public CheckoutFlow(AppEnvironment session, JsonMapper repository,
                        TokenStore tokenStore) {
        this.session = session;
        this.repository = repository;

        this.schedulers = tokenStore;
    }

    /**
     * The result comes from the combined sources, passed through the result handler.
     */
    public final Single sessionAttributes() {
        TokenStore store = this.schedulers;
        SessionManager sessionManager = store.sessionManager;
        // Unlike the security-question query below, this query gets no subscribeOn of its own, so
        // it runs where the zip subscribes it, on the io scheduler.
        Single<List<ElevatedSession>> storedSessions = sessionManager.getDatabase().sessionDao().getAllSingle();
        Single<Option<ElevatedSession>> sessionRows =
                storedSessions.map(FirstItemWrapper.INSTANCE::invoke);
        Single<List<ExtendedSession>> profiles = sessionManager.getDatabase().securityQuestionDao().getAllSingle();
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        Single<List<ExtendedSession>> scheduledProfiles = profiles.subscribeOn(scheduler);
        Single<Option<ExtendedSession>> profileRows =
                scheduledProfiles.map(FirstItemWrapperB.INSTANCE::invoke);
        Single<Option<PcoMember>> firstItems = store.listSource.getSession().pointsFlow.hide().firstOrError();
        Single<Option<PcoMember>> itemResults =
                firstItems.onErrorReturnItem((Option) Option.None.NONE);
        BehaviorRelay<Option<DrxUser>> userRelay = store.userSource.getSession().items;
        // getClass throws NullPointerException here if the relay is null, before any Single is
        // built.
        userRelay.getClass();
        // For a BehaviorRelay, firstOrError takes the current value if there is one and otherwise
        // waits for the first value pushed.
        Single<Option<DrxUser>> firstUserValue = userRelay.hide().firstOrError();
        Single<Option<DrxUser>> userRows =
                firstUserValue.onErrorReturnItem((Option) Option.None.NONE);
        Single<Option<OrderHistory>> firstChange = store.changeSource.getOrderHistorySubject().firstOrError();
        Single<Option<OrderHistory>> changeRows =
                firstChange.onErrorReturnItem((Option) Option.None.NONE);
        // The flag is read once, when sessionAttributes runs, not on each subscription. It is always
        // wrapped in Some.
        boolean enabled = store.featureFlags.isBiometricsEnabled();
        Single<Option<Boolean>> enabledSingle = Single.just(new Option.Some<>(enabled));
        BehaviorRelay<Option<Cart2>> stateRelay = store.stateSource.getCartState();
        stateRelay.getClass();
        Single<Option<Cart2>> firstStateValue = stateRelay.hide().firstOrError();
        Single<Option<Cart2>> stateRows =
                firstStateValue.onErrorReturnItem((Option) Option.None.NONE);
        CheckoutCombiner combiner = new CheckoutCombiner();
        // Combines the seven sources into one checkout state on the scheduler.
        Single<UserSessionData> combined = Single.zip(
                sessionRows,
                profileRows,
                itemResults,
                userRows,
                changeRows,
                enabledSingle,
                stateRows,
                combiner).subscribeOn(scheduler);
        // The handler is given this CheckoutFlow and maps the combined UserSessionData to the
        // returned value.
        SessionAttributesProvider resultHandler = new SessionAttributesProvider(this);
        return combined.map(resultHandler::invoke);
    }

}
