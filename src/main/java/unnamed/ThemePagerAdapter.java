/*
 * Pager adapter that works in one of two modes chosen by kind. Kind 0 shows one ThemeFragment per
 * SelectThemeItem in the items list and can mark one of them as selected. Any other kind shows
 * five pages, alternating PrimaryPageFragment and SecondaryPageFragment, all sharing the
 * TaggedDelegate2 stored in items. Both modes cache fragments by position in fragmentCache, which
 * must be assigned before getItem or updateSelection runs, because neither creates it.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralrefen.openlauncher.model.SelectThemeItem;
import com.alnolor.base.utils.BaseConstant;
import com.alnolor.base.utils.Log;
import com.alnolor.base.view.ImageViewExt;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class ThemePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * This is an ArrayList of SelectThemeItem for kind 0 and a TaggedDelegate2 for any other kind.
     */
    public Object items;
    /**
     * Keys are autoboxed Integer positions, so containsKey(position) with an int matches the keys
     * stored by put.
     */
    public HashMap fragmentCache;
    public final byte kind;

    public ThemePagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, byte kind) {
        super(fragmentManager);
        this.kind = kind;
    }

    @Override
    public final Fragment getItem(int position) {
        HashMap fragmentCache;
        switch (this.kind) {
            case 0: {
                ArrayList listTheme = (ArrayList) this.items;
                fragmentCache = this.fragmentCache;
                ThemeFragment fragmentTheme;
                // A cached fragment whose item is still null gets its item from the list and is
                // rebound. Otherwise it is returned unchanged.
                if (fragmentCache.containsKey(position)) {
                    fragmentTheme = (ThemeFragment) fragmentCache.get(position);
                    if (fragmentTheme.item == null) {
                        fragmentTheme.item = (SelectThemeItem) listTheme.get(position);
                        fragmentTheme.bindItem();
                    }
                } else {
                    SelectThemeItem themeItem = (SelectThemeItem) listTheme.get(position);
                    fragmentTheme = new ThemeFragment(0);
                    // The full-screen setting is read once, when the fragment is created, and the
                    // item is set without calling bindItem.
                    fragmentTheme.fullScreen = AppSettings.getInstance().isFullScreen();
                    fragmentTheme.item = themeItem;
                    fragmentCache.put(position, fragmentTheme);
                }
                return fragmentTheme;
            }
            default: {
                fragmentCache = this.fragmentCache;
                if (fragmentCache.containsKey(position)) {
                    return (Fragment) fragmentCache.get(position);
                } else {
                    Fragment fragment;
                    // Even positions become PrimaryPageFragment and odd ones
                    // SecondaryPageFragment. With five pages, positions 0, 2 and 4 are primary and
                    // 1 and 3 are secondary. Each gets its position as the "position" argument.
                    if (position % 2 == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("position", position);
                        PrimaryPageFragment pageFragment = new PrimaryPageFragment();
                        fragment = pageFragment;
                        pageFragment.setArguments(bundle);
                        ((PrimaryPageFragment) fragment).delegate = (TaggedDelegate2) this.items;
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("position", position);
                        SecondaryPageFragment pageFragment = new SecondaryPageFragment();
                        fragment = pageFragment;
                        pageFragment.setArguments(bundle);
                        ((SecondaryPageFragment) fragment).delegate = (TaggedDelegate2) this.items;
                    }
                    fragmentCache.put(position, fragment);
                    return fragment;
                }
            }
        }
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                // This fixed page count is what drives the five-page alternation in getItem.
                return 5;
        }
    }

    /**
     * Works only when items is an ArrayList, that is, kind 0. It walks every list index and skips
     * any that has no cached ThemeFragment.
     */
    public void updateSelection(int position) {
        HashMap fragmentCache = this.fragmentCache;
        for (int index = 0; index < ((ArrayList) this.items).size(); ++index) {
            if (!fragmentCache.containsKey(index) || fragmentCache.get(index) == null || !(fragmentCache.get(index) instanceof ThemeFragment)) continue;
            ThemeFragment fragmentTheme = (ThemeFragment) fragmentCache.get(index);
            // The chosen index gets the selected preview, using the full-screen variant when
            // fullScreen is set. For example, with position 2 and four cached fragments, index 2
            // is marked selected and 0, 1 and 3 are reset.
            if (index == position) {
                try {
                    if (fragmentTheme.fullScreen) {
                        ((ImageViewExt) fragmentTheme.binding.previewView).setImageDrawable(fragmentTheme.item.getPreviewSelectedFullScreen());
                    } else {
                        ((ImageViewExt) fragmentTheme.binding.previewView).setImageDrawable(fragmentTheme.item.getPreviewSelected());
                    }
                    // Theme versions 1 through 3 set the selected icon; any other version leaves
                    // selectIcon unchanged.
                    switch (BaseConstant.versionTheme()) {
                        case 1:
                        case 2: {
                            ((ImageViewExt) fragmentTheme.binding.selectIcon).setImageResource(R.drawable.select_theme_ic_selected);
                            continue;
                        }
                        case 3: {
                            ((ImageViewExt) fragmentTheme.binding.selectIcon).setImageResource(R.drawable.select_theme_ic_selected);
                            continue;
                        }
                    }
                    continue;
                }
                catch (Exception exception) {
                    Log.e("select theme", exception);
                    continue;
                }
            }
            // Every other cached fragment goes back to its normal preview and gets the unselected
            // icon.
            try {
                if (fragmentTheme.fullScreen) {
                    ((ImageViewExt) fragmentTheme.binding.previewView).setImageDrawable(fragmentTheme.item.getPreviewFullScreen());
                } else {
                    ((ImageViewExt) fragmentTheme.binding.previewView).setImageDrawable(fragmentTheme.item.getPreview());
                }
                ((ImageViewExt) fragmentTheme.binding.selectIcon).setImageResource(R.drawable.select_theme_ic_unselect);
            }
            catch (Exception exception) {
                Log.e("unSelect theme", exception);
            }
        }
    }
}
