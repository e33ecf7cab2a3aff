/*
 * Supplies grid cells that each show a launcher banner, greyed out when Utils.isPackageInstalled
 * reports that launcher's package as missing. Each list entry is a launcher id (APEX to TSF, 0 to
 * 13), not a position, so the list may hold any subset of launchers in any order. getView reuses
 * recycled cells through a ViewHolder tag, picks the package string and banner by id, and calls
 * setInstalledStatus to apply or clear one shared greyscale filter.
 */
package com.selvevo.skull2.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selvevo.skull2.R;
import com.selvevo.skull2.util.Utils;

import java.util.List;

public class ApplyLauncherAdapter extends BaseAdapter {
	
	private Context context;
	/**
	 * Holds launcher ids; getItem returns the id at a position, while getItemId returns the
	 * position itself.
	 */
	private List<Integer> gridItem;
    /**
     * Built once in the constructor and shared by every cell that needs greying.
     */
    private ColorMatrixColorFilter grayscaleFilter;
	private Resources res;

    /**
     * Launcher ids stored as values in gridItem, matched in getView's switch; they are not grid
     * positions.
     */
    public static final int APEX = 0;
    public static final int NOVA = 1;
    public static final int AVIATE = 2;
    public static final int ADW = 3;
    public static final int ACTION = 4;
    public static final int SMART = 5;
    public static final int GO = 6;
    public static final int ATOM = 7;
    public static final int KK = 8;
    public static final int LL = 9;
    public static final int LUCID = 10;
    public static final int SL = 11;
    public static final int SOLO = 12;
    public static final int TSF = 13;

	public ApplyLauncherAdapter(Context context, List<Integer> gridItem) {
		this.gridItem = gridItem;
		this.context = context;
		res = context.getResources();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 removes all colour and leaves only brightness, so a banner becomes
        // greyscale.
        cm.setSaturation(0);
        grayscaleFilter = new ColorMatrixColorFilter(cm);
	}

	@Override
	public int getCount() {
		return gridItem.size();
	}

	@Override
	public Integer getItem(int position) {
		return gridItem.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Keeps the ImageView found at inflation, so a recycled cell skips findViewById.
	 */
	private class ViewHolder {
		public ImageView launcher_Image;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		ViewHolder viewHolder = null;
		// The Integer is unboxed here, so a null entry in the list would throw a
		// NullPointerException.
		int item = gridItem.get(position);
		
		if (view == null) {
			
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent; the grid attaches the returned view itself.
			view = inflater.inflate(R.layout.apply_launcher_layout, null);
			
			viewHolder = new ViewHolder();
			viewHolder.launcher_Image = view.findViewById(R.id.list_image);
			view.setTag(viewHolder);
			
		} else {
			
			// A recycled cell still carries the banner and filter of the item it showed before, so
			// each case below must reset both.
			viewHolder = (ViewHolder) view.getTag();
		}
		
		switch (item) {
            case APEX :

                // Sets the grey or colour state first and then the banner; every case follows the
                // same pattern with its own package and drawable.
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_apex_package));
                viewHolder.launcher_Image.setImageResource(R.drawable.banner_apex);
                return view;
            case NOVA :
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_nova_package));
                viewHolder.launcher_Image.setImageResource(R.drawable.banner_nova);
                return view;
            case AVIATE :
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_aviate_package));
                viewHolder.launcher_Image.setImageResource(R.drawable.banner_aviate);
                return view;
            case ADW :
                setInstalledStatus(viewHolder, res.getString(R.string.launcher_adw_package));
                viewHolder.launcher_Image.setImageResource(R.drawable.banner_adw);
                return view;
            case ACTION :

                setInstalledStatus(viewHolder, res.getString(R.string.launcher_al_package));
                viewHolder.launcher_Image.setImageResource(R.drawable.banner_al);
                return view;
            case SMART :

                setInstalledStatus(viewHolder, res.getString(R.string.launcher_smart_package));
                viewHolder.launcher_Image.setImageResource(R.drawable.banner_smart);
                return view;
            case GO :

                setInstalledStatus(viewHolder, res.getString(R.string.launcher_go_package));
                viewHolder.launcher_Image.setImageResource(R.drawable.banner_go);
                return view;
            case ATOM :

                setInstalledStatus(viewHolder, res.getString(R.string.launcher_atom_package));
                viewHolder.launcher_Image.setImageResource(R.drawable.banner_atom);
                return view;
            case KK :

                setInstalledStatus(viewHolder, res.getString(R.string.launcher_kk_package));
                viewHolder.launcher_Image.setImageResource(R.drawable.banner_kk);
                return view;
            case LL :

                setInstalledStatus(viewHolder, res.getString(R.string.launcher_ll_package));
                viewHolder.launcher_Image.setImageResource(R.drawable.banner_ll);
                return view;
            case LUCID :

                setInstalledStatus(viewHolder, res.getString(R.string.launcher_lucid_package));
                viewHolder.launcher_Image.setImageResource(R.drawable.banner_lucid);
                return view;
            case SL :

                setInstalledStatus(viewHolder, res.getString(R.string.launcher_sl_package));
                viewHolder.launcher_Image.setImageResource(R.drawable.banner_sl);
                return view;
            case SOLO :

                setInstalledStatus(viewHolder, res.getString(R.string.launcher_solo_package));
                viewHolder.launcher_Image.setImageResource(R.drawable.banner_solo);
                return view;
            case TSF :

                setInstalledStatus(viewHolder, res.getString(R.string.launcher_tsf_package));
                viewHolder.launcher_Image.setImageResource(R.drawable.banner_tsf);
                return view;
        }
		// Reached only for an id outside 0 to 13, which returns the view unchanged, so a recycled
		// cell keeps its previous banner and filter.
		return view;
	}

    /**
     * Given, for example, a package string that is not installed, the banner gets the greyscale
     * filter; if it is installed, the filter is cleared so that a cell recycled from a greyed item
     * shows in colour again.
     */
    private void setInstalledStatus(ViewHolder viewHolder, String pName) {
        if (!Utils.isPackageInstalled(pName, context)) {
            viewHolder.launcher_Image.setColorFilter(grayscaleFilter);
        } else {
            viewHolder.launcher_Image.clearColorFilter();
        }
    }
}
