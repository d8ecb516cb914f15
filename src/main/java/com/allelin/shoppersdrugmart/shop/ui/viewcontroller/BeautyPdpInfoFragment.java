/*
 * Shows a header and body text taken from the fragment arguments, and reports screen events
 * through a d0 view model found by class lookup. The constructor creates a supplier for d0, whose
 * parameters come from field a_5 of the argument-backed c3 holder, and then the holder itself.
 * onViewCreated builds the screen header from a_5 with the key_bold style applied. onResume
 * subscribes to the screen output, pushes one event into an input and fills both text views.
 * onPause clears the subscriptions, so each resume subscribes again.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;

import f.a.a.a.a.d.c3;
import f.a.a.a.g.d0;
import f.a.a.c.b.b.b;
import f.a.a.c.b.c.o;
import f.a.a.c.b.c.y;
import f.a.a.l0;
import f.a.a.n0.a;
import f.l.a.d.f.q.r;
import f.o.a.a.a.u;

import ha.s;
import kotlin.jvm.internal.Intrinsics;
import ha.z.c.i;
import ha.z.c.t;

import io.reactivex.disposables.Disposable;

import java.util.List;
import android.content.ComponentCallbacks;
import androidx.fragment.app.Fragment;

public final class BeautyPdpInfoFragment extends b {
    public final ha.f_2 pdpViewModel;
    public final int layoutId;
    public final nb.u.f_2 infoViewModelLazy;
    /**
     * Cleared in onPause, which pairs with the subscription made in each onResume.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public final c3 getInfoViewModel() {
        return (c3) this.infoViewModelLazy.getValue();
    }

    public static final a analyticsOf(BeautyPdpInfoFragment fragment) {
        return fragment.f();
    }

    @Override
    public void d() {
    }

    @Override
    public int i() {
        return this.layoutId;
    }

    public BeautyPdpInfoFragment() {
        // Reads getInfoViewModel() only when invoked; infoViewModelLazy is assigned later in this
        // constructor, so calling this during construction would find it unset.
        final class ViewModelParameters extends i implements ha.z.b.a<ub.b.c.l.a> {
            @Override
            public ub.b.c.l.a a() {
                return ha.a.a.a.x0.m.l1.a.B0(BeautyPdpInfoFragment.this.getInfoViewModel().a_5);
            }

            ViewModelParameters() {
                super(0);
            }
        }
        ViewModelParameters parameters = new ViewModelParameters();
        this.pdpViewModel = u.Q2(new BeautyPdpInfoFragment$$special$$inlined$viewModel$1(this, null, parameters));
        BeautyPdpInfoFragment$infoViewModelLazy$1 beautyPdpInfoFragment$infoViewModelLazy$1 = new BeautyPdpInfoFragment$infoViewModelLazy$1(this);
        // The argument bundle is required, because the supplier throws IllegalStateException if
        // the fragment has no arguments.
        this.infoViewModelLazy = new nb.u.f_2<>(t.a(c3.class), beautyPdpInfoFragment$infoViewModelLazy$1);
        this.layoutId = R.layout.fragment_beauty_pdp_info;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen events arrive on the main thread and are passed, with the current activity, to
        // the object returned by f().
        Disposable screenSubscription = ((d0.b) ((d0) this.pdpViewModel.getValue()).d.getValue()).a.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object value) {
                f.a.a.n0.r.e screen = (f.a.a.n0.r.e) value;
                a analytics = analyticsOf(BeautyPdpInfoFragment.this);
                nb.n.d.d activity = BeautyPdpInfoFragment.this.getActivity();
                Intrinsics.checkNotNullExpressionValue(screen, "it");
                analytics.g(activity, screen);
            }
        }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        Intrinsics.checkNotNullExpressionValue(screenSubscription, "viewModel.outputs.screen…tivity, it)\n            }");
        r.o(screenSubscription, this.disposables);
        ((d0.a) ((d0) this.pdpViewModel.getValue()).c.getValue()).a.b(s.a);
        View view = getView();
        // The texts are set again on every resume, and this is skipped when there is no view.
        if (view != null) {
            TextView textView = (SDMClickableTextView) view.findViewById(l0.info_header);
            Intrinsics.checkNotNullExpressionValue(textView, "info_header");
            textView.setText(getInfoViewModel().a_5);
            TextView textView2 = (SDMClickableTextView) view.findViewById(l0.info_body);
            Intrinsics.checkNotNullExpressionValue(textView2, "info_body");
            textView2.setText(getInfoViewModel().b);
            // info_header is fetched again and passed to r.s with a style built from the key_bold
            // string, after its text has been set.
            SDMClickableTextView textView3 = (SDMClickableTextView) view.findViewById(l0.info_header);
            Intrinsics.checkNotNullExpressionValue(textView3, "info_header");
            r.s(textView3, new f.n.a.a.g(r.J1(view, R.string.key_bold), null, null, new f.n.a.a.h(null, null, false, false, false, null, u.U2(f.a.a.c.b.p.a.i.a()), 63, null), 6, null));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            String str = getInfoViewModel().a_5;
            f.n.a.a.f_2[] styles = new f.n.a.a.f_2[1];
            String string = getString(R.string.key_bold);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.key_bold)");
            List list = u.U2(f.a.a.c.b.p.a.i.a());
            f.n.a.a.h style = new f.n.a.a.h(null, null, false, false, false, null, list, 63, null);
            styles[0] = new f.n.a.a.g(string, null, null, style, 6, null);
            // toString yields plain text, so any styling that r.r attaches does not reach the
            // header.
            String title = r.r(str, styles).toString();
            Intrinsics.checkNotNullExpressionValue(title, "args.title.applying(\n   \u2026             ).toString()");
            // The header is stored in the inherited field h_3 and is not returned.
            h_3 = new o.a(new y.a(title), false, false, null, null, 30, null);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    @Override
    public void onPause() {
        // Cleared before the superclass call, so no screen event is handled once pausing starts.
        this.disposables.clear();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Resolves d0 by class, through the container reached from the fragment's ComponentCallbacks,
     * with no qualifier and the given parameter supplier.
     */
    public static final class BeautyPdpInfoFragment$$special$$inlined$viewModel$1 extends i implements ha.z.b.a<d0> {
        public final ComponentCallbacks callbacks;
        public final ub.b.c.m.a qualifier;
        public final ha.z.b.a parameters;

        @Override
        public final d0 a() {
            return (d0) ha.a.a.a.x0.m.l1.a.c0(callbacks).b.b(t.a(d0.class), qualifier, parameters);
        }

        public BeautyPdpInfoFragment$$special$$inlined$viewModel$1(ComponentCallbacks callbacks, ub.b.c.m.a qualifier, ha.z.b.a parameters) {
            super(0);
            this.callbacks = callbacks;
            // no qualifier is used for the lookup
            this.qualifier = null;
            this.parameters = parameters;
        }
    }

    public static final class BeautyPdpInfoFragment$infoViewModelLazy$1 extends i implements ha.z.b.a<Bundle> {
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

        public BeautyPdpInfoFragment$infoViewModelLazy$1(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
