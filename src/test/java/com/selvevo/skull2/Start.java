/*
 * Finds every activity of this app that has a MAIN/LAUNCHER filter and starts each one through
 * Robolectric with that intent. It then draws each activity's window into a bitmap and saves it as
 * a PNG named after the activity's simple class name. The native graphics mode makes draw produce
 * real pixels, so the images show the actual screens.
 */
package com.selvevo.skull2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (mvn -q test -Dtest=Start): as a launcher would, starts each launcher entry of this
 * package with its launcher intent, and writes its screen to target/screens/Activity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// setPackage limits the query to this app's own activities.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		// FileOutputStream needs the folder to exist already; mkdirs does nothing when it is
		// already there.
		new File("target/screens").mkdirs();
		for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(main, 0)) {
			String name = entry.activityInfo.name;
			// setup() takes the activity through create, start and resume, and makes it visible,
			// so its window is laid out before it is drawn.
			Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
					new Intent(main).setClassName(context, name)).setup().get();
			View window = activity.getWindow().getDecorView();
			// Bitmap.createBitmap rejects a width or height of 0, so this step depends on the
			// window having been laid out.
			Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
			window.draw(new Canvas(screen));
			File png = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				// PNG is lossless, so the quality value of 100 has no effect here.
				screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println(name + " started: " + png);
		}
	}
}
