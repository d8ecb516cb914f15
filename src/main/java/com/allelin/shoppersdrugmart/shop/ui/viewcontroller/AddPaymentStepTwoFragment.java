/*
 * Runs the second step of adding a payment method, in which a web form in a WebView talks to a
 * view model through a JavaScript bridge and Rx streams. The constructor sets up a lazy holder for
 * class k that is built from the fragment arguments, plus a supplier that looks up the f.a.a.a.g.k
 * view model in a scope, with parameters taken from that holder. onViewCreated configures the
 * WebView, installs its client and bridge, then loads the form; page-finished signals and messages
 * posted by the page are forwarded through getViewModel().c(). onStart subscribes to four outputs
 * of getViewModel().d() and onStop clears the composite, so each start subscribes afresh.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView;

import f.a.a.a.a.d.j;
import f.a.a.a.a.d.k;
import f.a.a.c.b.b.b;
import f.a.a.c.b.c.o;
import f.a.a.c.b.c.y;
import f.a.a.l0;
import f.j.g0.m;
import f.l.a.d.f.q.r;
import f.o.a.a.a.u;

import ha.s;
import ha.z.b.a;
import kotlin.jvm.internal.Intrinsics;
import ha.z.c.i;
import ha.z.c.t;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;
import io.reactivex.functions.Consumer;
import androidx.fragment.app.Fragment;

public final class AddPaymentStepTwoFragment extends b {
    /**
     * Cleared in onStop, which disposes any subscriptions it holds, so each onStart begins from an
     * empty set.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final int layoutId = R.layout.fragment_add_payment_step_two;
    /**
     * The initial header, built with the method step title; l returns it and x replaces it.
     */
    public o header = new o.d(new y.c(R.string.payment_add_step_method_title), false, null, null, 14, null);
    public final nb.u.f_2 viewModelLazy;
    public final ha.f_2 viewModel;

    public final class JsBridge {
        @JavascriptInterface
        public final void postMessage(String str) {
            // The page calls this on a WebView background thread; the raw JSON string goes to the
            // view model unchanged, and a null string throws.
            if (str != null) {
                viewModelOf(AddPaymentStepTwoFragment.this).c().b.b(str);
                return;
            }
            Intrinsics.checkNotNullParameter(null, "responseJson");
            throw null;
        }
    }

    public final class PaymentWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            if (webView == null) {
                Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            } else if (sslErrorHandler == null) {
                Intrinsics.checkNotNullParameter(null, "handler");
                throw null;
            } else if (sslError == null) {
                Intrinsics.checkNotNullParameter(null, "error");
                throw null;
            } else if (!Intrinsics.areEqual("production", "production")) {
                // certificate errors are only passed over outside production builds
                sslErrorHandler.proceed();
            } else {
                sslErrorHandler.cancel();
            }
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            // Tells the view model that a page has finished loading, before the default handling
            // runs; the event carries only s.a.
            viewModelOf(AddPaymentStepTwoFragment.this).c().a.b(s.a);
            super.onPageFinished(webView, str);
        }
    }

    @Override
    public void d() {
    }

    @Override
    public int i() {
        return this.layoutId;
    }

    @Override
    public o l() {
        return this.header;
    }

    public AddPaymentStepTwoFragment() {
        // The argument supplier throws IllegalStateException when the fragment has no arguments,
        // so they must be set before the holder is first read.
        AddPaymentStepTwoFragment$viewModelLazy$1 addPaymentStepTwoFragment$viewModelLazy$1 = new AddPaymentStepTwoFragment$viewModelLazy$1(this);
        this.viewModelLazy = new nb.u.f_2<>(t.a(k.class), addPaymentStepTwoFragment$viewModelLazy$1);
        // Builds the lookup parameters from field a_5 of the k value; it reads viewModelLazy only
        // when invoked, so arguments are needed at lookup time, not at construction.
        final class ViewModelParameters extends i implements a<ub.b.c.l.a> {
            @Override
            public ub.b.c.l.a a() {
                return ha.a.a.a.x0.m.l1.a.B0(((k) AddPaymentStepTwoFragment.this.viewModelLazy.getValue()).a_5);
            }

            ViewModelParameters() {
                super(0);
            }
        }
        ViewModelParameters parameters = new ViewModelParameters();
        // The scope is captured once, when the fragment is constructed.
        final ub.b.c.o.a scope = ha.a.a.a.x0.m.l1.a.b0().b;
        // The supplier, not a view model, is handed over here; its method a does the scope lookup
        // with the parameters above.
        this.viewModel = u.Q2(new AddPaymentStepTwoFragment$$special$$inlined$scopedViewModel$1(scope, null, parameters));
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    public final f.a.a.a.g.k getViewModel() {
        return (f.a.a.a.g.k) this.viewModel.getValue();
    }

    /**
     * Static accessors that let the nested classes and consumers reach the view model and the
     * modal dismissal.
     */
    public static final f.a.a.a.g.k viewModelOf(AddPaymentStepTwoFragment addPaymentStepTwoFragment) {
        return addPaymentStepTwoFragment.getViewModel();
    }

    /**
     * Returns the result of e(); the dismiss consumer calls it and ignores the value.
     */
    public static final boolean dismissModalOf(AddPaymentStepTwoFragment addPaymentStepTwoFragment) {
        return addPaymentStepTwoFragment.e();
    }

    /**
     * Logs an add-payment-info app event with fb_success set to 1 for true and 0 for false; the
     * auth output logs true and the error output logs false.
     */
    public final void logAddPaymentEvent(boolean success) {
        m logger = m.g(getActivity());
        Bundle bundle = new Bundle();
        bundle.putInt("fb_success", success ? 1 : 0);
        logger.a_5.f("fb_mobile_add_payment_info", bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen to f() with the constant U on every resume, not only the first.
        f().g(getActivity(), f.a.a.n0.r.d.U);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The capture context is delivered on the main thread because evaluateJavascript has to be
        // called on the WebView's UI thread.
        Disposable captureSubscription = getViewModel().d().a.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                String captureContext = (String) value;
                View view = AddPaymentStepTwoFragment.this.getView();
                // If the view is gone or has no WebView, the context is dropped without error.
                if (view != null) {
                    WebView webView = (WebView) view.findViewById(l0.cybersource_web_view);
                    if (webView != null) {
                        // the context is handed to the page as a quoted JavaScript string
                        webView.evaluateJavascript(f.d.b.a.a.u("setupWithContext(", JSONObject.quote(captureContext), ", false);"), f.a.a.a.a.d.i.a);
                    }
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(captureSubscription, "viewModel.outputs.captur…          }\n            }");
        r.o(captureSubscription, this.disposables);
        // Subscribed on the io scheduler but delivered on the main thread, because the consumer
        // shows a dialog.
        Disposable authSubscription = getViewModel().d().b.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                s unit = (s) value;
                // The event is logged before the dialog, and the dialog is skipped when the
                // fragment has no context.
                AddPaymentStepTwoFragment.this.logAddPaymentEvent(true);
                Context context = AddPaymentStepTwoFragment.this.getContext();
                if (context != null) {
                    // j receives this consumer, not the fragment.
                    r.P2(context, R.string.checkout_review_add_card_error_auth_title,
                            R.string.checkout_review_add_card_error_auth_message,
                            R.string.checkout_review_add_card_error_auth_cta, null, false,
                            new j(this), null, 88);
                }
            }
        }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        Intrinsics.checkNotNullExpressionValue(authSubscription, "viewModel.outputs.addPay\u2026          )\n            }");
        r.o(authSubscription, this.disposables);
        Disposable addPaymentErrorSubscription = getViewModel().d().c.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AddPaymentStepTwoFragment$onStart$outputConsumer$1<>(0, this), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        Intrinsics.checkNotNullExpressionValue(addPaymentErrorSubscription, "viewModel.outputs.addPay\u2026          )\n            }");
        r.o(addPaymentErrorSubscription, this.disposables);
        Disposable dismissModalSubscription = getViewModel().d().d.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AddPaymentStepTwoFragment$onStart$outputConsumer$1<>(1, this), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        Intrinsics.checkNotNullExpressionValue(dismissModalSubscription, "viewModel.outputs.dismis\u2026missModal()\n            }");
        r.o(dismissModalSubscription, this.disposables);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            // This code expects the layout to contain the WebView; a missing view would throw at
            // getSettings.
            WebView webView = (WebView) view.findViewById(l0.cybersource_web_view);
            WebSettings settings = webView.getSettings();
            // JavaScript must be on for the form to run and for it to call the tokenizedData
            // bridge.
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setAllowContentAccess(true);
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAppCacheEnabled(false);
            settings.setCacheMode(2);
            // The client and the bridge are installed before loadUrl, so the first page load
            // already triggers onPageFinished and can reach tokenizedData.
            webView.setWebViewClient(new PaymentWebViewClient());
            webView.addJavascriptInterface(new JsBridge(), "tokenizedData");
            webView.loadUrl("https://shop.example/flex-form");
            StageProgressView stageProgressView = (StageProgressView) view.findViewById(l0.stage_progress_view);
            // Two stage labels, billing then method, followed by 1 passed to k.
            stageProgressView.l(u.V2(new String[]{stageProgressView.getContext().getString(R.string.payment_add_step_billing_title), stageProgressView.getContext().getString(R.string.payment_add_step_method_title)}));
            stageProgressView.k(1);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.disposables.clear();
    }

    @Override
    public void x(o value) {
        // A null header is rejected with an exception instead of being stored.
        if (value != null) {
            this.header = value;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    // kind 0 handles the add payment error output, kind 1 the dismiss modal output
    public static final class AddPaymentStepTwoFragment$onStart$outputConsumer$1<T> implements Consumer {
        /**
         * Chooses the branch in accept; any value other than 0 or 1 throws.
         */
        public final int kind;
        /**
         * The fragment, stored as Object and cast on each call.
         */
        public final Object owner;

        @Override
        public final void accept(Object event) {
            int current = kind;
            if (current != 0) {
                if (current != 1) {
                    throw null;
                }
                s unit = (s) event;
                AddPaymentStepTwoFragment.dismissModalOf((AddPaymentStepTwoFragment) owner);
                return;
            }
            s unit = (s) event;
            ((AddPaymentStepTwoFragment) owner).logAddPaymentEvent(false);
            Context context = ((AddPaymentStepTwoFragment) owner).getContext();
            if (context != null) {
                r.P2(context, R.string.checkout_review_add_card_error_title,
                        R.string.checkout_review_add_card_error_message, R.string.checkout_review_add_card_error_cta, null,
                        false, null, null, 120);
            }
        }

        public AddPaymentStepTwoFragment$onStart$outputConsumer$1(int kind, Object owner) {
            this.kind = kind;
            this.owner = owner;
        }
    }

    public static final class AddPaymentStepTwoFragment$viewModelLazy$1 extends i implements a<Bundle> {
        public final Fragment fragment;

        @Override
        public Bundle a() {
            // Throws IllegalStateException naming the fragment when its arguments are missing.
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException(f.d.b.a.a.z(f.d.b.a.a.L("Fragment "), fragment, " has null arguments"));
            }
            return arguments;
        }

        public AddPaymentStepTwoFragment$viewModelLazy$1(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Looks up the f.a.a.a.g.k instance in the captured scope by class, with no qualifier and the
     * given parameter supplier.
     */
    public static final class AddPaymentStepTwoFragment$$special$$inlined$scopedViewModel$1 extends i implements a<f.a.a.a.g.k> {
        public final ub.b.c.o.a scope;
        public final ub.b.c.m.a qualifier;
        public final a parameters;

        public AddPaymentStepTwoFragment$$special$$inlined$scopedViewModel$1(ub.b.c.o.a scope, ub.b.c.m.a qualifier, a parameters) {
            super(0);
            this.scope = scope;
            // no qualifier is used for the lookup
            this.qualifier = null;
            this.parameters = parameters;
        }

        @Override
        public final f.a.a.a.g.k a() {
            return (f.a.a.a.g.k) scope.b(t.a(f.a.a.a.g.k.class), qualifier, parameters);
        }
    }
}
