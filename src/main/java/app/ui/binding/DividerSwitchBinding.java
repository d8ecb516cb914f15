package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat;


/**
 * Pairs a switch with the view named lineH. Both are stored exactly as passed.
 */
public final class DividerSwitchBinding implements ViewBinding {
    public final View lineH;

    public final RxSwitchCompat switchCompat;

    public DividerSwitchBinding(
            View lineH,
            RxSwitchCompat switchCompat
    ) {
        this.lineH = lineH;
        this.switchCompat = switchCompat;
    }

  @Override
  public View getRoot() {
    return lineH;
  }
}
