/*
 * Builds a scrolling row with one TextView tab per ViewPager page, filling a LinearLayout that is
 * the scroll view's only child. The child at index i always belongs to page i: a tap sets the
 * pager to that page, and the pager's page-change callback calls markTab. markTab recolours every
 * tab and scrolls the current one to the centre. setViewPager must run after the pager has its
 * adapter, and it builds the tabs each time it is called.
 */
package com.selvevo.skull2.util;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrolling row of tabs, one for each page of a ViewPager, titled by getPageTitle. A tap on a
 * tab shows its page; the current page's tab is marked and kept in view.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	private static final int TAB_COLOR = 0xFF37474F;
	private static final int CURRENT_TAB_COLOR = 0xFF00897B;

	private final LinearLayout tabs;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(TAB_COLOR);
		tabs = new LinearLayout(context);
		addView(tabs);
	}

	public void setViewPager(ViewPager pager) {
		PagerAdapter adapter = pager.getAdapter();
		// This converts 16dp into pixels for the padding on each side of a tab; at a density of 2
		// that gives 32 px.
		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < adapter.getCount(); i++) {
			// The lambda below needs a value that will not change, so the loop index is copied for
			// each tab.
			int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setTextColor(Color.WHITE);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(padding, 0, padding, 0);
			// The tap only moves the pager; the marking follows through onPageSelected, so tabs
			// and swipes take the same path.
			tab.setOnClickListener(v -> pager.setCurrentItem(position));
			tabs.addView(tab, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		// setOnPageChangeListener keeps a single listener, so this one replaces any listener the
		// pager had before.
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				markTab(position);
			}
		});
		// No page-change event fires for the page that is already showing, so that tab is marked
		// directly.
		markTab(pager.getCurrentItem());
	}

	private void markTab(int position) {
		for (int i = 0; i < tabs.getChildCount(); i++) {
			tabs.getChildAt(i).setBackgroundColor(i == position ? CURRENT_TAB_COLOR : TAB_COLOR);
		}
		// The scroll target centres the tab in the strip. For a tab at x 400 that is 100 wide in a
		// 300-wide strip, the target is 400 − (300 − 100) / 2 = 300. HorizontalScrollView keeps
		// the scroll within its range, so a negative target stops at 0.
		View tab = tabs.getChildAt(position);
		// Once laid out, when the tab's place and the strip's width are known.
		post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
	}
}
