// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a banner that shows,
// once an ad is loaded, a solid blue strip across the width, as high as its AdSize.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;
	private boolean loaded;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(0xFF1565C0);
	}

	/**
	 * Ignores the id, unlike the SDK.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * Marks loaded at once; the SDK fetches asynchronously.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
		requestLayout();
	}

	public void destroy() {
		loaded = false;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				loaded ? Math.round(adSize.heightDp * density) : 0);
	}
}
