/*
 * Gives typed access to the views of a store-locator card. inflate builds the card layout, finds
 * its four children by id, and throws at once if any is absent. The second constructor fills the
 * same fields from a tab layout, a view pager and an app-compat image, so fields that differ
 * between layouts are typed only as View.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;

// Shared by two layouts; each constructor fills the fields from one of them.
public final class DashboardFlyerStoreLocatorBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View contentText;

    @NonNull
    public final ImageView storeImage;

    @NonNull
    public final ConstraintLayout storeLocatorLayout;

    @NonNull
    public final View titleText;

    /**
     * Used by inflate: the root is the inflated FrameLayout and the four children come from its id
     * lookups.
     */
    public DashboardFlyerStoreLocatorBinding(@NonNull FrameLayout rootView, @NonNull TextView contentText, @NonNull ImageView storeImage, @NonNull ConstraintLayout storeLocatorLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.storeImage = storeImage;
        this.storeLocatorLayout = storeLocatorLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static DashboardFlyerStoreLocatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // id always names the view looked up last, so a failed lookup is reported by name; if the
        // image view is missing, id still holds flyer_store_card_image_view when the code falls
        // out of the nest.
        int id;
        // Inflated with attachToParent false, so parent only supplies layout parameters and the
        // caller must add the root to a parent itself.
        View root = inflater.inflate(R.layout.view_dashboard_flyer_store_locator, parent, false);
        id = R.id.flyer_store_card_content_text_view;
        TextView contentText = (TextView) ViewBindings.findChildViewById(root, R.id.flyer_store_card_content_text_view);
        if (contentText != null) {
            id = R.id.flyer_store_card_image_view;
            ImageView storeImage = (ImageView) ViewBindings.findChildViewById(root, R.id.flyer_store_card_image_view);
            if (storeImage != null) {
                id = R.id.flyer_store_main_layout;
                ConstraintLayout storeLocatorLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.flyer_store_main_layout);
                if (storeLocatorLayout != null) {
                    id = R.id.flyer_store_title_text_view;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.flyer_store_title_text_view);
                    if (titleText != null) {
                        // The cast assumes the layout's top element is a FrameLayout.
                        return new DashboardFlyerStoreLocatorBinding((FrameLayout) root, contentText, storeImage, storeLocatorLayout, titleText);
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the message carries the resource name of that
        // id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Here contentText holds a TabLayout, titleText a ViewPager and storeImage an
     * AppCompatImageView, so code reading those fields must know which constructor built the
     * binding.
     */
    public DashboardFlyerStoreLocatorBinding(@NonNull ConstraintLayout storeLocatorLayout, @NonNull View rootView, @NonNull TabLayout contentText, @NonNull ViewPager titleText, @NonNull AppCompatImageView storeImage) {
        this.storeLocatorLayout = storeLocatorLayout;
        this.rootView = rootView;
        this.contentText = contentText;
        this.titleText = titleText;
        this.storeImage = storeImage;
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
