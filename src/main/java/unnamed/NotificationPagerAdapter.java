/*
 * Loads the stored wallpapers once, at construction, so later database changes need a new adapter.
 * Each page is a new ImageView made on demand and removed again in destroyItem. Its image is
 * decoded from the wallpaper's file on the calling thread, or taken from bg_start when the file
 * does not exist. With no Application.instance, the list stays empty and the pager has no pages.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.WallpaperDBItem;

import java.io.File;
import java.util.ArrayList;

/**
 * The custom pages of the lock screen and the notification centre: one page per stored
 * lock-screen wallpaper (files/wallpaper/&lt;id&gt;/0.jpg); a tap picks it (PagerCallback).
 */
public final class NotificationPagerAdapter extends PagerAdapter {
    public final Context context;
    public final PagerCallback callback;
    public final ArrayList<WallpaperDBItem> items = new ArrayList<>();

    public NotificationPagerAdapter(Context context, PagerCallback callback) {
        this.context = context;
        this.callback = callback;
        if (Application.instance != null) {
            items.addAll(Application.instance.getDatabase().loadWallpapers());
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page is itself the view instantiateItem returns, so identity is the whole test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        WallpaperDBItem item = items.get(position);
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A wallpaper with id 7 maps to wallpaper/7/0.jpg under the app's files directory.
        File file = new File(context.getFilesDir(), "wallpaper/" + item.getId() + "/0.jpg");
        if (file.exists()) {
            // The file is decoded at full size. If it exists but cannot be decoded, decodeFile
            // returns null and the page has no image instead of the fallback.
            page.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        } else {
            page.setImageResource(R.drawable.bg_start);
        }
        // The item is captured per page, so a tap reports the wallpaper that page was built for.
        page.setOnClickListener(v -> callback.onPageClicked(item));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
