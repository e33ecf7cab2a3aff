/*
 * An icon page showing the whatsapp and keep drawables, in that order.
 */
package com.selvevo.skull2.fragment;

import com.selvevo.skull2.R;

public class IconFragmentlatest extends IconFragment {

	public IconFragmentlatest() {
		super(R.drawable.whatsapp, R.drawable.keep);
	}
}
