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

import io.reactivex.internal.operators.observable.d0_2;
import io.reactivex.internal.operators.observable.r_2;
import io.reactivex.u_2;
import io.reactivex.v_2;

import app.bag.mapping.MultiTypeMapper;
import app.bag.mapping.ResultFunction;

import session.TokenStore;

import subject.BooleanSubject;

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
    public final io.reactivex.internal.operators.single.l_2 buildCheckout() {
        TokenStore store = this.schedulers;
        SessionManager sessionManager = store.sessionManager;
        io.reactivex.internal.operators.single.b_2 storedSessions = sessionManager.database.sessions().first();
        FunctionAdapter sessionFunction = new FunctionAdapter(FirstItemWrapper.INSTANCE, 16);
        io.reactivex.internal.operators.single.i sessionRows =
                new io.reactivex.internal.operators.single.i<>(storedSessions, sessionFunction);
        v_2 profiles = sessionManager.database.profiles().current();
        // One scheduler is shared by the profile source and the combined result.
        u_2 scheduler = io.reactivex.schedulers.a_2.c;
        io.reactivex.internal.operators.single.n_2 scheduledProfiles = profiles.g(scheduler);
        MapperAdapter profileFunction = new MapperAdapter(OptionalItemWrapper.INSTANCE, 12);
        io.reactivex.internal.operators.single.i profileRows =
                new io.reactivex.internal.operators.single.i<>(scheduledProfiles, profileFunction);
        r_2 firstItems = store.listSource.cache.items.v();
        MultiTypeMapper itemMapper = new MultiTypeMapper(2);
        io.reactivex.internal.operators.single.l_2 itemRows =
                new io.reactivex.internal.operators.single.l_2<>(firstItems, itemMapper);
        ResultMapper resultMapper = new ResultMapper(0);
        io.reactivex.internal.operators.single.l_2 itemResults =
                new io.reactivex.internal.operators.single.l_2<>(itemRows, resultMapper);
        BooleanSubject userRelay = store.userSource.store.relay;
        // This fails fast with a NullPointerException on a null relay, before the relay is
        // wrapped.
        userRelay.getClass();
        r_2 firstUserValue = new d0_2<>(userRelay).v();
        ErrorFallbackMapper fallbackMapper = new ErrorFallbackMapper(2);
        io.reactivex.internal.operators.single.l_2 userRows =
                new io.reactivex.internal.operators.single.l_2<>(firstUserValue, fallbackMapper);
        r_2 firstChange = store.changeSource.changes.v();
        ErrorToResultMapper changeMapper = new ErrorToResultMapper(4);
        io.reactivex.internal.operators.single.l_2 changeRows =
                new io.reactivex.internal.operators.single.l_2<>(firstChange, changeMapper);
        // The flag is read once, when buildCheckout runs, not on each subscription. It is always
        // wrapped in Some.
        boolean enabled = store.featureFlags.isEnabled();
        io.reactivex.internal.operators.single.h_2 enabledSingle = v_2.d(new Option.Some<>(enabled));
        BooleanSubject stateRelay = store.stateSource.relay;
        // This fails fast with a NullPointerException on a null relay, before the relay is
        // wrapped.
        stateRelay.getClass();
        r_2 firstStateValue = new d0_2<>(stateRelay).v();
        androidx.activity.n_2 stateMapper = new androidx.activity.n_2();
        io.reactivex.internal.operators.single.l_2 stateRows =
                new io.reactivex.internal.operators.single.l_2<>(firstStateValue, stateMapper);
        // The combiner gets the sources in argument order. Keep that order in step with
        // CheckoutCombiner when a source is added or removed.
        CheckoutCombiner combiner = new CheckoutCombiner();
        // Combines the seven sources into one checkout state on the scheduler.
        io.reactivex.internal.operators.single.n_2 combined = v_2.j(
                new io.reactivex.internal.functions.a_2.f_2<>(combiner),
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
        io.reactivex.internal.operators.single.i handled =
                new io.reactivex.internal.operators.single.i<>(combined, handlerFunction);
        ResultFunction resultFunction = new ResultFunction(1);
        return new io.reactivex.internal.operators.single.l_2<>(handled, resultFunction);
    }

}
