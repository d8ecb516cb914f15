package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;


public final class MainScreenBinding implements ViewBinding {
    public final BottomNavigationView bottomNavigation;
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialToolbar toolbar;
    public final ImageView profileImage;
    private final ConstraintLayout rootView;

    public MainScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull MaterialToolbar toolbar,
            @NonNull ImageView profileImage) {
        this.rootView = root;
        this.bottomNavigation = bottomNavigation;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.profileImage = profileImage;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
