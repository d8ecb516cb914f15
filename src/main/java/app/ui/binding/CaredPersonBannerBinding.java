/*
 * Binds a banner layout whose root is a ConstraintLayout holding a cared_person_top_banner
 * TextView. It keeps that text view as bannerText and keeps the root for getRoot.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.R;

public final class CaredPersonBannerBinding implements ViewBinding {
    /**
     * Typed as Object, so callers must cast it back to TextView before using TextView methods.
     */
    public final Object bannerText;

    public final View rootView;

    public CaredPersonBannerBinding(final View rootView, final Object bannerText) {
        this.rootView = rootView;
        this.bannerText = bannerText;
    }

    public static CaredPersonBannerBinding bind(final View view) {
        final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cared_person_top_banner);
        if (textView != null) {
            // The root cast needs a ConstraintLayout. If the banner id is missing, the exception
            // below names it instead.
            return new CaredPersonBannerBinding((ConstraintLayout)view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cared_person_top_banner)));
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
