/*
 * Bundles thirty-three views of a form that were already found elsewhere: text views, plain views,
 * switches, text-input layouts, dropdowns, a spinner, a button, a frame container and a stage
 * progress view. The constructor copies each argument into the final field of the same name. It
 * does no lookup, checking or inflation, so whoever builds the binding must already hold every
 * view. The fields are public and final, so each reference stays fixed for the binding's lifetime,
 * and the first text view serves as the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;


import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMDropdownLayout;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout;
import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView;

public final class AddressFormBinding2 implements ViewBinding {
    /**
     * This view is also what getRoot() returns.
     */
    public final TextView firstTextView;
    /**
     * The eight plain fields are typed only as View, so callers must cast them to reach anything
     * beyond View's own methods.
     */
    public final View firstView;
    public final View secondView;
    /**
     * The five switch fields share one type, so only their position in the constructor call ties
     * each argument to the right field.
     */
    public final RxSwitchCompat firstSwitch;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final FrameLayout frameContainer;
    public final SDMDropdownLayout firstDropdown;
    public final RxSwitchCompat secondSwitch;
    public final RxSwitchCompat thirdSwitch;
    /**
     * The four text-input layout fields share one type too, and are likewise told apart only by
     * their position in the constructor call.
     */
    public final SDMTextInputEditTextLayout firstInput;
    public final View thirdView;
    public final SDMTextInputEditTextLayout secondInput;
    public final MaterialButton button;
    public final TextView fourthTextView;
    public final View fourthView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;
    public final SDMTextInputEditTextLayout thirdInput;
    public final RxSwitchCompat fourthSwitch;
    public final TextView seventhTextView;
    public final SDMClickableTextView clickableTextView;
    public final View fifthView;
    public final View sixthView;
    public final SDMTextInputEditTextLayout fourthInput;
    public final SDMDropdownLayout secondDropdown;
    public final TextView eighthTextView;
    public final AppCompatSpinner stateSpinner;
    public final View seventhView;
    public final StageProgressView stageProgressView;
    public final View eighthView;
    public final RxSwitchCompat fifthSwitch;
    public final TextView ninthTextView;

    /**
     * The parameters mirror the field declarations one for one and in the same order. Many
     * neighbouring parameters share a type (View, TextView, switch, input layout), so swapping two
     * arguments at a call site still compiles and quietly binds the wrong view to a field.
     */
    public AddressFormBinding2(
            TextView firstTextView,
            View firstView,
            View secondView,
            RxSwitchCompat firstSwitch,
            TextView secondTextView,
            TextView thirdTextView,
            FrameLayout frameContainer,
            SDMDropdownLayout firstDropdown,
            RxSwitchCompat secondSwitch,
            RxSwitchCompat thirdSwitch,
            SDMTextInputEditTextLayout firstInput,
            View thirdView,
            SDMTextInputEditTextLayout secondInput,
            MaterialButton button,
            TextView fourthTextView,
            View fourthView,
            TextView fifthTextView,
            TextView sixthTextView,
            SDMTextInputEditTextLayout thirdInput,
            RxSwitchCompat fourthSwitch,
            TextView seventhTextView,
            SDMClickableTextView clickableTextView,
            View fifthView,
            View sixthView,
            SDMTextInputEditTextLayout fourthInput,
            SDMDropdownLayout secondDropdown,
            TextView eighthTextView,
            AppCompatSpinner stateSpinner,
            View seventhView,
            StageProgressView stageProgressView,
            View eighthView,
            RxSwitchCompat fifthSwitch,
            TextView ninthTextView
    ) {
        // These are plain assignments with no null checks. A null argument is stored as it is and
        // only fails later, when a caller uses that field.
        this.firstTextView = firstTextView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstSwitch = firstSwitch;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.frameContainer = frameContainer;
        this.firstDropdown = firstDropdown;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.firstInput = firstInput;
        this.thirdView = thirdView;
        this.secondInput = secondInput;
        this.button = button;
        this.fourthTextView = fourthTextView;
        this.fourthView = fourthView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.thirdInput = thirdInput;
        this.fourthSwitch = fourthSwitch;
        this.seventhTextView = seventhTextView;
        this.clickableTextView = clickableTextView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.fourthInput = fourthInput;
        this.secondDropdown = secondDropdown;
        this.eighthTextView = eighthTextView;
        this.stateSpinner = stateSpinner;
        this.seventhView = seventhView;
        this.stageProgressView = stageProgressView;
        this.eighthView = eighthView;
        this.fifthSwitch = fifthSwitch;
        this.ninthTextView = ninthTextView;
    }

  /**
   * The root is the first text view and not an enclosing layout, so adding getRoot() to a parent
   * adds only that one view.
   */
  @Override
  public TextView getRoot() {
    return firstTextView;
  }
}
