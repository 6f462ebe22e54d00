/*
 * RecyclerView adapter serving two lists chosen by the constructor byte: view type 0 shows
 * transformer names from DefaultAppLists with a checkbox marking the index saved in AppSettings,
 * and any other value shows ten wallpapers from WallpaperList loaded into image views with Glide.
 * onCreateViewHolder inflates the matching layout and looks up its required views,
 * onBindViewHolder fills them for each position, and getItemCount sizes the list. The activity
 * field must hold a WallpaperActivity before wallpaper rows are bound.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.activity.settings.WallpaperActivity;
import com.bumptech.glide.Glide;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class PickerAdapter extends RecyclerView.Adapter {

    public final byte viewType;
    /**
     * Read only in the wallpaper branch, where it is cast to WallpaperActivity and passed to Glide
     * as the load context.
     */
    public Object activity;

    public PickerAdapter(byte viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return DefaultAppLists.items.length;
            default:
                // Fixed at ten, so WallpaperList.sources needs at least ten entries; binding
                // position 9 reads sources[9].
                return 10;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                TransformerItemHolder holder = (TransformerItemHolder) viewHolder;
                TextViewExt textViewExt = (TextViewExt) holder.binding.label;
                textViewExt.setText((String) DefaultAppLists.items[position].name);
                int currentIndex = AppSettings.getInstance().getTransformerIndex();
                // Only the row whose position equals the saved transformer index is checked; every
                // other row is unchecked explicitly because recycled holders keep their previous
                // checkbox state.
                if (currentIndex == position) {
                    ((AppCompatCheckBox) holder.binding.checkBox).setChecked(true);
                } else {
                    ((AppCompatCheckBox) holder.binding.checkBox).setChecked(false);
                }
                break;
            default:
                WallpaperItemHolder holder2 = (WallpaperItemHolder) viewHolder;
                WallpaperActivity act = (WallpaperActivity) this.activity;
                Glide.with(act).load(WallpaperList.sources[position]).into(holder2.binding.imageView);
                break;
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                View view = Dispatch.inflate(parent, R.layout.activity_settings_transformer_item, parent, false);
                // id tracks the view currently being looked up, so the failure message names
                // whichever required view was missing first.
                int id = R.id.cb;
                AppCompatCheckBox cb = (AppCompatCheckBox) ViewFinder.find(R.id.cb, view);
                if (cb != null) {
                    id = R.id.tvName;
                    TextViewExt tvName = (TextViewExt) ViewFinder.find(R.id.tvName, view);
                    if (tvName != null) {
                        RelativeLayout rlParent = (RelativeLayout) view;
                        TransformerItemBinding binding = new TransformerItemBinding(rlParent, cb, tvName);
                        return new TransformerItemHolder(this, binding);
                    }
                }
                // Reached when cb or tvName is absent; the resource name is reported and null is
                // returned instead of a holder.
                ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return null;
            default:
                view = Dispatch.inflate(parent, R.layout.wallpaper_activity_item, parent, false);
                id = R.id.ivWallpaperNew;
                ImageViewExt ivWallpaperNew = (ImageViewExt) ViewFinder.find(R.id.ivWallpaperNew, view);
                if (ivWallpaperNew == null) {
                    ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }
                WallpaperItemBinding binding = new WallpaperItemBinding((RelativeLayout) view, ivWallpaperNew);
                return new WallpaperItemHolder(this, binding);
        }
    }
}
