/*
 * Shows ApplyLauncherFragment on a titleless screen and requests an interstitial that displays
 * itself once loaded. displayInterstitial sets adShowing just before it shows the ad, so onPause
 * can tell the pause caused by the ad from the user leaving, which finishes the activity.
 */
package com.selvevo.skull2.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selvevo.skull2.R;
import com.selvevo.skull2.fragment.ApplyLauncherFragment;

public class ApplyLauncherMain extends FragmentActivity {

	Button btnCancel;

    private InterstitialAd interstitial;

    private boolean adShowing;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.apply_launcher_main);

        AdRequest adRequest = new AdRequest.Builder().build();

		getSupportFragmentManager().beginTransaction().replace(R.id.container_launcher, new ApplyLauncherFragment()).commit();

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.ilau));
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
	}
	
	/**
	 * Any pause ends this screen, except the one from the interstitial opening in front of it.
	 */
	@Override
	public void onPause(){
		super.onPause();
		if (!adShowing) {
			finish();
		}
		// Resets the flag so that the next pause, after the user returns from the ad, closes the
		// screen again.
		adShowing = false;
	}

    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            adShowing = true;
            interstitial.show();
        }
    }
}
