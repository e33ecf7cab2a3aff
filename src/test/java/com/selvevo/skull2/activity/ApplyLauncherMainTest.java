/*
 * Tests the launcher screen through Robolectric. For each test, open installs one launcher package
 * with a MAIN/LAUNCHER activity in the shadow package manager, starts ApplyLauncherMain and finds
 * the grid. The tests then tap cells and read the started intents or broadcasts back from the
 * application's shadow.
 */
package com.selvevo.skull2.activity;

import static com.selvevo.skull2.adapter.ApplyLauncherAdapter.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.selvevo.skull2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ApplyLauncherMainTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Installs one launcher, with its launcher entry, and opens the screen's grid. */
	private GridView open(String launcher) {
		ShadowPackageManager packages = shadowOf(app.getPackageManager());
		PackageInfo info = new PackageInfo();
		info.packageName = launcher;
		// Once installed, the package makes Utils.isPackageInstalled return true, so a tap applies
		// the theme instead of opening the store.
		packages.installPackage(info);
		ComponentName home = new ComponentName(launcher, "Home");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addActivityIfNotPresent(home);
		// The launcher entry lets getLaunchIntentForPackage return an intent, which the GO case
		// starts.
		packages.addIntentFilterForActivity(home, filter);
		ViewGroup container = Robolectric.setupActivity(ApplyLauncherMain.class).findViewById(R.id.container_launcher);
		// As in AllIconsTest, the support library's frame sits between the container and the grid
		// the fragment returns.
		return (GridView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
	}

	private Intent tap(GridView grid, int launcher) {
		// The position and the id are both the launcher constant, because grid positions match
		// launcher ids.
		grid.performItemClick(null, launcher, launcher);
		// getNextStartedActivity removes the intent it returns, so each tap reads only its own
		// intent.
		return shadowOf(app).getNextStartedActivity();
	}

	private static ImageView banner(GridView grid, int launcher) {
		return grid.getChildAt(launcher).findViewById(R.id.list_image);
	}

	@Test
	public void appliesInAnInstalledLauncherAndOpensTheStoreOfAMissingOne() {
		GridView grid = open("com.teslacoilsw.launcher");
		assertEquals(14, grid.getChildCount());
		// An installed launcher's banner has no colour filter, while a missing launcher's banner
		// is greyed out with one.
		assertNull(banner(grid, NOVA).getColorFilter());
		assertNotNull(banner(grid, APEX).getColorFilter());

		Intent apply = tap(grid, NOVA);
		assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", apply.getAction());
		assertEquals("com.teslacoilsw.launcher", apply.getPackage());
		assertEquals(app.getPackageName(), apply.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
		// Apex is not installed in this test, so the tap gives its store page rather than an apply
		// intent.
		assertEquals("market://details?id=com.anddoes.launcher", tap(grid, APEX).getDataString());
	}

	@Test
	public void goGetsABroadcastThenItsLaunchIntent() {
		GridView grid = open("com.gau.go.launcherex");
		assertEquals("com.gau.go.launcherex", tap(grid, GO).getComponent().getPackageName());
		// The broadcast is sent before the activity starts, so it is the first one recorded.
		Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", broadcast.getAction());
		assertEquals(app.getPackageName(), broadcast.getStringExtra("pkgname"));
	}

	@Test
	public void aRecycledGreyCellLosesItsFilterForAnInstalledLauncher() {
		GridView grid = open("com.teslacoilsw.launcher");
		// NOVA's cell is built on APEX's greyed view, passed in as the recycled view. The check
		// then reads that same view, so the adapter must clear the old filter.
		grid.getAdapter().getView(NOVA, grid.getChildAt(APEX), grid);
		assertNull(banner(grid, APEX).getColorFilter());
	}

	@Test
	public void theInterstitialOpeningKeepsTheScreen() {
		var screen = Robolectric.buildActivity(ApplyLauncherMain.class).setup();
		// Pausing, as an interstitial covering the screen does, must not finish the activity.
		assertFalse(screen.pause().get().isFinishing());
	}
}
