/*
 * Tells whether a package is installed, which ApplyLauncherFragment uses to choose between
 * applying a theme and opening the store.
 */
package com.selvevo.skull2.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {

	/**
	 * True when the package manager knows the package.
	 */
	public static boolean isPackageInstalled(String packageName, Context context) {
		try {
			// Flags of 0 ask for no extra detail; a package that is not installed throws
			// NameNotFoundException, which becomes false.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
