package com.allelin.shoppersdrugmart.shop.ui.viewcontroller;

import android.content.ComponentCallbacks;

import f.a.a.a.g.d0;

import ha.z.b.a;
import ha.z.c.i;
import ha.z.c.t;

/**
 * Resolves the product page view model from the container reached through the fragment, with no
 * qualifier and the given parameters supplier.
 */
public final class BeautyPdpInfoFragment$$special$$inlined$viewModel$1 extends i implements a<d0> {
    public final ComponentCallbacks callbacks;
    public final ub.b.c.m.a qualifier;
    public final a parameters;

    @Override
    public final d0 a() {
        return (d0) ha.a.a.a.x0.m.l1.a.c0(callbacks).b.b(t.a(d0.class), qualifier, parameters);
    }

    public BeautyPdpInfoFragment$$special$$inlined$viewModel$1(ComponentCallbacks callbacks, ub.b.c.m.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        // no qualifier is used for the lookup
        this.qualifier = null;
        this.parameters = parameters;
    }
}
