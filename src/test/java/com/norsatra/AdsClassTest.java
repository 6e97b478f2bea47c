/*
 * Robolectric tests for AdsClass on a fresh activity. Each test builds one with a position
 * constant and an alpha string, then reads the banner from the content view's first child, a
 * RelativeLayout wrapper that holds an AdView. The tests expect a bottom-centred banner whether
 * BOT or TOP is given, and the alpha parsed from the string or left at 1. They also expect nothing
 * to be added for a non-numeric position, and hide, show and destroy to act on the wrapper.
 */
package com.norsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsClassTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final ViewGroup content = activity.findViewById(android.R.id.content);

	private RelativeLayout wrapper() {
		// Runs pending main-looper work so the wrapper is attached and laid out before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return (RelativeLayout) content.getChildAt(0);
	}

	private void assertBottomCentredBanner(RelativeLayout wrapper) {
		AdView ad = (AdView) wrapper.getChildAt(0);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ad.getLayoutParams();
		assertNotEquals(0, params.getRule(RelativeLayout.CENTER_HORIZONTAL));
		assertEquals(content.getHeight(), wrapper.getHeight());
		assertEquals(wrapper.getHeight(), ad.getBottom());
		// 50 px holds at Robolectric's default density of 1, since the stub scales its 50 dp
		// height by density.
		assertEquals(50, ad.getHeight());
	}

	@Test
	public void laysABottomCentredBannerAtTheGivenAlpha() {
		new AdsClass(activity, AdsClass.BOT, "0.5");
		RelativeLayout wrapper = wrapper();
		assertBottomCentredBanner(wrapper);
		assertEquals(0.5f, wrapper.getAlpha(), 0);
	}

	@Test
	public void topPosIsStillBottomCentredAndBadAlphaKeepsOne() {
		new AdsClass(activity, AdsClass.TOP, "half");
		RelativeLayout wrapper = wrapper();
		assertBottomCentredBanner(wrapper);
		assertEquals(1f, wrapper.getAlpha(), 0);
	}

	@Test
	public void nonNumericPosAddsNothing() {
		new AdsClass(activity, "top", "1");
		assertEquals(0, content.getChildCount());
	}

	@Test
	public void hidesAndShowsTheBanner() {
		AdsClass ads = new AdsClass(activity, AdsClass.BOT, "1");
		ads.hideAdds();
		assertEquals(View.GONE, wrapper().getVisibility());
		ads.showAdds();
		assertEquals(View.VISIBLE, wrapper().getVisibility());
	}

	@Test
	public void destroyEmptiesTheWrapper() {
		AdsClass ads = new AdsClass(activity, AdsClass.BOT, "1");
		ads.destroyAdmob();
		assertEquals(0, wrapper().getChildCount());
	}
}
