/*
 * An icon page showing the browser and calculator drawables, in that order.
 */
package com.selvevo.skull2.fragment;

import com.selvevo.skull2.R;

public class IconFragmentabcd extends IconFragment {

	public IconFragmentabcd() {
		super(R.drawable.browser, R.drawable.calculator);
	}
}
