// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a banner's height.
package com.google.android.gms.ads;

public class AdSize {
	/**
	 * Fixed height; SDK's varies.
	 */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int heightDp;

	AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
