/*
 * Binds a List<?> of catalogue objects to one card layout, reading the name and thumbnail by
 * runtime type, and sends each tap through onItemClick, which picks its route by the same type
 * checks. The pet route also depends on state outside the item: the hosting activity's class and
 * ThemeActivity's petCategories.
 */
package com.ralrefen.openlauncher.theme;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.ThemeDetailActivity;
import com.ralrefen.openlauncher.activity.WidgetDetailActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsPet;
import com.ralrefen.openlauncher.model.WallpaperApiItem;
import com.alnolor.base.ads.AdsInter;
import com.launcher.launcher2022.R;

import java.util.List;

import unnamed.AdCompleteAction;
import unnamed.ExceptionTask;
import unnamed.PagerCallback;
import unnamed.ThemeWallpaperListener;

/**
 * A grid of catalogue entries: themes (open their detail), widget themes (open the widget detail),
 * wallpapers (picked through ThemeWallpaperListener) and pets (their detail, after the ad).
 */
public class ThemeStoreAdapter extends RecyclerView.Adapter<ThemeStoreAdapter.Holder> {
    private final Activity activity;
    /**
     * Elements may be of any type; only ThemeItem, PetApiItem and ListImages get a name, a
     * thumbnail or a tap action.
     */
    private final List<?> items;

    public ThemeStoreAdapter(Activity activity, List<?> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the holder's view itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.theme_store_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Object item = items.get(position);
        // Any other type keeps these values: an empty label and a null thumbnail.
        String name = "", thumb = null;
        if (item instanceof ThemeCategory.ThemeItem) {
            name = ((ThemeCategory.ThemeItem) item).getName();
            thumb = ((ThemeCategory.ThemeItem) item).getThumb();
        } else if (item instanceof PetApiItem) {
            name = ((PetApiItem) item).getName();
            thumb = ((PetApiItem) item).getThumb();
        } else if (item instanceof WallpaperApiItem.ListImages) {
            // Wallpapers have no name, so their label stays empty; the small image serves as the
            // thumbnail.
            thumb = ((WallpaperApiItem.ListImages) item).getSmall();
        }
        holder.name.setText(name);
        Glide.with(activity).load(thumb).placeholder(R.drawable.theme_store_item_placeholder).into(holder.thumb);
        holder.itemView.setOnClickListener(v -> onItemClick(item));
    }

    private void onItemClick(Object item) {
        if (item instanceof ThemeCategory.ThemeItem) {
            activity.startActivity(new Intent(activity, ThemeDetailActivity.class).putExtra("data", (ThemeCategory.ThemeItem) item));
        } else if (item instanceof WallpaperApiItem.ListImages) {
            // Casts the host to ThemeActivity, so wallpapers may only be listed in that activity;
            // another host would throw ClassCastException on tap.
            new ThemeWallpaperListener((ThemeActivity) activity).onImagesSelected((WallpaperApiItem.ListImages) item);
        } else if (item instanceof PetApiItem) {
            PetApiItem pet = (PetApiItem) item;
            // In SettingsPet every pet goes through the ad first, with kind 11; elsewhere only
            // pets found in the pet categories do, with kind 14.
            if (activity instanceof SettingsPet) {
                AdsInter.get().show(activity, new AdCompleteAction(new PagerCallback(activity, (byte) 11), pet, (byte) 11), true, false, "inter_theme_detail", true);
            } else if (isPet(pet)) {
                AdsInter.get().show(activity, new AdCompleteAction(new ExceptionTask(activity, (byte) 14), pet, (byte) 14), true, false, "inter_theme_detail", true);
            } else {
                // A pet not found there opens WidgetDetailActivity at once, without an ad.
                Intent intent = new Intent(activity, WidgetDetailActivity.class);
                intent.putExtra("data", pet);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Also needs a ThemeActivity host. contains relies on equals, which PetApiItem does not
     * override, so only the very object held in petCategories counts, and an equal-looking copy
     * returns false.
     */
    private boolean isPet(PetApiItem item) {
        for (PetCategoryItem category : ((ThemeActivity) activity).petCategories)
            if (category.getList_themes().contains(item)) return true;
        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView name;

        Holder(View view) {
            super(view);
            thumb = view.findViewById(R.id.theme_store_item_ivThumb);
            name = view.findViewById(R.id.theme_store_item_tvName);
        }
    }
}
