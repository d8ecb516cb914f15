/*
 * Glide target that shows each loaded bitmap in its ImageView as a RoundedBitmapDrawable with the
 * given corner radius, instead of the plain bitmap the base class would set.
 */
package app.ui.helpers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class RoundedBitmapTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    public final ImageView imageView;
    public final float cornerRadius;

    public RoundedBitmapTarget(ImageView imageView, float cornerRadius) {
        super(imageView);
        this.imageView = imageView;
        this.cornerRadius = cornerRadius;
    }

    @Override
    protected final void setResource(Bitmap resource) {
        // The view's Resources give the drawable the display density, so the bitmap is scaled for
        // the screen.
        Resources resources = imageView.getContext().getResources();
        androidx.core.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable =
            androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(resources, resource);
        // The radius is applied unchanged on every load, so each new bitmap gets the same
        // rounding.
        circularBitmapDrawable.setCornerRadius(cornerRadius);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
