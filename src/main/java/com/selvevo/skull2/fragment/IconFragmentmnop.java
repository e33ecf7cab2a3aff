/*
 * An icon page showing the music and phone drawables, in that order.
 */
package com.selvevo.skull2.fragment;

import com.selvevo.skull2.R;

public class IconFragmentmnop extends IconFragment {

	public IconFragmentmnop() {
		super(R.drawable.music, R.drawable.phone);
	}
}
