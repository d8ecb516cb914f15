/*
 * Overrides the onboarding activity's transition, with default_anim as the enter and
 * slide_out_bottom as the exit animation.
 */
package app.onboarding;

import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.OnboardingActivity;

public final class OnboardingTransitions {
    public static void applyTransition(OnboardingActivity activity) {
        activity.overrideActivityTransition(1, R.anim.default_anim, R.anim.slide_out_bottom);
    }
}
