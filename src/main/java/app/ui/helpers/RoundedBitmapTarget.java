package app.ui.helpers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows each loaded bitmap in the ImageView with its corners rounded to cornerRadius.
 */
public final class RoundedBitmapTarget extends qa.b_2 {
    public final ImageView imageView;
    public final float cornerRadius;

    public RoundedBitmapTarget(ImageView imageView, float cornerRadius) {
        super(imageView);
        this.imageView = imageView;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void j(Bitmap resource) {
        Resources resources = imageView.getContext().getResources();
        s3.c_2 circularBitmapDrawable = new s3.b_2(resources, resource);
        circularBitmapDrawable.b(cornerRadius);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
