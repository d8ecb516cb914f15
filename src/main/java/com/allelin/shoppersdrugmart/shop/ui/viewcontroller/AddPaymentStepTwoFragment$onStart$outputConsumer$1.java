package com.allelin.shoppersdrugmart.shop.ui.viewcontroller;

import android.content.Context;

import com.allelin.shoppersdrugmart.R;

import f.l.a.d.f.q.r;

import ha.s;

import io.reactivex.functions.d;

// kind 0 handles the add payment error output, kind 1 the dismiss modal output
public final class AddPaymentStepTwoFragment$onStart$outputConsumer$1<T> implements d {
    /**
     * Selects the output to handle: 0 for the add payment error and 1 for dismiss modal. Any other
     * value throws.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final void e(Object event) {
        int current = kind;
        if (current != 0) {
            if (current != 1) {
                throw null;
            }
            s unit = (s) event;
            AddPaymentStepTwoFragment.dismissModalOf((AddPaymentStepTwoFragment) owner);
            return;
        }
        // The failure is logged before the context check, so it is recorded even when no dialog
        // can be shown.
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
