/*
 * An icon page showing the instagram and keep drawables, in that order.
 */
package com.selvevo.skull2.fragment;

import com.selvevo.skull2.R;

public class IconFragmentijkl extends IconFragment {

	public IconFragmentijkl() {
		super(R.drawable.instagram, R.drawable.keep);
	}
}
