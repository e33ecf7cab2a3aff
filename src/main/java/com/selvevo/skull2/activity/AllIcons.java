/*
 * Sets up a titleless screen with a banner ad, an interstitial ad and a tab strip over a pager of
 * eight icon pages. onCreate inflates the layout, loads the banner, binds IconPagerAdapter to the
 * ViewPager and then the tab strip, and opens on the ABCD page. It then requests an interstitial
 * that displayInterstitial shows as soon as it loads. The integer constants are page positions
 * used by both getPageTitle and getItem, while getCount takes the page count from TITLES, so all
 * three must stay in step.
 */
package com.selvevo.skull2.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Window;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.selvevo.skull2.R;
import com.selvevo.skull2.fragment.IconFragmentabcd;
import com.selvevo.skull2.fragment.IconFragmentefgh;
import com.selvevo.skull2.fragment.IconFragmentijkl;
import com.selvevo.skull2.fragment.IconFragmentlatest;
import com.selvevo.skull2.fragment.IconFragmentmnop;
import com.selvevo.skull2.fragment.IconFragmentqrst;
import com.selvevo.skull2.fragment.IconFragmentunknown;
import com.selvevo.skull2.fragment.IconFragmentuvwxyz;
import com.selvevo.skull2.util.PagerSlidingTabStrip;

import java.util.Locale;

public class AllIcons extends FragmentActivity {

    /**
     * Page positions from 0 to 7; LATEST is 0, so the start page ABCD sits one tab to its right.
     */
    public static final int LATEST = 0;
    public static final int ABCD = 1;
    public static final int EFGH = 2;
    public static final int IJKL = 3;
    public static final int MNOP = 4;
    public static final int QRST = 5;
    public static final int UVWXYZ = 6;
    public static final int UNKNOWN = 7;

    private IconPagerAdapter adapter;

    private PagerSlidingTabStrip tabs;

    private InterstitialAd interstitial;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, otherwise Android
		// throws an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.all_icons_layout);

        AdView adView = findViewById(R.id.adView);
        // One request object serves both the banner and the interstitial.
        final AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        tabs = findViewById(R.id.tabs);
        ViewPager pager = findViewById(R.id.pager);
        adapter = new IconPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Converts 4 dp to pixels for the gap between pages, for example 8 px at density 2.0; the
        // cast truncates, so 4 dp at density 1.75 gives 7 px.
        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        pager.setPageMargin(pageMargin);
        // The strip is attached after the pager has its adapter, so it can read the page count and
        // titles.
        tabs.setViewPager(pager);
		// Opens on ABCD (position 1), not on the LATEST page at position 0.
		pager.setCurrentItem(ABCD);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.iicons));
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as loading finishes, over the pager and without any user
                // action.
                displayInterstitial();
            }
        });
	}

    public void displayInterstitial() {
        // Does nothing if no ad is ready, so calling this early is harmless.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    public class IconPagerAdapter extends FragmentPagerAdapter {

        /**
         * Only the array's length is read, by getCount; its entries follow the order of the
         * position constants.
         */
        private final int[] TITLES = { R.string.icons_latest, R.string.icons_abcd, R.string.icons_efgh, R.string.icons_ijkl, R.string.icons_mnop,
                R.string.icons_qrst, R.string.icons_uvwxyz, R.string.icons_unknown};

        public IconPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are upper-cased with the device's default locale, so casing follows the
            // user's language rules.
            Locale l = Locale.getDefault();
            // Any position outside 0 to 7 returns a null title.
            String result = null;
            switch (position) {
                case LATEST:
                    result =  getString(R.string.icons_latest).toUpperCase(l);
                    break;
                case ABCD:
                    result =  getString(R.string.icons_abcd).toUpperCase(l);
                    break;
                case EFGH:
                    result =  getString(R.string.icons_efgh).toUpperCase(l);
                    break;
                case IJKL:
                    result =  getString(R.string.icons_ijkl).toUpperCase(l);
                    break;
                case MNOP:
                    result =  getString(R.string.icons_mnop).toUpperCase(l);
                    break;
                case QRST:
                    result =  getString(R.string.icons_qrst).toUpperCase(l);
                    break;
                case UVWXYZ:
                    result =  getString(R.string.icons_uvwxyz).toUpperCase(l);
                    break;
                case UNKNOWN:
                    result =  getString(R.string.icons_unknown).toUpperCase(l);
                    break;
            }
            return result;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position outside 0 to 7 gets an empty plain Fragment. FragmentPagerAdapter calls
            // this only when it has no fragment stored yet for a position, so each page is
            // normally built once.
            Fragment fragment = new Fragment();
            switch (position) {
                case LATEST:
                    fragment = new IconFragmentlatest();
                    break;
                case ABCD:
                    fragment = new IconFragmentabcd();
                    break;
                case EFGH:
                    fragment = new IconFragmentefgh();
                    break;
                case IJKL:
                    fragment = new IconFragmentijkl();
                    break;
                case MNOP:
                    fragment = new IconFragmentmnop();
                    break;
                case QRST:
                    fragment = new IconFragmentqrst();
                    break;
                case UVWXYZ:
                    fragment = new IconFragmentuvwxyz();
                    break;
                case UNKNOWN:
                    fragment = new IconFragmentunknown();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Gives 8, one page per position constant.
            return TITLES.length;
        }
    }
}
