package app.ui.binding;

import android.view.View;

import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat;

import bindings.LayoutBinding;

/**
 * Pairs a switch with the view named lineH. Both are stored exactly as passed.
 */
public final class SwitchRowBinding2 implements LayoutBinding {
    public final View lineH;

    public final RxSwitchCompat switchCompat;

    public SwitchRowBinding2(
            View lineH,
            RxSwitchCompat switchCompat
    ) {
        this.lineH = lineH;
        this.switchCompat = switchCompat;
    }
}
