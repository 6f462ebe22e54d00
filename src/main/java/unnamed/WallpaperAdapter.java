/*
 * RecyclerView adapter that shows one thumbnail per entry of items, each a
 * WallpaperApiItem.ListImages, by loading its getSmall() value with Glide into the row's preview
 * view. Rows are inflated from a CardView layout whose four required child views are checked when
 * the holder is created.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.activity.settings.SettingsWallpaperAddNew;
import com.ralrefen.openlauncher.model.WallpaperApiItem;
import com.bumptech.glide.Glide;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

public final class WallpaperAdapter extends RecyclerView.Adapter {

	public SettingsHost listener;
	public ArrayList items;
	public SettingsWallpaperAddNew activity;

	@Override
	public final int getItemCount() {
		// items must be assigned before RecyclerView queries the count.
		return items.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		WallpaperApiViewHolder holder1 = (WallpaperApiViewHolder) holder;

		WallpaperApiItem.ListImages wallpaperApiItem = (WallpaperApiItem.ListImages) items.get(position);
		Glide.with(holder1.itemView).load(wallpaperApiItem.getSmall()).into((ImageViewExt) holder1.binding.child);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = Dispatch.inflate(parent,
				R.layout.activity_settings_wallpaper_child_item, parent, false);
		// id always names the view being checked, so when a lookup fails the error reports the
		// first missing child, e.g. tvDate if ivPreview and llTime exist.
		int id = R.id.ivPreview;
		ImageViewExt preview = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivPreview, view);
		if (preview != null) {
			id = R.id.llTime;
			if ((LinearLayout) ViewFinder.findChildViewById(R.id.llTime, view) != null) {
				id = R.id.tvDate;
				if ((TextViewExt) ViewFinder.findChildViewById(R.id.tvDate, view) != null) {
					id = R.id.tvTime;
					if ((TextViewExt) ViewFinder.findChildViewById(R.id.tvTime, view) != null) {
						// The layout's root must be a CardView for this cast.
						CardView rootKey = (CardView) view;
						WallpaperChildBinding binding = new WallpaperChildBinding(rootKey, preview);
						return new WallpaperApiViewHolder(this, binding);
					}
				}
			}
		}
		ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
		return null;
	}
}
