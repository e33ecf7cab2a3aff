/*
 * Lists fourteen launchers in a grid and, on a tap, either opens the store page of a launcher that
 * is not installed or starts the intent that gives this app's package to that launcher as its icon
 * theme. onCreateView fills the grid with launcher ids from APEX to TSF, and the click listener
 * maps the tapped position back to its id. apply then uses that id to look up its package in
 * PACKAGES and to pick a case in its switch. The ids must therefore run from 0 in the same order
 * as PACKAGES, so that the position, the id and the array index all agree.
 */
package com.selvevo.skull2.fragment;

import static com.selvevo.skull2.adapter.ApplyLauncherAdapter.*;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.selvevo.skull2.R;
import com.selvevo.skull2.adapter.ApplyLauncherAdapter;
import com.selvevo.skull2.util.Utils;

import java.util.ArrayList;
import java.util.List;

/** The launchers: a tap hands this icon pack to an installed one, or opens a missing one's store page. */
public class ApplyLauncherFragment extends Fragment {

	/** Each launcher's package, indexed by its id. */
	private static final int[] PACKAGES = { R.string.launcher_apex_package, R.string.launcher_nova_package,
			R.string.launcher_aviate_package, R.string.launcher_adw_package, R.string.launcher_al_package,
			R.string.launcher_smart_package, R.string.launcher_go_package, R.string.launcher_atom_package,
			R.string.launcher_kk_package, R.string.launcher_ll_package, R.string.launcher_lucid_package,
			R.string.launcher_sl_package, R.string.launcher_solo_package, R.string.launcher_tsf_package };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		GridView grid = (GridView) inflater.inflate(R.layout.apply_launcher_grid, container, false);
		List<Integer> launchers = new ArrayList<Integer>();
		// The range is inclusive of TSF, so the list holds fourteen ids, the number of entries in
		// PACKAGES and the cell count that ApplyLauncherMainTest expects.
		for (int id = APEX; id <= TSF; id++) {
			launchers.add(id);
		}
		grid.setAdapter(new ApplyLauncherAdapter(getActivity(), launchers));
		// The position is looked up in the list rather than used directly, so the grid can only
		// pass ids that the list holds.
		grid.setOnItemClickListener((parent, view, position, id) -> apply(launchers.get(position)));
		return grid;
	}

	private void apply(int launcher) {
		// PACKAGES holds string resource ids, so getString turns the launcher id into the real
		// package name that both branches below need.
		String pkg = getString(PACKAGES[launcher]);
		if (!Utils.isPackageInstalled(pkg, getActivity())) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
			return;
		}
		// Every case passes this app's own package, which tells the launcher where to load the
		// icons from.
		String self = getActivity().getPackageName();
		// Only the KK, LL, SL and SOLO cases use the label, as the theme's display name.
		String label = getString(R.string.app_name);
		// This intent is used directly by ACTION, GO, SOLO and TSF; it is null when the package
		// has no launcher entry.
		Intent launch = getActivity().getPackageManager().getLaunchIntentForPackage(pkg);
		Intent intent;
		switch (launcher) {
			case APEX:
				// No package is set here, so Android picks the target by the action alone.
				intent = new Intent("com.anddoes.launcher.SET_THEME").putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", self);
				break;
			case NOVA:
				intent = new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME").setPackage(pkg)
						.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO")
						.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", self);
				break;
			case AVIATE:
				intent = new Intent("com.tul.aviate.SET_THEME").setPackage(pkg).putExtra("THEME_PACKAGE", self);
				break;
			case ADW:
				intent = new Intent("org.adw.launcher.SET_THEME").putExtra("org.adw.launcher.theme.NAME", self);
				break;
			case ACTION:
				// Rather than a separate theme action, the extra rides on the launcher's own start
				// intent, so the launcher reads it when it opens.
				intent = launch.putExtra("apply_icon_pack", self);
				break;
			case SMART:
				intent = new Intent("ginlemon.smartlauncher.setGSLTHEME").putExtra("package", self);
				break;
			case GO:
				// The broadcast goes out first and the launcher is opened second, so the theme
				// request is already sent when the launcher comes up.
				getActivity().sendBroadcast(new Intent("com.gau.go.launcherex.MyThemes.mythemeaction")
						.putExtra("type", 1).putExtra("pkgname", self));
				intent = launch;
				break;
			case ATOM:
				intent = new Intent("com.dlto.atom.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS").setPackage(pkg)
						.putExtra("packageName", self);
				break;
			case KK:
			case LL:
			case SL:
				// The same intent, under each one's package name.
				intent = new Intent(pkg + ".APPLY_ICON_THEME").putExtra(pkg + ".theme.EXTRA_PKG", self)
						.putExtra(pkg + ".theme.EXTRA_NAME", label);
				break;
			case LUCID:
				intent = new Intent("com.powerpoint45.action.APPLY_THEME").putExtra("icontheme", self);
				break;
			case SOLO:
				// As with GO, a broadcast carries the theme and the launch intent only brings the
				// launcher to the front.
				getActivity().sendBroadcast(new Intent("home.solo.launcher.free.APPLY_THEME")
						.putExtra("EXTRA_PACKAGENAME", self).putExtra("EXTRA_THEMENAME", label));
				intent = launch;
				break;
			default:
				// TSF: the pack is picked in the launcher's own theme settings.
				intent = launch;
		}
		// Every installed-launcher case meets here, so each case must leave intent set before the
		// switch ends.
		startActivity(intent);
	}
}
