/*
 * Handles pager callbacks for several screens, with kind choosing the target's type: 0
 * BannerTheme, 1 DetailImageFragment, 2 GroupPopupViewNew, 3 SelectThemeActivityV3, 4
 * SettingsWallpaper, 5 ThemeActivity, 6 PageScrollTracker, and any other value WeatherActivity.
 * The target is cast on each callback, so the pair given to the constructor must agree. Kind 1
 * keeps the shared CrashLogWriter.currentPosition in step with the pager and posts MuteEvent
 * messages through EventBus to drive video and mute state.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlarix.appcon.photo.ui.DetailImageFragment;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.activity.settings.SelectThemeActivityV3;
import com.ralrefen.openlauncher.activity.settings.SettingsWallpaper;
import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.ralrefen.openlauncher.util.WrapContentLinearLayoutManager;
import com.ralrefen.openlauncher.view.GroupPopupViewNew;
import com.ralrefen.openlauncher.widget.BannerTheme;
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

public final class PageChangeListener implements PagerListener {
  public final byte kind;
  public final Object target;

  public PageChangeListener(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // Only kind 0 reacts here, and it moves pages only when the state is 0 (idle), never during a
    // drag or settle.
    if (kind != 0) {
      return;
    }
    BannerTheme banner = (BannerTheme) this.target;
    // Idle: wrap around the padded ends of the looping banner
    if (state == 0) {
      int currentPosition = ((ViewPagerSMBanner) banner.binding.viewPager).getCurrentItem();
      // Example: with an adapter count of 5, pages 1 to 3 are real; resting on 0 jumps without
      // animation to 3, and resting on 4 jumps to 1.
      int lastPosition = ((ViewPagerSMBanner) banner.binding.viewPager).getAdapter().getCount() - 2;
      if (currentPosition == 0) {
        ((ViewPagerSMBanner) banner.binding.viewPager).setCurrentItem(lastPosition, false);
      } else if (currentPosition > lastPosition) {
        ((ViewPagerSMBanner) banner.binding.viewPager).setCurrentItem(1, false);
      }
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    switch (kind) {
      case 0:
        {
          break;
        }
      case 1:
        {
          DetailImageFragment fragment = (DetailImageFragment) this.target;
          ArrayList photos = fragment.photos;
          // An empty photo list ends the callback before photos is indexed by position.
          if (photos.size() == 0) {
            break;
          }
          // Written on every scroll tick, so the shared position follows the first page being
          // displayed, even before onPageSelected fires.
          CrashLogWriter.currentPosition = position;
          fragment.updateControlsVisibility();
          // Khi chuyển ảnh, update trạng thái nút unmute/mute
          if (fragment.isMuted) {
            ((ImageView) ((BottomBarBinding) (fragment.binding).bottomBar).imgMute).setImageResource(R.drawable.icon_photo_mute_video);
            EventBus.getInstance().post(new MuteEvent(CrashLogWriter.currentPosition, "mute"));
          } else {
            // When not muted, the icon and event depend only on whether the page's path contains
            // ".mp4"; a null path counts as not a video.
            String path = ((MediaItem2) photos.get(position)).path;
            if (path != null && path.contains(".mp4")) {
              ((ImageView) ((BottomBarBinding) (fragment.binding).bottomBar).imgMute).setImageResource(R.drawable.icon_photo_unmute_video);
              EventBus.getInstance().post(new MuteEvent(CrashLogWriter.currentPosition, "nomute"));
            } else {
              ((ImageView) ((BottomBarBinding) (fragment.binding).bottomBar).imgMute).setImageResource(R.drawable.icon_photo_mute_video);
              EventBus.getInstance().post(new MuteEvent(CrashLogWriter.currentPosition, "mute"));
            }
          }
          break;
        }
      // Passes the offset before the position, the reverse of this callback's own argument order;
      // the empty default below makes the fall-through harmless.
      case 6:
        ((PageScrollTracker) (this.target)).onScroll(positionOffset, position);
      default:
    }
  }

  @Override
  public void onPageSelected(int position) {
    switch (kind) {
      case 6:
        {
          break;
        }
      case 0:
        {
          break;
        }
      case 1:
        {
          DetailImageFragment fragment = (DetailImageFragment) this.target;
          ArrayList photos = fragment.photos;
          if (photos.size() == 0) {
            break;
          }
          CrashLogWriter.currentPosition = position;
          fragment.pagerAdapter.setCurrentPosition(position);
          // Nếu là video thì phát sự kiện điều khiển video
          String path = ((MediaItem2) photos.get(position)).path;
          // A null path, or one without ".mp4", counts as a still image: the video layer gets an
          // exit event and the mute icon is reset.
          if (path == null || !path.contains(".mp4")) {
            EventBus.getInstance().post(new MuteEvent(position, "exit"));
            ((ImageView) ((BottomBarBinding) (fragment.binding).bottomBar).imgMute).setImageResource(R.drawable.icon_photo_mute_video);
          } else {
            // The start event carries the fragment's current mute flag, and a second event then
            // repeats that choice as mute or nomute, matching the icon set beside it.
            MuteEvent startEvent = new MuteEvent();
            startEvent.action = "start";
            startEvent.position = position;
            startEvent.muted = fragment.isMuted;
            EventBus.getInstance().post(startEvent);
            fragment.updatePlayPauseIcons(false);
            if (fragment.isMuted) {
              ((ImageView) ((BottomBarBinding) (fragment.binding).bottomBar).imgMute).setImageResource(R.drawable.icon_photo_mute_video);
              EventBus.getInstance().post(new MuteEvent(position, "mute"));
            } else {
              ((ImageView) ((BottomBarBinding) (fragment.binding).bottomBar).imgMute).setImageResource(R.drawable.icon_photo_unmute_video);
              EventBus.getInstance().post(new MuteEvent(position, "nomute"));
            }
          }
          // Update thumbnail scroll
          ((GravitySnapRecyclerView) (fragment.binding).thumbList).scrollToPosition(CrashLogWriter.currentPosition);
          fragment.updateBottomButtons(position);
          // update favorite icon
          MediaItem2 current = fragment.findCurrentFavorite();
          if (current != null) {
            ((ImageView) ((BottomBarBinding) (fragment.binding).bottomBar).imgFavorite).setImageResource(R.drawable.icon_photo_favorite_green);
          } else {
            ((ImageView) ((BottomBarBinding) (fragment.binding).bottomBar).imgFavorite).setImageResource(R.drawable.icon_photo_favorite_boder_green);
          }
          // reset playing state
          fragment.isPlaying = true;
          fragment.updateControlsVisibility();
          break;
        }
      case 2:
        {
          try {
            // Acts only while Home reports the group popup open; an exception from the page lookup
            // or from selectGroupPage is caught and dropped, so Home is simply not updated.
            if (Home.instance.isGroupPopupOpen) {
              CellContainer cellContainer = (CellContainer) ((GroupPopupViewNew) target).pages.get(position);
              Home.instance.selectGroupPage(cellContainer);
            }
          } catch (Exception e) {
          }
          break;
        }
      case 3:
        {
          ((SelectThemeActivityV3) target).tabAdapter.setSelectedPosition(position);
          break;
        }
      case 4:
        {
          SettingsWallpaper wallpaper = (SettingsWallpaper) this.target;
          // The last adapter item gets button state 0 and a fixed click listener of kind 13; every
          // other item has its id compared with the stored current-wallpaper id.
          if (position == wallpaper.adapter.items.size() - 1) {
            TextViewHelper.apply((TextViewExt) wallpaper.binding.actionButton, new ButtonStateCallback(this, (byte) 0));
            ((TextViewExt) wallpaper.binding.actionButton).setOnClickListener(new SimpleClickListener((byte) 13));
          } else {
            PreferencesBackend preferences = Preferences.getInstance();
            // Reads -1 when no id is stored, which matches no item unless an item's id is itself
            // -1.
            long currentId = ((SharedPreferences) preferences.prefs)
                .getLong(((Context) preferences.context).getString(R.string.pref_key__new_wallpaper_current_id), -1L);
            // A match means the item is already current: it shows state 1 with the same kind 13
            // listener, and otherwise state 2 with a listener that carries position.
            if (currentId == (((WallpaperNewItem) (wallpaper.adapter.items.get(position))).getId())) {
              TextViewHelper.apply((TextViewExt) wallpaper.binding.actionButton, new ButtonStateCallback(this, (byte) 1));
              ((TextViewExt) wallpaper.binding.actionButton).setOnClickListener(new SimpleClickListener((byte) 13));
            } else {
              TextViewHelper.apply((TextViewExt) wallpaper.binding.actionButton, new ButtonStateCallback(this, (byte) 2));
              ((TextViewExt) wallpaper.binding.actionButton).setOnClickListener(new PositionClickListener(this, position, (byte) 2));
            }
          }
          break;
        }
      case 5:
        {
          ThemeActivity activity = (ThemeActivity) (this.target);
          ((activity.categoryAdapter).currentPosition) = position;
          (activity.categoryAdapter).notifyDataSetChanged();

          WrapContentLinearLayoutManager layoutManager = (WrapContentLinearLayoutManager) (((RecyclerView) activity.binding.categoryList).getLayoutManager());
          int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
          int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
          // Scrolls only when the selection lies outside the completely visible range; with items
          // 2 to 5 fully visible, selecting 7 scrolls and selecting 4 does not.
          if (firstVisible > position || lastVisible < position) {
            layoutManager.smoothScrollToPosition((RecyclerView) activity.binding.categoryList, null, position);
          }
          break;
        }
      // Every kind not listed above, including 7 and higher or negative values, lands here.
      default:
        ((WeatherActivity) this.target).selectPage(position);
    }
  }
}
