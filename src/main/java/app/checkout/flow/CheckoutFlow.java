package app.checkout.flow;

import app.account.session.CartErrorMapper;
import app.account.session.ErrorToResultMapper;
import app.account.session.ResultMapper;

import adapter.FunctionAdapter;
import adapter.MapperAdapter;

import com.allelin.shoppersdrugmart.app.repo.ErrorFallbackMapper;

import combine.CheckoutCombiner;

import common.JsonMapper;
import app.di5.Option;

import environment.AppEnvironment;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import app.bag.mapping.MultiTypeMapper;
import app.bag.mapping.ResultFunction;

import session.TokenStore;

import com.jakewharton.rxrelay2.BehaviorRelay;

import user.FirstItemWrapper;
import user.OptionalItemWrapper;
import user.SessionManager;

/**
 * Builds the checkout state from seven sources. Each source is read once and then combined.
 */
public final class CheckoutFlow {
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
     * The result comes from the combined sources, passed through the result handler and then
     * ResultFunction.
     */
    public final Single buildCheckout() {
        TokenStore store = this.schedulers;
        SessionManager sessionManager = store.sessionManager;
        Single storedSessions = sessionManager.database.sessions().first();
        FunctionAdapter sessionFunction = new FunctionAdapter(FirstItemWrapper.INSTANCE, 16);
        Single sessionRows =
                storedSessions.map(sessionFunction);
        Single profiles = sessionManager.database.profiles().current();
        // One scheduler is shared by the profile source and the combined result.
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        Single scheduledProfiles = profiles.g(scheduler);
        MapperAdapter profileFunction = new MapperAdapter(OptionalItemWrapper.INSTANCE, 12);
        Single profileRows =
                scheduledProfiles.map(profileFunction);
        Single firstItems = store.listSource.cache.items.v();
        MultiTypeMapper itemMapper = new MultiTypeMapper(2);
        Single itemRows =
                firstItems.onErrorReturn(itemMapper);
        ResultMapper resultMapper = new ResultMapper(0);
        Single itemResults =
                itemRows.onErrorReturn(resultMapper);
        BehaviorRelay userRelay = store.userSource.store.relay;
        // This fails fast with a NullPointerException on a null relay, before the relay is
        // wrapped.
        userRelay.getClass();
        Single firstUserValue = userRelay.hide().v();
        ErrorFallbackMapper fallbackMapper = new ErrorFallbackMapper(2);
        Single userRows =
                firstUserValue.onErrorReturn(fallbackMapper);
        Single firstChange = store.changeSource.changes.v();
        ErrorToResultMapper changeMapper = new ErrorToResultMapper(4);
        Single changeRows =
                firstChange.onErrorReturn(changeMapper);
        // The flag is read once, when buildCheckout runs, not on each subscription. It is always
        // wrapped in Some.
        boolean enabled = store.featureFlags.isEnabled();
        Single enabledSingle = Single.just(new Option.Some<>(enabled));
        BehaviorRelay stateRelay = store.stateSource.relay;
        // This fails fast with a NullPointerException on a null relay, before the relay is
        // wrapped.
        stateRelay.getClass();
        Single firstStateValue = stateRelay.hide().v();
        androidx.activity.n_2 stateMapper = new androidx.activity.n_2();
        Single stateRows =
                firstStateValue.onErrorReturn(stateMapper);
        // The combiner gets the sources in argument order. Keep that order in step with
        // CheckoutCombiner when a source is added or removed.
        CheckoutCombiner combiner = new CheckoutCombiner();
        // Combines the seven sources into one checkout state on the scheduler.
        Single combined = Single.zipArray(
                io.reactivex.internal.functions.Functions.toFunction(combiner),
                sessionRows,
                profileRows,
                itemResults,
                userRows,
                changeRows,
                enabledSingle,
                stateRows).g(scheduler);
        // The handler receives this flow, so it works with the same environment, mapper and token
        // store.
        CheckoutResultHandler resultHandler = new CheckoutResultHandler(this);
        CartErrorMapper handlerFunction = new CartErrorMapper(resultHandler, 18);
        Single handled =
                combined.map(handlerFunction);
        ResultFunction resultFunction = new ResultFunction(1);
        return handled.onErrorReturn(resultFunction);
    }

}
