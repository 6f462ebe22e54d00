package unnamed;

import com.ralrefen.openlauncher.model.WallpaperDBItem;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorlarix.appcon.clock.ClockHomeActivity;
import com.lorlarix.appcon.clock.ui.timer.TimerFragment;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Kinds 15 / 17: the custom pages of the lock screen / notification centre. Kind 5: the clock's bottom navigation shows the picked page. Kind 26: the timer's seconds
 * picker keeps the chosen duration.
 */
public final class PagerCallback implements ValueObserver, BottomNavigationView.OnNavigationItemSelectedListener, NumberPicker.OnValueChangeListener {
    public final Object host;
    public final byte kind;

    public PagerCallback(Object host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        ClockHomeActivity activity = (ClockHomeActivity) host;
        activity.appState.selectPage(item.getItemId());
        return true;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        ActivityManagerHolder.storeTimerDuration((TimerFragment) host);
    }

    /** Kind 8: the favourites changed; the photo viewer's heart shows whether its photo is one. */
    @Override
    public void onChanged(Object value) {
        if (kind != 8) {
            return;
        }
        com.lorlarix.appcon.photo.ui.DetailImageFragment fragment = (com.lorlarix.appcon.photo.ui.DetailImageFragment) host;
        if (fragment.binding == null) {
            return;
        }
        ((android.widget.ImageView) ((BottomBarBinding) fragment.binding.bottomBar).imgFavorite).setImageResource(
                fragment.findCurrentFavorite() != null ? com.launcher.launcher2022.R.drawable.icon_photo_favorite_green
                        : com.launcher.launcher2022.R.drawable.icon_photo_favorite_boder_green);
        if (fragment.mode == 4) {
            fragment.loadPhotos();
            if (fragment.pagerAdapter != null) fragment.pagerAdapter.notifyDataSetChanged();
            if (fragment.thumbnailAdapter != null) fragment.thumbnailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Kinds 15 (lock screen) and 17 (notification centre): a lock-screen wallpaper of the custom
     * pages was picked; it becomes the active one and the pages close.
     */
    public void onPageClicked(WallpaperDBItem item) {
        LauncherDatabase database = com.ralrefen.openlauncher.Application.instance.getDatabase();
        for (WallpaperDBItem other : database.loadWallpapers()) {
            database.updateWallpaperStatus(other, other.getId() == item.getId() ? 1 : 0);
        }
        if (kind == 15) {
            LockScreenView view = (LockScreenView) host;
            view.binding.customLayout.setVisibility(android.view.View.GONE);
            view.refreshState(true);
        } else {
            ((NotificationCenterView) host).views.customLayout.setVisibility(android.view.View.GONE);
        }
    }
}
