package com.allelin.shoppersdrugmart.shop.ui.viewcontroller;

import f.a.a.a.g.k;

import ha.z.b.a;
import ha.z.c.i;
import ha.z.c.t;

/**
 * On each call, passes the class, a null qualifier and the unevaluated parameters supplier to the
 * scope. Any caching is left to the holder that wraps this.
 */
public final class AddPaymentStepTwoFragment$$special$$inlined$scopedViewModel$1 extends i implements a<k> {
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
    public final k a() {
        return (k) scope.b(t.a(k.class), qualifier, parameters);
    }
}
