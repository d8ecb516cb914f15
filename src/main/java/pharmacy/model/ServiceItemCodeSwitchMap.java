/*
 * Maps each ServiceItemCode constant's ordinal to a case number from 1 to 7, FS first and PHC
 * last, for switches over that enum.
 */
package pharmacy.model;

import com.allelin.shoppersdrugmart.pharmacy.repository.model.ServiceItemCode;

public final class ServiceItemCodeSwitchMap {
    public static final int[] $SwitchMap$com$allelin$shoppersdrugmart$pharmacy$repository$model$ServiceItemCode;

    static {
        // Slots for constants not listed stay 0, the array default, which matches no case number.
        int[] ordinals = new int[ServiceItemCode.values().length];
        try {
            ordinals[ServiceItemCode.FS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceItemCode.MIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceItemCode.VI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceItemCode.POCT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceItemCode.THA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceItemCode.COVID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ServiceItemCode.PHC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$allelin$shoppersdrugmart$pharmacy$repository$model$ServiceItemCode = ordinals;
    }
}
