/*
 * Bundles a BitmapSource, an Exception, a cached-redirect flag and a Bitmap into one object whose
 * final fields are set once by the constructor.
 */
package app.promo;

import android.graphics.Bitmap;

public final class BitmapResult {
	public final BitmapSource bitmapSource;
	public final Exception ex;
	public final boolean isCachedRedirect;
	public final Bitmap mapBitmap;

	public BitmapResult(BitmapSource bitmapSource, Exception ex,
			boolean isCachedRedirect, Bitmap mapBitmap) {
		super();
		this.bitmapSource = bitmapSource;
		this.ex = ex;
		this.isCachedRedirect = isCachedRedirect;
		this.mapBitmap = mapBitmap;
	}
}
