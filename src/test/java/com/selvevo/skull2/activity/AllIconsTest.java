/*
 * Tests the AllIcons screen through Robolectric. JUnit creates a new instance for each test, so
 * the field initialisers build a fresh activity each time and pick out its pager and the row of
 * tab views. The first test checks the tab titles, the starting page, a tab tap, one page's icons
 * and a direct page change. The second test reads the private interstitial by reflection.
 */
package com.selvevo.skull2.activity;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selvevo.skull2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AllIconsTest {

	private final AllIcons activity = Robolectric.setupActivity(AllIcons.class);
	private final ViewPager pager = activity.findViewById(R.id.pager);
	/**
	 * R.id.tabs is the scrolling strip; its child 0 is the LinearLayout that holds one TextView
	 * for each page.
	 */
	private final ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);

	@Test
	public void browsesTheEightPagesByTabAndSwipe() {
		String titles = "";
		for (int i = 0; i < tabs.getChildCount(); i++) {
			titles += ((TextView) tabs.getChildAt(i)).getText() + " ";
		}
		// Every title is followed by a space, which is why the expected string ends with one.
		assertEquals("LATEST ABCD EFGH IJKL MNOP QRST UVWXYZ UNKNOWN ", titles);
		assertMarked(AllIcons.ABCD);

		tabs.getChildAt(AllIcons.QRST).performClick();
		// This runs the tasks posted to the main thread, such as page creation and markTab's
		// scroll, before the checks.
		ShadowLooper.idleMainLooper();
		assertMarked(AllIcons.QRST);
		// The support library wraps each page's view in a frame.
		ViewGroup page = (ViewGroup) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + AllIcons.QRST).getView();
		GridView grid = (GridView) page.getChildAt(0);
		// The QRST page has two icons, settings and sound_recorder, so item 1 is sound_recorder.
		assertEquals(2, grid.getChildCount());
		assertEquals(R.drawable.sound_recorder, grid.getAdapter().getItem(1));

		// No idle is needed here, because onPageSelected runs as part of setCurrentItem and marks
		// the tab right away.
		pager.setCurrentItem(AllIcons.UNKNOWN);
		assertMarked(AllIcons.UNKNOWN);
	}

	/** The pager shows that page, and only its tab has the marked colour. */
	private void assertMarked(int current) {
		assertEquals(current, pager.getCurrentItem());
		for (int i = 0; i < tabs.getChildCount(); i++) {
			// The check depends on the marked colour being different from the strip colour, so
			// only the current tab matches itself.
			assertEquals(i == current, color(i) == color(current));
		}
	}

	private int color(int tab) {
		// setBackgroundColor gives a ColorDrawable, so the cast holds for every tab.
		return ((ColorDrawable) tabs.getChildAt(tab).getBackground()).getColor();
	}

	@Test
	public void showsTheInterstitialOnceLoaded() throws Exception {
		Field field = AllIcons.class.getDeclaredField("interstitial");
		field.setAccessible(true);
		InterstitialAd interstitial = (InterstitialAd) field.get(activity);
		interstitial.loadAd(new AdRequest.Builder().build());
		ShadowLooper.idleMainLooper();
		// In the InterstitialAd class shown here, loaded only goes back to false through show().
		// So false after the posted load means the activity's listener showed the ad.
		assertFalse(interstitial.isLoaded());
	}
}
