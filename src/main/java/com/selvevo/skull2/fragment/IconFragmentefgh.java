/*
 * An icon page showing the email and gallery drawables, in that order.
 */
package com.selvevo.skull2.fragment;

import com.selvevo.skull2.R;

public class IconFragmentefgh extends IconFragment {

	public IconFragmentefgh() {
		super(R.drawable.email, R.drawable.gallery);
	}
}
