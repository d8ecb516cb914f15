/*
 * Inflates the refill-request divider row, a layout with no child views to look up, and keeps only
 * its root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allelin.shoppersdrugmart.R;

public final class RefillDividerItemBinding implements ViewBinding {
    public final View rootView;

    // layoutVariant is accepted but not stored
    public RefillDividerItemBinding(final int layoutVariant, final View rootView) {
        this.rootView = rootView;
    }

    public static RefillDividerItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.list_item_request_refill_divider, viewGroup, false);
        // The row is created detached because attachToRoot is false. When inflate returns a view,
        // it becomes the root; otherwise a NullPointerException named rootView is thrown.
        if (inflate != null) {
            return new RefillDividerItemBinding(0, inflate);
        }
        throw new NullPointerException("rootView");
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
