package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** The onboarding pages' views (R.layout.fragment_on_boarding), as OnboardingFragment looks them up. */
public final class MyPrescriptionsStoreDetailsArgs implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView anim;

    @NonNull
    public final TextView browseGuestTextView;

    @NonNull
    public final MaterialButton createAccountButton;

    @NonNull
    public final TextView nextTextView;

    @NonNull
    public final TextView previousTextView;

    @NonNull
    public final MaterialButton signInButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public MyPrescriptionsStoreDetailsArgs(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView anim,
            @NonNull TextView browseGuestTextView, @NonNull MaterialButton createAccountButton,
            @NonNull TextView nextTextView, @NonNull TextView previousTextView,
            @NonNull MaterialButton signInButton, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.anim = anim;
        this.browseGuestTextView = browseGuestTextView;
        this.createAccountButton = createAccountButton;
        this.nextTextView = nextTextView;
        this.previousTextView = previousTextView;
        this.signInButton = signInButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
