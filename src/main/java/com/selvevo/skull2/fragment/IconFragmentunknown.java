/*
 * An icon page showing the nine_gag and one_weather drawables, in that order.
 */
package com.selvevo.skull2.fragment;

import com.selvevo.skull2.R;

public class IconFragmentunknown extends IconFragment {

	public IconFragmentunknown() {
		super(R.drawable.nine_gag, R.drawable.one_weather);
	}
}
