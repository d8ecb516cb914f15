/*
 * Pairs a TabLayout with a ViewPager. Nothing here links them, so the caller connects tabs to
 * pages, and getRoot returns the TabLayout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public TabPagerBinding(final TabLayout tabLayout, final ViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

  @Override
  public TabLayout getRoot() {
    return tabLayout;
  }
}
