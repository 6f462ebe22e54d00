/*
 * Holder of one wallpaper tile's views, stored unchanged as final fields.
 */
package unnamed;

import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;

/**
 * View binding of activity_settings_ls_wallpaper_item: a lock-screen wallpaper of
 * SettingsLSWallpaper (or the "add new" tile).
 */
public final class LsWallpaperItemBinding {
    public final RelativeLayout root;
    public final CardView cvAll;
    public final ImageViewExt ivAdd, ivBg, ivCheck, ivDelete;
    public final TextViewExt tvType;

    /**
     * Stores each argument as given, without null checks. The four ImageViewExt parameters share a
     * type, so swapping ivAdd, ivBg, ivCheck or ivDelete at a call site compiles but binds the
     * wrong view.
     */
    public LsWallpaperItemBinding(RelativeLayout root, CardView cvAll, ImageViewExt ivAdd, ImageViewExt ivBg,
                                  ImageViewExt ivCheck, ImageViewExt ivDelete, TextViewExt tvType) {
        this.root = root;
        this.cvAll = cvAll;
        this.ivAdd = ivAdd;
        this.ivBg = ivBg;
        this.ivCheck = ivCheck;
        this.ivDelete = ivDelete;
        this.tvType = tvType;
    }
}
