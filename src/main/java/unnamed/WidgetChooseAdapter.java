/*
 * Runs one RecyclerView adapter over seven different lists, picked by the viewType byte fixed at
 * construction: 0 alarms, 1 contacts, 2 an album photo grid, 3 media thumbnails, 4 lock-screen
 * wallpapers with a trailing add tile, 5 languages, and any other value a widget picker with a
 * leading default-widgets row. The untyped fields context and items are cast differently per mode
 * in getItemCount, onCreateViewHolder and onBindViewHolder, so they must already hold the types
 * that mode expects; mode 3 even keeps its media list in context and its activity in items.
 * editMode is shared state that changes item counts, view types and visibilities, so rows must be
 * rebound after it flips. Each binding-backed holder is built only after every required child view
 * is found; otherwise creation goes to ErrorReporter with the missing ID.
 */
package unnamed;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlarix.appcon.photo.ui.ImageAlbumFragment;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.WidgetChoose;
import com.ralrefen.openlauncher.activity.settings.SettingsLSWallpaper;
import com.ralrefen.openlauncher.model.ContactItem;
import com.ralrefen.openlauncher.model.WallpaperDBItem;
import com.ralrefen.openlauncher.model.WidgetChooseItem;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WidgetChooseAdapter extends RecyclerView.Adapter {
    /**
     * Fixed per instance; every switch here dispatches on it, and all values above 5 fall into the
     * widget-picker branches, though getItemViewType singles out 6 only.
     */
    public final byte viewType;
    /**
     * Holds the host for most modes (Context, Home, ImageAlbumFragment, SettingsLSWallpaper,
     * WidgetChoose), but the media list in mode 3.
     */
    public Object context;
    /**
     * The mode's list in every mode except 3, where it holds the FragmentActivity used for
     * inflating and image loading.
     */
    public Object items;
    public Object callback;
    /**
     * Raises the contact cap from 3 to 6, removes the widget header row, and swaps the controls
     * shown in alarm, wallpaper and language rows.
     */
    public boolean editMode;

    /**
     * Sets only the mode; context and items stay null, so they must be assigned before
     * RecyclerView first asks for the count, because every mode casts and dereferences them there.
     */
    public WidgetChooseAdapter(byte viewType) {
        super();
        this.viewType = viewType;
    }

    /**
     * Always produces a mode-0 adapter, so items is expected to hold AlarmEntity objects and
     * context is used for inflating and resource lookups.
     */
    public WidgetChooseAdapter(Context context, List items, AdapterCallback callback) {
        super();
        viewType = 0;
        this.context = context;
        this.items = items;
        this.callback = callback;
        context.getSharedPreferences("inote", Context.MODE_PRIVATE);
    }

    /**
     * Rebuilds the mode-4 wallpaper list in place from the database, keeping the same list object
     * the adapter counts. It casts context to SettingsLSWallpaper, so it only works in that mode.
     * Any other item is kept only if files/wallpaper/<id>/0.jpg exists; for example, id 5 stays
     * only when wallpaper/5/0.jpg is present.
     */
    public void loadWallpapers() {
        ArrayList list = (ArrayList) items;
        // Cleared first so that repeated calls don't pile up duplicate entries.
        list.clear();
        ArrayList all = Application.instance.getDatabase().loadWallpapers();
        for (Object o : all) {
            WallpaperDBItem item = (WallpaperDBItem) o;
            // the built-in wallpaper (id 1) has no preview file of its own
            if (item.getId() == 1L || new File(((SettingsLSWallpaper) context).getFilesDir() + "/wallpaper/" + item.getId() + "/0.jpg").exists()) {
                list.add(item);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Each branch must match the positions onBindViewHolder reads. Note that mode 3 counts the
        // list held in context, not items.
        switch (viewType) {
            case 0:
                return ((List) items).size();
            case 1: {
                // at most 3 entries, or 6 when the flag is set
                ArrayList list = (ArrayList) items;
                // With 10 contacts this gives 3, or 6 in edit mode; with 2 contacts it gives 2
                // either way.
                return editMode ? Math.min(list.size(), 6) : Math.min(list.size(), 3);
            }
            case 2:
                return ((List) items).size();
            case 3:
                return ((ArrayList) context).size();
            case 4:
                // trailing "add new" entry
                return ((ArrayList) items).size() + 1;
            case 5:
                return ((ArrayList) items).size();
            default: {
                // a leading default-widgets row unless in edit mode
                ArrayList list = (ArrayList) items;
                // With 8 widget groups this gives 9 rows normally and 8 in edit mode.
                return editMode ? list.size() : list.size() + 1;
            }
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (viewType) {
            case 6:
                if (editMode || i != 0) {
                    return 1;
                }
                return 0;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewType) {
            case 0: {
                AlarmViewHolder holder = (AlarmViewHolder) viewHolder;
                AlarmEntity alarm = (AlarmEntity) ((List) items).get(i);
                Context ctx = (Context) context;
                // The stored time is in minutes, and the parts are derived from seconds. Example:
                // 810 minutes gives 48600 s, so hours 13, mins 30, secs 0. secs is always 0
                // because the value is a whole number of minutes.
                int seconds = alarm.timeMinutes * 60;
                // The 24h preference is taken as true when it has never been stored.
                boolean is24Hour = ((SharedPreferences) ServiceHandle.getInstance().preferences).getBoolean("24h", true);
                int hours = seconds / 3600 % 24;
                int mins = seconds / 60 % 60;
                int secs = seconds % 60;
                SpannableString timeText;
                if (is24Hour) {
                    timeText = new SpannableString(ParcelCodec.formatTimeParts(hours, mins, secs, is24Hour));
                } else {
                    // Hours 12 to 23 get the pm string and hours 0 to 11 the am string.
                    String dayState = ctx.getResources().getString(hours >= 12 ? R.string.pm2 : R.string.am2);
                    // In 12-hour display, hour 13 becomes 1, while hours 0 and 12 both become 12;
                    // the day-period string follows the time parts.
                    timeText = new SpannableString(ErrorLogger.concat(ParcelCodec.formatTimeParts(hours != 0 && hours != 12 ? hours % 12 : 12, mins, secs, false), dayState));
                    // Shrinks the trailing suffix to 40% size. The span's length is taken from
                    // the day-period string that was appended.
                    timeText.setSpan(new RelativeSizeSpan(0.4f), timeText.length() - dayState.length(), timeText.length(), 0);
                }
                TextView tvTime = holder.tvTime;
                ImageView imgAlarm = holder.imgAlarm;
                TextView tvTitle = holder.tvTitle;
                TextView tvDate = holder.tvDate;
                SwitchButton toggleSwitch = holder.toggleSwitch;
                tvTime.setText(timeText);
                toggleSwitch.setChecked(alarm.enabled);
                // noRepeat takes precedence over repeatDays, so a one-off alarm shows
                // R.string.nerver whatever days are stored.
                if (!alarm.noRepeat) {
                    tvDate.setText(RepeatDaysFormatter.format(ctx, alarm.repeatDays));
                } else {
                    tvDate.setText(ctx.getResources().getString(R.string.nerver));
                }
                tvTitle.setText(alarm.label);
                // Colors follow the switch just set from alarm.enabled. Enabled rows use the
                // TaggedHolder2 text color with a white title; disabled rows dim all three texts.
                if (toggleSwitch.isChecked()) {
                    tvTime.setTextColor(TaggedHolder2.getInstance().getTextColor());
                    tvDate.setTextColor(TaggedHolder2.getInstance().getTextColor());
                    tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tvDate.setTextColor(Color.parseColor("#73FFFFFF"));
                    tvTime.setTextColor(Color.parseColor("#73FFFFFF"));
                    tvTitle.setTextColor(Color.parseColor("#73FFFFFF"));
                }
                // From API 33 (TIRAMISU) the switch is disabled while the app's notifications are
                // turned off, so the alarm can't be toggled then. Older versions always allow it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (new CompatNotificationManager(ctx).manager.areNotificationsEnabled()) {
                        toggleSwitch.setEnabled(true);
                    } else {
                        toggleSwitch.setEnabled(false);
                    }
                } else {
                    toggleSwitch.setEnabled(true);
                }
                // A fresh listener is attached on every bind, replacing the one left from the
                // holder's previous row, so it always carries this row's holder and alarm.
                toggleSwitch.setOnCheckedChangeListener(new TaggedHolder(this, holder, alarm));
                View editModeView = holder.editModeView;
                // Edit mode replaces the toggle with the edit controls and the alarm image.
                if (editMode) {
                    editModeView.setVisibility(View.VISIBLE);
                    toggleSwitch.setVisibility(View.GONE);
                    imgAlarm.setVisibility(View.VISIBLE);
                } else {
                    editModeView.setVisibility(View.GONE);
                    toggleSwitch.setVisibility(View.VISIBLE);
                    imgAlarm.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                ContactViewHolder holder = (ContactViewHolder) viewHolder;
                ContactItem item = (ContactItem) ((ArrayList) items).get(i);
                // The thumbnail loads through Glide with full disk caching and a circle crop.
                // Failures fall back to the person icon, and the result goes to ContactImageTarget
                // together with the holder and item.
                com.bumptech.glide.Glide.with((Home) context).load(item.getUriThumbnail()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).circleCrop()
                        .apply(new com.bumptech.glide.request.RequestOptions().error(R.drawable.ic_person_white_48dp))
                        .into(new ContactImageTarget(holder, item));
                ((TextViewExt) holder.binding.tvName).setText(item.getName());
                BottomBarBinding binding = holder.binding;
                ((TextViewExt) binding.tvPhoneNumber).setText(item.getPhoneNumber());
                // last comes from getItemCount rather than the list because the count is capped.
                // With 10 contacts and edit mode off, row 2 is last and hides its divider.
                int last = getItemCount() - 1;
                View line = (View) binding.line;
                if (i == last) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 2: {
                PhotoPreviewViewHolder holder = (PhotoPreviewViewHolder) viewHolder;
                Fragment fragment = (ImageAlbumFragment) context;
                List list = (List) items;
                // A null path marks the add tile, which shows the add-photo drawable instead of a
                // media item.
                if (((MediaItem2) list.get(i)).path != null) {
                    // First pass: when CrashLogWriter.mode is 7 the duration is hidden. Otherwise
                    // it shows, with the formatted text, for paths containing .mp4.
                    if (CrashLogWriter.mode != 7) {
                        if (((MediaItem2) list.get(i)).path.contains(".mp4")) {
                            holder.tvDuration.setVisibility(View.VISIBLE);
                            holder.tvDuration.setText(((MediaItem2) list.get(i)).getDurationText());
                        } else {
                            holder.tvDuration.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tvDuration.setVisibility(View.GONE);
                    }
                    // The selection check runs after that and sets the final state. Selected cells
                    // show the overlay and hide the duration; unselected .mp4 cells make the
                    // duration visible.
                    if (((MediaItem2) list.get(i)).selected) {
                        holder.selectedView.setVisibility(View.VISIBLE);
                        holder.tvDuration.setVisibility(View.GONE);
                    } else {
                        holder.selectedView.setVisibility(View.GONE);
                        if (((MediaItem2) list.get(i)).path.contains(".mp4")) {
                            holder.tvDuration.setVisibility(View.VISIBLE);
                        }
                    }
                    // Shared-element transition names must be unique among visible views, so each
                    // position gets its own; position 4 becomes anyString4.
                    holder.ivPhoto.setTransitionName("anyString" + i);
                    com.bumptech.glide.Glide.with(fragment.getContext()).load(((MediaItem2) list.get(i)).path).placeholder(R.drawable.place_wdget22)
                            .into(holder.ivPhoto);
                } else {
                    com.bumptech.glide.Glide.with(fragment.getContext()).load(R.drawable.icon_photo_add_light).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                            .into(holder.ivPhoto);
                }
                return;
            }
            case 3: {
                // Mode 3 reads its list from context and its activity from items, the reverse of
                // the other modes.
                VideoViewHolder holder = (VideoViewHolder) viewHolder;
                MediaItem2 mediaItem2 = (MediaItem2) ((ArrayList) context).get(i);
                String uri = mediaItem2.uri;
                FragmentActivity activity = (FragmentActivity) items;
                // A content uri takes precedence over the file path when loading the thumbnail.
                if (uri != null) {
                    com.bumptech.glide.Glide.with(activity).load(Uri.parse(mediaItem2.uri)).into(holder.ivThumbnail);
                } else {
                    com.bumptech.glide.Glide.with(activity).load(mediaItem2.path).into(holder.ivThumbnail);
                }
                if (mediaItem2.path.contains(".mp4")) {
                    holder.tvDuration.setVisibility(View.VISIBLE);
                    holder.tvDuration.setText(mediaItem2.getDurationText());
                } else {
                    // INVISIBLE rather than GONE keeps the label's space, so cells lay out the
                    // same with or without a duration.
                    holder.tvDuration.setVisibility(View.INVISIBLE);
                }
                if (mediaItem2.selected) {
                    holder.selectedOverlay.setVisibility(View.VISIBLE);
                    holder.checkView.setVisibility(View.VISIBLE);
                } else {
                    holder.selectedOverlay.setVisibility(View.INVISIBLE);
                    holder.checkView.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 4: {
                Context ctx = (SettingsLSWallpaper) context;
                WallpaperViewHolder holder = (WallpaperViewHolder) viewHolder;
                ArrayList list = (ArrayList) items;
                // Position list.size() is the extra add tile counted by getItemCount. With 4
                // wallpapers, positions 0 to 3 are wallpapers and 4 is the tile.
                if (i == list.size()) {
                    LsWallpaperItemBinding binding = holder.binding;
                    ((ImageViewExt) binding.ivBg).setImageBitmap(null);
                    View ivAdd = (ImageViewExt) binding.ivAdd;
                    FrameLayout cvAll = (CardView) binding.cvAll;
                    ivAdd.setVisibility(View.VISIBLE);
                    ((ImageViewExt) binding.ivCheck).setVisibility(View.GONE);
                    // Outline shadow colors exist only from API 28 (P), hence the version checks
                    // here and below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        cvAll.setOutlineAmbientShadowColor(ctx.getColor(com.alnolor.base.R.color.black));
                        cvAll.setOutlineSpotShadowColor(ctx.getColor(com.alnolor.base.R.color.black));
                    }
                    ((TextViewExt) binding.tvType).setText(R.string.add_new);
                    ((ImageViewExt) binding.ivDelete).setVisibility(View.GONE);
                } else {
                    WallpaperDBItem wallpaperDBItem = (WallpaperDBItem) list.get(i);
                    LsWallpaperItemBinding binding = holder.binding;
                    ((ImageViewExt) binding.ivBg).setImageBitmap(LauncherUtils.loadLsWallpaper(ctx, wallpaperDBItem));
                    View ivAdd = (ImageViewExt) binding.ivAdd;
                    View ivDelete = (ImageViewExt) binding.ivDelete;
                    TextView tvType = (TextViewExt) binding.tvType;
                    FrameLayout cvAll = (CardView) binding.cvAll;
                    ivAdd.setVisibility(View.GONE);
                    View ivCheck = (ImageViewExt) binding.ivCheck;
                    // Status 1 shows the check mark and a green shadow; any other status hides the
                    // check and uses black.
                    if (wallpaperDBItem.getStatus() == 1) {
                        ivCheck.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            cvAll.setOutlineAmbientShadowColor(Color.parseColor("#00FF00"));
                            cvAll.setOutlineSpotShadowColor(Color.parseColor("#00FF00"));
                        }
                    } else {
                        ivCheck.setVisibility(View.GONE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            cvAll.setOutlineAmbientShadowColor(ctx.getColor(com.alnolor.base.R.color.black));
                            cvAll.setOutlineSpotShadowColor(ctx.getColor(com.alnolor.base.R.color.black));
                        }
                    }
                    // The style ordinal picks the label and whether deletion is offered. Ordinal 0
                    // never shows the delete icon, while ordinals 1 and 2 show it only in edit
                    // mode.
                    int ordinal = wallpaperDBItem.getLsWallpaperStyle().ordinal();
                    if (ordinal == 0) {
                        tvType.setText(R.string.ls_wallpaper_device_title);
                        ivDelete.setVisibility(View.GONE);
                    } else if (ordinal == 1) {
                        tvType.setText(R.string.ls_wallpaper_shuffle_title);
                        ivDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
                    } else if (ordinal == 2) {
                        tvType.setText(R.string.ls_wallpaper_single_photo);
                        ivDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
                    }
                }
                return;
            }
            case 5: {
                LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
                ArrayList list = (ArrayList) items;
                Locale locale = (Locale) list.get(i);
                String displayName = locale.getDisplayName(locale);
                // Capitalizes the first character of the locale's own display name, so français
                // becomes Français. The English name (French) goes on the second line.
                String title = displayName.substring(0, 1).toUpperCase() + displayName.substring(1);
                ((TextViewExt) holder.binding.tvTitle).setText(title);
                DeleteBarBinding binding = holder.binding;
                TextView tvSecond = (TextViewExt) binding.tvSecond;
                View ivCheck = (ImageViewExt) binding.ivCheck;
                ImageView ivClickAnimation = (ImageView) binding.ivClickAnimation;
                tvSecond.setText(locale.getDisplayName(Locale.ENGLISH));
                // A row is current when the locale's language code equals BaseSettings' language.
                // In edit mode the current row plays the click animation instead of showing the
                // check; outside edit mode the animation is stopped and hidden, and the check
                // marks it.
                if (editMode) {
                    ivCheck.setVisibility(View.GONE);
                    if (locale.getLanguage().equals(BaseSettings.getInstance().language())) {
                        ivClickAnimation.setVisibility(View.VISIBLE);
                        // Any exception, such as a drawable that isn't an AnimationDrawable, is
                        // ignored so that binding continues.
                        try {
                            ((AnimationDrawable) ivClickAnimation.getDrawable()).start();
                        } catch (Exception ignored) {
                        }
                    } else {
                        ivClickAnimation.setVisibility(View.GONE);
                        try {
                            ((AnimationDrawable) ivClickAnimation.getDrawable()).stop();
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    ivClickAnimation.setVisibility(View.GONE);
                    try {
                        ((AnimationDrawable) ivClickAnimation.getDrawable()).stop();
                    } catch (Exception ignored) {
                    }
                    if (locale.getLanguage().equals(BaseSettings.getInstance().language())) {
                        ivCheck.setVisibility(View.VISIBLE);
                    } else {
                        ivCheck.setVisibility(View.GONE);
                    }
                }
                // Unlike mode 1, the divider test uses the full list size, since this mode has no
                // cap.
                int last = list.size() - 1;
                View line = (View) binding.line;
                if (i == last) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                ArrayList list = (ArrayList) items;
                // Any exception while binding a widget row is logged, and the row keeps whatever
                // it showed before, rather than crashing the list.
                try {
                    // Type 0 is the default-widgets row, which needs no per-position data, so only
                    // type 1 rows are bound.
                    if (getItemViewType(i) != 0) {
                        WidgetViewHolder holder = (WidgetViewHolder) viewHolder;
                        // skip the leading default-widgets row
                        if (!editMode) {
                            i--;
                        }
                        // After the shift, i is the list index. With edit mode off, position 1
                        // maps to index 0 and hides the header line, while position 2 maps to
                        // index 1 and shows it.
                        if (i == 0) {
                            ((View) holder.binding.headerLine).setVisibility(View.GONE);
                        } else {
                            ((View) holder.binding.headerLine).setVisibility(View.VISIBLE);
                        }
                        // Each WidgetChooseItem groups provider infos, and the icon and label come
                        // from the first entry of the group, loaded through the WidgetChoose
                        // context.
                        AppWidgetProviderInfo info = (AppWidgetProviderInfo) ((WidgetChooseItem) list.get(i)).getList()
                                .get(0);
                        ((ImageViewExt) holder.binding.ivIcon).setImageDrawable(info.loadIcon((WidgetChoose) context, 320));
                        ((TextViewExt) holder.binding.tvLabel).setText(((WidgetChooseItem) list.get(i)).getLabel());
                    }
                } catch (Exception e) {
                    Log.e("onBindViewHolder WidgetChooseAdapter", e);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Returned only if ErrorReporter.throwNullPointer returns instead of throwing, in which
        // case it is still null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0: {
                // Inflates against the parent so layout params apply, without attaching the view.
                View view = LayoutInflater.from((Context) context).inflate(R.layout.item_alarm_ios, viewGroup, false);
                return new AlarmViewHolder(this, view);
            }
            case 1: {
                View inflate = LayoutInflaterUtils.inflate(viewGroup, R.layout.home_search_contacts_item, viewGroup, false);
                // missingId always holds the ID about to be looked up, so a failed lookup reports
                // the first missing child. All seven children must exist before the binding is
                // built.
                int missingId = R.id.ivCall;
                ImageViewExt ivCall = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivCall, inflate);
                if (ivCall != null) {
                    missingId = R.id.ivSms;
                    ImageViewExt ivSms = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivSms, inflate);
                    if (ivSms != null) {
                        missingId = R.id.ivThumbnail;
                        ImageViewExt ivThumbnail = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivThumbnail, inflate);
                        if (ivThumbnail != null) {
                            missingId = R.id.line;
                            View line = ViewFinder.findChildViewById(R.id.line, inflate);
                            if (line != null) {
                                missingId = R.id.tvName;
                                TextViewExt tvName = (TextViewExt) ViewFinder.findChildViewById(R.id.tvName, inflate);
                                if (tvName != null) {
                                    missingId = R.id.tvPhoneNumber;
                                    TextViewExt tvPhoneNumber = (TextViewExt) ViewFinder.findChildViewById(R.id.tvPhoneNumber, inflate);
                                    if (tvPhoneNumber != null) {
                                        missingId = R.id.tvThumbnail;
                                        TextViewExt tvThumbnail = (TextViewExt) ViewFinder.findChildViewById(R.id.tvThumbnail, inflate);
                                        if (tvThumbnail != null) {
                                            return new ContactViewHolder(this, new BottomBarBinding((RelativeLayout) inflate, ivCall, ivSms, ivThumbnail, line, tvName, tvPhoneNumber, tvThumbnail));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return holder;
            }
            case 2: {
                View view = LayoutInflaterUtils.inflate(viewGroup, R.layout.item_photo_grid, viewGroup, false);
                return new PhotoPreviewViewHolder(this, view);
            }
            case 3: {
                // Modes 2 and 3 inflate the same grid layout but wrap it in different holders.
                // Mode 3 inflates from the activity stored in items.
                View view = LayoutInflater.from((FragmentActivity) items).inflate(R.layout.item_photo_grid, viewGroup, false);
                return new VideoViewHolder(this, view);
            }
            case 4: {
                View inflate = LayoutInflaterUtils.inflate(viewGroup, R.layout.activity_settings_ls_wallpaper_item, viewGroup, false);
                // Same ordered lookup as mode 1, here for the six wallpaper-card children.
                int missingId = R.id.cvAll;
                CardView cardView = (CardView) ViewFinder.findChildViewById(R.id.cvAll, inflate);
                if (cardView != null) {
                    missingId = R.id.ivAdd;
                    ImageViewExt ivAdd = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivAdd, inflate);
                    if (ivAdd != null) {
                        missingId = R.id.ivBg;
                        ImageViewExt ivBg = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivBg, inflate);
                        if (ivBg != null) {
                            missingId = R.id.ivCheck;
                            ImageViewExt ivCheck = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivCheck, inflate);
                            if (ivCheck != null) {
                                missingId = R.id.ivDelete;
                                ImageViewExt ivDelete = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivDelete, inflate);
                                if (ivDelete != null) {
                                    missingId = R.id.tvType;
                                    TextViewExt tvType = (TextViewExt) ViewFinder.findChildViewById(R.id.tvType, inflate);
                                    if (tvType != null) {
                                        return new WallpaperViewHolder(this, new LsWallpaperItemBinding((RelativeLayout) inflate, cardView, ivAdd, ivBg, ivCheck, ivDelete, tvType));
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return holder;
            }
            case 5: {
                View inflate = LayoutInflaterUtils.inflate(viewGroup, R.layout.item_activity_settings_language, viewGroup, false);
                // Same ordered lookup, here for the five language-row children.
                int missingId = R.id.ivCheck;
                ImageViewExt ivCheck = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivCheck, inflate);
                if (ivCheck != null) {
                    missingId = R.id.ivClickAnimation;
                    ImageView ivClickAnimation = (ImageView) ViewFinder.findChildViewById(R.id.ivClickAnimation, inflate);
                    if (ivClickAnimation != null) {
                        missingId = R.id.line;
                        View line = ViewFinder.findChildViewById(R.id.line, inflate);
                        if (line != null) {
                            missingId = R.id.tvSecond;
                            TextViewExt tvSecond = (TextViewExt) ViewFinder.findChildViewById(R.id.tvSecond, inflate);
                            if (tvSecond != null) {
                                missingId = R.id.tvTitle;
                                TextViewExt tvTitle = (TextViewExt) ViewFinder.findChildViewById(R.id.tvTitle, inflate);
                                if (tvTitle != null) {
                                    return new LanguageViewHolder(this, new DeleteBarBinding((RelativeLayout) inflate, ivCheck, ivClickAnimation, line, tvSecond, tvTitle));
                                }
                            }
                        }
                    }
                }
                ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return holder;
            }
            default:
                // Here i is the view type from getItemViewType. Type 0 builds the default-widgets
                // row with its clock, battery, photo and weather containers; any other type builds
                // a widget group row.
                if (i == 0) {
                    View inflate = LayoutInflaterUtils.inflate(viewGroup, R.layout.item_widget_choose_default, viewGroup, false);
                    int missingId = R.id.ivClock;
                    ImageViewExt ivClock = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivClock, inflate);
                    if (ivClock != null) {
                        missingId = R.id.llBattery;
                        LinearLayout llBattery = (LinearLayout) ViewFinder.findChildViewById(R.id.llBattery, inflate);
                        if (llBattery != null) {
                            missingId = R.id.llClock;
                            LinearLayout llClock = (LinearLayout) ViewFinder.findChildViewById(R.id.llClock, inflate);
                            if (llClock != null) {
                                missingId = R.id.llPhoto;
                                LinearLayout llPhoto = (LinearLayout) ViewFinder.findChildViewById(R.id.llPhoto, inflate);
                                if (llPhoto != null) {
                                    missingId = R.id.llWeather;
                                    LinearLayout llWeather = (LinearLayout) ViewFinder.findChildViewById(R.id.llWeather, inflate);
                                    if (llWeather != null) {
                                        return new DefaultWidgetViewHolder(this, new WidgetChooseDefaultBinding((LinearLayout) inflate, ivClock, llBattery, llClock, llPhoto, llWeather));
                                    }
                                }
                            }
                        }
                    }
                    ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                } else {
                    View inflate = LayoutInflaterUtils.inflate(viewGroup, R.layout.item_widget_choose, viewGroup, false);
                    int missingId = R.id.headerLine;
                    View headerLine = ViewFinder.findChildViewById(R.id.headerLine, inflate);
                    if (headerLine != null) {
                        missingId = R.id.ivIcon;
                        ImageViewExt ivIcon = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivIcon, inflate);
                        if (ivIcon != null) {
                            missingId = R.id.tvLabel;
                            TextViewExt tvLabel = (TextViewExt) ViewFinder.findChildViewById(R.id.tvLabel, inflate);
                            if (tvLabel != null) {
                                return new WidgetViewHolder(this, new WidgetChooseItemBinding((RelativeLayout) inflate, headerLine, ivIcon, tvLabel));
                            }
                        }
                    }
                    ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                // Reached only when a required child view was missing.
                return holder;
        }
    }
}
