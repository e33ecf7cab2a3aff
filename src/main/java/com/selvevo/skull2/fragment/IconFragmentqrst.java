/*
 * An icon page showing the settings and sound_recorder drawables, in that order.
 */
package com.selvevo.skull2.fragment;

import com.selvevo.skull2.R;

public class IconFragmentqrst extends IconFragment {

	public IconFragmentqrst() {
		super(R.drawable.settings, R.drawable.sound_recorder);
	}
}
