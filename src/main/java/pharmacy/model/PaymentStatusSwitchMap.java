/*
 * Maps each PaymentTransactionsStatusNav constant's ordinal to a case number from 1 to 7, PAID
 * first and REFUND_FAILED last, for switches over that enum.
 */
package pharmacy.model;

import com.allelin.shoppersdrugmart.pharmacy.repository.model.PaymentTransactionsStatusNav;

public final class PaymentStatusSwitchMap {
    public static final int[] $SwitchMap$com$allelin$shoppersdrugmart$pharmacy$repository$model$PaymentTransactionsStatusNav;

    static {
        // Sized to the enum's constant count at run time, so any constant not listed below keeps
        // slot 0, which matches no case number.
        int[] ordinals = new int[PaymentTransactionsStatusNav.values().length];
        try {
            ordinals[PaymentTransactionsStatusNav.PAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentTransactionsStatusNav.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentTransactionsStatusNav.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentTransactionsStatusNav.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentTransactionsStatusNav.REFUNDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentTransactionsStatusNav.NOT_PROCESSED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentTransactionsStatusNav.REFUND_FAILED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$allelin$shoppersdrugmart$pharmacy$repository$model$PaymentTransactionsStatusNav = ordinals;
    }
}
