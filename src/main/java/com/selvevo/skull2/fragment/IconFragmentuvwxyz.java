/*
 * An icon page showing the whatsapp and youtube drawables, in that order.
 */
package com.selvevo.skull2.fragment;

import com.selvevo.skull2.R;

public class IconFragmentuvwxyz extends IconFragment {

	public IconFragmentuvwxyz() {
		super(R.drawable.whatsapp, R.drawable.youtube);
	}
}
