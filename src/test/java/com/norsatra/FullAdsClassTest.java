/*
 * Robolectric tests for FullAdsClass against the stub interstitial, which loads at once and shows
 * as a dialog. Showing uses up the ad, and cancelling the dialog fires onAdClosed, after which a
 * fresh ad is expected to be loaded.
 */
package com.norsatra;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FullAdsClassTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private Dialog showAndClose(FullAdsClass ads) {
		ads.showFullAds();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(ads.checkLoaded());
		dialog.cancel();
		// Lets the dismiss listener run, which calls onAdClosed.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void loadsTheFirstAdAndLogsLoadsAndFailures() {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Captures System.out to read the printed load messages, and it is restored before the
		// assertions run.
		System.setOut(new PrintStream(out));
		FullAdsClass ads = new FullAdsClass(activity, false);
		// Calls the listener directly with code 3, as the stub never fails a load.
		ads.admobListener.onAdFailedToLoad(3);
		System.setOut(stdout);
		assertTrue(ads.checkLoaded());
		assertTrue(out.toString().contains("Load thanh cong !!!!!!!!1"));
		assertTrue(out.toString().contains("Load bi loi errorCode : 3"));
	}

	@Test
	public void showsTheAdAndClosingItLoadsTheNext() {
		FullAdsClass ads = new FullAdsClass(activity, false);
		showAndClose(ads);
		assertTrue(ads.checkLoaded());
	}

	@Test
	public void showsNothingWithin50sOfTheLastCall() {
		FullAdsClass ads = new FullAdsClass(activity, false);
		Dialog shown = showAndClose(ads);
		ads.showFullAds();
		// No new dialog appeared and the ad stays loaded, so the second call showed nothing.
		assertSame(shown, ShadowDialog.getLatestDialog());
		assertTrue(ads.checkLoaded());
	}
}
