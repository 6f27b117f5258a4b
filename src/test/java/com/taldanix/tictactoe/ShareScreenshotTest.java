/*
 * Presses the menu's share button, waits for a chooser to start, and checks that it wraps a SEND
 * of a PNG whose content Uri the app's FileProvider serves. The image read back must be the size
 * of the fragment container, and a file outside the provider's paths must get no Uri.
 */
package com.taldanix.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

/** Sharing a screenshot from the menu: a chooser over a content:// Uri of a PNG of the screen. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenshotTest {

	@Test
	public void shareOffersPngOfScreenThroughContentUri() throws Exception {
		MainActivity a = ShopTest.start().get();
		a.findViewById(R.id.btnShare).performClick();
		Intent chooser = null;
		// The screenshot is made off the main thread, so this polls up to 200 times at 25 ms,
		// about 5 s, idling the looper each time so the posted result can start the chooser; if
		// nothing starts, chooser stays null and the next line fails.
		for (int i = 0; i < 200 && chooser == null; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
			chooser = shadowOf(a).getNextStartedActivity();
		}

		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", uri.getScheme());
		assertEquals("com.taldanix.tictactoe.fileprovider", uri.getAuthority());
		assertEquals(uri, share.getData());
		assertEquals("image/png", share.getType());

		// read through the provider
		byte[] png = readAll(a.getContentResolver().openInputStream(uri));
		// ISO-8859-1 maps each byte to one char, so the first eight bytes compare as a string with
		// the PNG signature.
		assertEquals("\u0089PNG\r\n\u001a\n", new String(png, 0, 8, "ISO-8859-1"));
		Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
		View screen = a.findViewById(R.id.fragView);
		assertEquals(screen.getWidth(), image.getWidth());
		assertEquals(screen.getHeight(), image.getHeight());
		assertNull(a.loadingDialog);

		// a file outside the paths file, such as the preferences, gets no Uri
		File prefs = new File(a.getDataDir(), "shared_prefs/" + a.getPackageName() + "_preferences.xml");
		assertThrows(IllegalArgumentException.class,
				() -> FileProvider.getUriForFile(a, "com.taldanix.tictactoe.fileprovider", prefs));
	}

	static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		// Copies up to 4096 bytes per read until read returns no more; the stream is closed here
		// once it is drained.
		for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
		in.close();
		return out.toByteArray();
	}
}
