/*
 * Loads one AdMob interstitial when constructed and reloads it each time it closes, through
 * admobListener. showFullAds shows the loaded ad at most once per 50-second quiet spell between
 * calls. checkLoaded reports whether an ad is ready to show.
 */
package com.norsatra;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class FullAdsClass {
	/**
	 * These codes are compared with status; only Admob, Sunnet and StartApp appear as switch
	 * cases.
	 */
	public final int Clevernet = 1;
	public final int Admob = 2;
	public final int Sunnet = 3;
	public final int Adbuddiz = 4;
	public final int IDTV = 5;
	public final int TapConText = 6;
	public final int Vserv = 7;
	public final int Smaato = 8;
	public final int StartApp = 9;
	public final int ADFLEX = 10;

	InterstitialAd interstitialAdmob;
	Activity activity;
	int status;

	boolean isExitGame = false;

	/**
	 * Holds the time of the last counted call, in milliseconds. A value of 0 lets the next call
	 * through, since currentTime - 0 is far above 50000.
	 */
	private long endCheckTime = 0;

	public FullAdsClass(Activity act, boolean exitGame) {
		this.activity = act;
		this.isExitGame = exitGame;
		endCheckTime = 0;
		loadFullAdmob();
	}

	public void showFullAds() {

		long currentTime = System.currentTimeMillis();
		// Every call restarts the 50 s window, shown or not, save one past it that finds no ad loaded.
		// With calls at 100 s, 130 s, 170 s and 221 s, only 100 s and 221 s show, since 221 - 170 = 51.
		if (currentTime - endCheckTime <= (50 * 1000)) {
			endCheckTime = currentTime;
			return;
		}
		endCheckTime = currentTime;
		try {
			// Status stays 0 unless assigned, which takes default.
			switch (status) {
			case Admob:
				// Clearing endCheckTime when nothing is loaded lets the very next call try again
				// instead of waiting 50 s.
				if (interstitialAdmob != null && interstitialAdmob.isLoaded())
					interstitialAdmob.show();
				else
					endCheckTime = 0;
				break;
			// These statuses show nothing, but they still restart the window above.
			case Sunnet:
			case StartApp:
				break;
			default:
				if (interstitialAdmob != null && interstitialAdmob.isLoaded())
					interstitialAdmob.show();
				else
					endCheckTime = 0;
				break;
			}
		} catch (Exception e) {
		}
	}

	public boolean checkLoaded() {
		boolean b = false;
		switch (status) {
		case Admob:
			// interstitialAdmob is set in the constructor, so this call has a target.
			b = interstitialAdmob.isLoaded();
			break;
		default:
			b = interstitialAdmob.isLoaded();
			break;
		}
		return b;
	}

	/**
	 * Requests a new ad into the same InterstitialAd, so a later show has something loaded.
	 */
	private void load() {
		if (interstitialAdmob != null) {
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			interstitialAdmob.loadAd(adRequest);
		}
	}

	private void loadFullAdmob() {
		interstitialAdmob = new InterstitialAd(activity);
		interstitialAdmob.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAdmob.setAdListener(admobListener);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		interstitialAdmob.loadAd(adRequest);
	}

	public AdListener admobListener = new AdListener() {
		@Override
		public void onAdLoaded() {
			Log("Load thanh cong !!!!!!!!1");
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			Log("Load bi loi errorCode : " + errorCode);
		}

		@Override
		public void onAdClosed() {
			// Reloads after the ad closes, which keeps an ad ready for the next showFullAds.
			load();
		}
	};

	/**
	 * Writes to standard output.
	 */
	public void Log(String s) {
		System.out.println(s);
	}
}
