/*
 * Holds three plain views and an RxSwitchCompat, all given by the caller; getRoot returns the
 * first of them, fast.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat;

import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding3 implements ViewBinding {

    @NonNull
    public final View fast;

    @NonNull
    public final View secondView;

    @NonNull
    public final View standard;

    @NonNull
    public final RxSwitchCompat viewHolderSwitch;

    /**
     * The three View parameters share a type, so passing them in the wrong order compiles and
     * silently changes which one is the root.
     */
    public SwitchRowBinding3(@NonNull View fast, @NonNull View secondView, @NonNull View standard,
            @NonNull RxSwitchCompat viewHolderSwitch) {

        this.fast = fast;
        this.secondView = secondView;
        this.standard = standard;
        this.viewHolderSwitch = viewHolderSwitch;
    }

  @Override
  public View getRoot() {
    return fast;
  }
}
