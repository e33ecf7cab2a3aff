/*
 * Shows one page of icons as a grid of ImageViews, one per drawable id, in the order given. Each
 * subclass passes its ids through the constructor, and onCreateView builds an inline adapter over
 * that array. An empty list gives an empty grid.
 */
package com.selvevo.skull2.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.selvevo.skull2.R;

/** One page of icons: a grid of the drawables that the page names. */
public abstract class IconFragment extends Fragment {

	private final int[] icons;

	protected IconFragment(int... icons) {
		this.icons = icons;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		GridView grid = (GridView) inflater.inflate(R.layout.icons_grid, container, false);
		grid.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return icons.length;
			}

			@Override
			public Integer getItem(int position) {
				// The item is the drawable id itself, which AllIconsTest reads back to check a
				// page's contents.
				return icons[position];
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View view, ViewGroup parent) {
				// A recycled view is reused and only its image is replaced; the cast holds because
				// this adapter only ever creates ImageViews.
				ImageView image = view == null ? new ImageView(parent.getContext()) : (ImageView) view;
				image.setImageResource(icons[position]);
				return image;
			}
		});
		return grid;
	}
}
