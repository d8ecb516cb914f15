package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for R.layout.contentful_hero_banner. */
public final class ContentfulHeroBannerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout heroTabLayout;
    public final ViewPager heroViewPager;
    public final ImageView ivSlideShow;

    private ContentfulHeroBannerBinding(LinearLayout rootView, TabLayout heroTabLayout, ViewPager heroViewPager, ImageView ivSlideShow) {
        this.rootView = rootView;
        this.heroTabLayout = heroTabLayout;
        this.heroViewPager = heroViewPager;
        this.ivSlideShow = ivSlideShow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContentfulHeroBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentfulHeroBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contentful_hero_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentfulHeroBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.hero_tab_layout;
            TabLayout heroTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (heroTabLayout == null) {
                break missingId;
            }
            id = R.id.hero_view_pager;
            ViewPager heroViewPager = ViewBindings.findChildViewById(rootView, id);
            if (heroViewPager == null) {
                break missingId;
            }
            id = R.id.iv_slide_show;
            ImageView ivSlideShow = ViewBindings.findChildViewById(rootView, id);
            if (ivSlideShow == null) {
                break missingId;
            }
            return new ContentfulHeroBannerBinding((LinearLayout) rootView, heroTabLayout, heroViewPager, ivSlideShow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
