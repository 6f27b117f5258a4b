// Stands in for the Google Play services image loader
// (com.google.android.gms.common.images.ImageManager). There is no network: every load hands back
// the given default drawable, as a BitmapDrawable, on the main thread.
package com.google.android.gms.common.images;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public final class ImageManager {
	final Resources resources;

	ImageManager(Context context) {
		resources = context.getResources();
	}

	public static ImageManager a(Context context) {
		return new ImageManager(context);
	}

	// Loads the image at uri for the listener, or else the default drawable
	public void a(final a listener, final Uri uri, final int defaultResId) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Drawable image = new BitmapDrawable(resources, BitmapFactory.decodeResource(resources, defaultResId));
				listener.a(uri, image, false);
			}
		});
	}

	public interface a {
		void a(Uri uri, Drawable drawable, boolean isRequestedDrawable);
	}
}
