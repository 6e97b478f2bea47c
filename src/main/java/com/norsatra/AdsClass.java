/*
 * Places a banner ad in an overlay attached over the activity's content, at a given edge and
 * alignment, with a given opacity. The constructor starts a background lookup of the advertising
 * ID, then parses pos. Any integer leads to a bottom-centred banner through addMobGoogle, and a
 * non-numeric pos adds nothing. addMobGoogle empties the previous container, builds the AdView,
 * wraps it with createLayout and sends a load request. The lnAd container is shared by hideAdds,
 * showAdds, remove and destroyAdmob.
 */
package com.norsatra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdsClass {
	public static final String BOT = "0";
	public static final String TOP = "1";
	public static final String CENTER = "0";
	public static final String LEFT = "1";
	public static final String RIGHT = "2";
	private AdView mAdView;

	RelativeLayout lnAd;
	private Activity activity = null;
	private String advertiser_id;

	/**
	 * n % 3 is negative for negative n, so it can't match case 0, but default catches it; every
	 * integer, such as "7" giving 1, yields a bottom-centred banner.
	 */
	public AdsClass(Activity activity, String pos, String alpha) {
		this.activity = activity;
		// The advertising ID lookup blocks, so it runs on its own thread. Any failure is swallowed
		// and leaves advertiser_id null.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					advertiser_id = AdvertisingIdClient.getAdvertisingIdInfo(activity
							.getApplicationContext()).getId();
				} catch (Exception e) {
				}

			}
		}).start();

		try {
			int n = Integer.parseInt(pos);
			switch (n % 3) {
			case 0:
			default:
				addMobGoogle(BOT, CENTER, alpha);
				break;
			}
		} catch (NumberFormatException e) {

		}
	}

	@SuppressLint("NewApi")
	private RelativeLayout createLayout(View view, String pos,
			String position, String alpha) {
		// Stays null if any step below throws, for example addContentView.
		RelativeLayout layout = null;
		try {
			lnAd = new RelativeLayout(activity);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Only "1" means top; any other value, including null-free garbage, aligns to the
			// bottom.
			if (pos.equals(TOP))
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			else
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			// "0" centres, "1" aligns left, and any other value aligns right.
			if (position.equals(CENTER))
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			else if (position.equals(LEFT))
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			else
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			lnAd.addView(view, params);
			float fAlpha = 1;
			// A non-numeric alpha keeps the default of 1, which is fully opaque.
			try {
				fAlpha = Float.valueOf(alpha);
			} catch (NumberFormatException e) {

			}
			// setAlpha is only available from API 11; older versions use a fixed alpha animation
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
				lnAd.setAlpha(fAlpha);
			else {
				// A zero-length animation with fillAfter holds the alpha as a fixed state.
				AlphaAnimation alphaAnimation = new AlphaAnimation(fAlpha,
						fAlpha);
				alphaAnimation.setDuration(0);
				alphaAnimation.setFillAfter(true);
				lnAd.startAnimation(alphaAnimation);
			}
			// The container fills the content area, so the banner's parent-alignment rules place
			// it against the screen edges.
			activity.addContentView(lnAd, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			layout = lnAd;
		} catch (Exception e) {
		}
		return layout;
	}

	private void addMobGoogle(String pos, String position, String alpha) {
		// This empties the old container's children, but the container itself stays attached to
		// the activity.
		remove();
		mAdView = new AdView(activity);
		mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		mAdView.setAdSize(AdSize.SMART_BANNER);
		createLayout(mAdView, pos, position, alpha);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	public void hideAdds() {
		// isShown is also false when an ancestor view is hidden.
		if (lnAd.isShown())
			lnAd.setVisibility(RelativeLayout.GONE);
	}

	public void showAdds() {
		if (!lnAd.isShown())
			lnAd.setVisibility(RelativeLayout.VISIBLE);
	}

	public void destroyAdmob() {
		if (mAdView != null)
			mAdView.destroy();
		remove();
	}

	public void remove() {
		if (lnAd != null)
			lnAd.removeAllViewsInLayout();
	}
}
