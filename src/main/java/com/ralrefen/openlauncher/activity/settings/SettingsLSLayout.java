/*
 * Runs a lock-screen layout editor. It inflates one layout, checks that each required child view
 * exists, then picks a style from the intent extras or from a passed WallpaperNewItem and sets up
 * the panels, the font list, the colour list and the preview to match. The fields headerColor,
 * headerTypefacePosition, headerTypefaceInt, lsColor and emojiList hold the edit state. The
 * listeners and tasks built in onCreate receive this activity, and updateSelection, updatePreview
 * and refreshEmojiText push that state back into the views. buildWallpaperItem turns the state
 * into a stored WallpaperNewItem plus a saved JPEG. onResume starts a repeating PreviewTimerTask
 * and onPause stops it.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.SettingsColorItem;
import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.ralrefen.openlauncher.util.WrapContentGridLayoutManager;
import com.ralrefen.openlauncher.util.WrapContentLinearLayoutManager;
import com.ralrefen.openlauncher.widget.DemoWallpaperNew;
import com.ralrefen.openlauncher.widget.NHeaderTimeEdit;
import com.ralrefen.openlauncher.widget.WallpaperPreview;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alnolor.base.BaseAdsActivity;
import com.alnolor.base.ads.AdsBanner;
import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.NavigationBarEmpty;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppSettings;
import unnamed.ClickNoopListener;
import unnamed.ColorUtils;
import unnamed.DispatchHolder;
import unnamed.EmojiPickedListener;
import unnamed.ErrorReporter;
import unnamed.ExceptionTask;
import unnamed.FontAdapter;
import unnamed.FontItem;
import unnamed.LauncherUtils;
import unnamed.PanelAnimatorListener;
import unnamed.PreviewTimerTask;
import unnamed.SeekBarListener;
import unnamed.SettingsAdapter;
import unnamed.SettingsLSClickListener;
import unnamed.SettingsLSTask;
import unnamed.SettingsLayoutHolder;
import unnamed.SettingsLsLayoutBinding;
import unnamed.TaggedDelegate2;
import unnamed.ViewFinder;

public class SettingsLSLayout extends BaseAdsActivity {
    public static final int defaultValue = 0;
    public SettingsLsLayoutBinding binding;
    public FontAdapter fontAdapter;
    public SettingsAdapter colorAdapter, emojiAdapter;
    /**
     * Starts from the "style" extra and is then replaced by the passed item's lsStyle; the switch
     * in onCreate has branches for 0, 1, 2 and 3.
     */
    public int style = 0;
    /**
     * lsColor is assigned only in the style 2 and style 3 branches and stays null otherwise, which
     * is why buildWallpaperItem checks it for null.
     */
    public SettingsColorItem headerColor, lsColor;
    /**
     * headerTypefacePosition is used directly as the font list's selected index and as its scroll
     * position, so it must be a valid index into BaseTypeface.getAlls().
     */
    public int headerTypefacePosition, headerTypefaceInt;
    /**
     * These are the full image and the thumbnail that Glide loads for style 1; both are null when
     * the extras are absent.
     */
    public String url, smallUrl;
    public WallpaperNewItem wallpaperItem;
    /**
     * This holds the emoji drawn on the style 2 preview; refreshEmojiText shows them with an "n/6"
     * count, and buildWallpaperItem stores them only for style 2.
     */
    public final ArrayList<String> emojiList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the layout extend under the status and navigation bars; the statusBar
        // spacer view is later sized to the top inset to make up for this.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The view is inflated with no parent and is not attached; its root must be a
        // RelativeLayout because of the cast when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_settings_ls_layout, null, false);
        SettingsLsLayoutBinding bound = null;
        // id keeps the last id that was looked up, so when a lookup fails it names the missing
        // view in the error report.
        int id;
        // Look up every required view; stop at the first one that is missing.
        lookup:
        {
            // The adsBanner, colorTvTitle, editTvTitle and navigationBarEmpty views are only
            // checked for presence; they are not passed to the binding.
            id = R.id.adsBanner;
            if ((AdsBanner) ViewFinder.findChildViewById(id, view) == null) break lookup;
            id = R.id.colorBrightnessSeekbar;
            SeekBar colorBrightnessSeekbar = (SeekBar) ViewFinder.findChildViewById(id, view);
            if (colorBrightnessSeekbar == null) break lookup;
            id = R.id.colorIvClose;
            ImageViewExt colorIvClose = (ImageViewExt) ViewFinder.findChildViewById(id, view);
            if (colorIvClose == null) break lookup;
            id = R.id.colorIvPick;
            ImageViewExt colorIvPick = (ImageViewExt) ViewFinder.findChildViewById(id, view);
            if (colorIvPick == null) break lookup;
            id = R.id.colorRcColor;
            RecyclerView colorRcColor = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (colorRcColor == null) break lookup;
            id = R.id.colorTvTitle;
            if ((TextViewExt) ViewFinder.findChildViewById(id, view) == null) break lookup;
            id = R.id.editBrightnessSeekbar;
            SeekBar editBrightnessSeekbar = (SeekBar) ViewFinder.findChildViewById(id, view);
            if (editBrightnessSeekbar == null) break lookup;
            id = R.id.editIvClose;
            ImageViewExt editIvClose = (ImageViewExt) ViewFinder.findChildViewById(id, view);
            if (editIvClose == null) break lookup;
            id = R.id.editRcColor;
            RecyclerView editRcColor = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (editRcColor == null) break lookup;
            id = R.id.editTvTitle;
            if ((TextViewExt) ViewFinder.findChildViewById(id, view) == null) break lookup;
            id = R.id.emoji_picker;
            EmojiPickerView emojiPicker = (EmojiPickerView) ViewFinder.findChildViewById(id, view);
            if (emojiPicker == null) break lookup;
            id = R.id.flLoading;
            FrameLayout flLoading = (FrameLayout) ViewFinder.findChildViewById(id, view);
            if (flLoading == null) break lookup;
            id = R.id.flSet;
            FrameLayout flSet = (FrameLayout) ViewFinder.findChildViewById(id, view);
            if (flSet == null) break lookup;
            id = R.id.ivClearEmoji;
            ImageViewExt ivClearEmoji = (ImageViewExt) ViewFinder.findChildViewById(id, view);
            if (ivClearEmoji == null) break lookup;
            id = R.id.ivColor;
            View ivColor = ViewFinder.findChildViewById(id, view);
            if (ivColor == null) break lookup;
            id = R.id.ivEmoji;
            ImageViewExt ivEmoji = (ImageViewExt) ViewFinder.findChildViewById(id, view);
            if (ivEmoji == null) break lookup;
            id = R.id.line0;
            View line0 = ViewFinder.findChildViewById(id, view);
            if (line0 == null) break lookup;
            id = R.id.llColor;
            LinearLayout llColor = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llColor == null) break lookup;
            id = R.id.llEdit;
            LinearLayout llEdit = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llEdit == null) break lookup;
            id = R.id.llEmoji;
            LinearLayout llEmoji = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llEmoji == null) break lookup;
            id = R.id.llSet;
            LinearLayout llSet = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llSet == null) break lookup;
            id = R.id.nHeaderTimeEdit;
            NHeaderTimeEdit nHeaderTimeEdit = (NHeaderTimeEdit) ViewFinder.findChildViewById(id, view);
            if (nHeaderTimeEdit == null) break lookup;
            id = R.id.navigationBarEmpty;
            if ((NavigationBarEmpty) ViewFinder.findChildViewById(id, view) == null) break lookup;
            id = R.id.rcFont;
            RecyclerView rcFont = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (rcFont == null) break lookup;
            id = R.id.set_demoWallpaperNew;
            DemoWallpaperNew setDemoWallpaperNew = (DemoWallpaperNew) ViewFinder.findChildViewById(id, view);
            if (setDemoWallpaperNew == null) break lookup;
            id = R.id.set_tvCustom;
            TextViewExt setTvCustom = (TextViewExt) ViewFinder.findChildViewById(id, view);
            if (setTvCustom == null) break lookup;
            id = R.id.set_tvSetAs;
            TextViewExt setTvSetAs = (TextViewExt) ViewFinder.findChildViewById(id, view);
            if (setTvSetAs == null) break lookup;
            id = R.id.statusBar;
            View statusBar = ViewFinder.findChildViewById(id, view);
            if (statusBar == null) break lookup;
            id = R.id.tvCancel;
            TextViewExt tvCancel = (TextViewExt) ViewFinder.findChildViewById(id, view);
            if (tvCancel == null) break lookup;
            id = R.id.tvDone;
            TextViewExt tvDone = (TextViewExt) ViewFinder.findChildViewById(id, view);
            if (tvDone == null) break lookup;
            id = R.id.tvEmoji;
            TextViewExt tvEmoji = (TextViewExt) ViewFinder.findChildViewById(id, view);
            if (tvEmoji == null) break lookup;
            id = R.id.tvEmojiCount;
            TextViewExt tvEmojiCount = (TextViewExt) ViewFinder.findChildViewById(id, view);
            if (tvEmojiCount == null) break lookup;
            id = R.id.wallpaperPreview;
            WallpaperPreview wallpaperPreview = (WallpaperPreview) ViewFinder.findChildViewById(id, view);
            if (wallpaperPreview == null) break lookup;
            // The binding is built only when every lookup above succeeded; any break leaves bound
            // null.
            bound = new SettingsLsLayoutBinding((RelativeLayout) view,
                    colorBrightnessSeekbar, colorIvClose, colorIvPick, colorRcColor,
                    editBrightnessSeekbar, editIvClose, editRcColor, emojiPicker,
                    flLoading, flSet, ivClearEmoji, ivColor, ivEmoji, line0,
                    llColor, llEdit, llEmoji, llSet, nHeaderTimeEdit, rcFont,
                    setDemoWallpaperNew, setTvCustom, setTvSetAs, statusBar,
                    tvCancel, tvDone, tvEmoji, tvEmojiCount, wallpaperPreview);
        }
        // On a missing view the activity reports the resource name and returns before
        // setContentView, so none of the setup below runs.
        if (bound == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return;
        }
        binding = bound;
        setContentView(view);
        try {
            // getIntExtra falls back to 0, so an intent without "style" opens the style 0 editor.
            style = getIntent().getIntExtra("style", 0);
            Log.d("lsStyle " + style);
        } catch (Exception ignored) {
        }
        try {
            // getExtras() returns null when the intent has no extras; the resulting exception is
            // swallowed and wallpaperItem stays null, which marks the session as creating a new
            // layout.
            wallpaperItem = (WallpaperNewItem) getIntent().getExtras().get("data");
            Log.d("wallpaperNewItemEdit " + wallpaperItem);
            // A passed item overrides the "style" extra, so the saved layout's own style decides
            // which branch runs.
            if (wallpaperItem != null)
                style = wallpaperItem.getLsStyle();
        } catch (Exception ignored) {
        }
        try {
            url = getIntent().getStringExtra("url");
            smallUrl = getIntent().getStringExtra("urlSmall");
        } catch (Exception ignored) {
        }
        // Each branch sets header defaults first, but the block after the switch replaces them for
        // any passed item, so these defaults only matter for new layouts.
        switch (style) {
            case 2:
                // -1 is the int form of opaque white (0xFFFFFFFF); it matches palette index 1,
                // which is selected for new layouts further down.
                headerColor = new SettingsColorItem(-1);
                headerTypefacePosition = BaseTypeface.STYLE.SF_Pro.ordinal();
                headerTypefaceInt = 1;
                lsColor = new SettingsColorItem(Color.parseColor("#58d7fa"));
                if (wallpaperItem != null) {
                    lsColor = new SettingsColorItem(wallpaperItem.getLsColor());
                    emojiList.clear();
                    emojiList.addAll(wallpaperItem.getLsEmoji());
                    // refreshEmojiText relies on binding, which has already been assigned above,
                    // so this call is valid inside onCreate.
                    refreshEmojiText();
                }
                // Both calls read lsColor, so they have to come after lsColor is assigned in this
                // branch.
                setPreviewBackground();
                applyLsSeekBarColor();
                binding.tvDone.setText(R.string.add);
                binding.llEmoji.setVisibility(View.VISIBLE);
                binding.llColor.setAlpha(0);
                binding.llColor.setVisibility(View.VISIBLE);
                // post queues these tasks on the UI thread, so they run after onCreate returns,
                // once the panels are attached.
                binding.llColor.post(new SettingsLSTask(this, (byte) 6));
                binding.llEdit.post(new SettingsLSTask(this, (byte) 7));
                break;
            // In style 1 the preview is an image rather than a colour, so the colour and emoji
            // buttons are hidden and lsColor stays null.
            case 1:
                headerColor = new SettingsColorItem(-1);
                headerTypefacePosition = BaseTypeface.STYLE.SF_Pro.ordinal();
                headerTypefaceInt = 1;
                binding.tvDone.setText(R.string.add);
                binding.ivColor.setVisibility(View.GONE);
                binding.ivEmoji.setVisibility(View.GONE);
                binding.llEdit.post(new SettingsLSTask(this, (byte) 2));
                // For an existing item, its lsPath replaces both the intent urls, so the same file
                // serves as the full image and as the thumbnail.
                if (wallpaperItem != null) {
                    url = wallpaperItem.getLsPath();
                    smallUrl = wallpaperItem.getLsPath();
                }
                // DiskCacheStrategy.DATA caches the source data on disk; the thumbnail request
                // lets the smaller image show while the full one loads.
                Glide.with(this)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .thumbnail(Glide.with(this).load(smallUrl))
                        .into(binding.wallpaperPreview);
                break;
            case 0:
                // In style 0 the header values come from the stored AppSettings rather than fixed
                // defaults, and the colour and emoji panels are hidden.
                headerColor = new SettingsColorItem(AppSettings.getInstance().getLsCustomHeaderColor());
                headerTypefacePosition = AppSettings.getInstance().getInt(R.string.pref_key__ls_custom_header_typeface, BaseTypeface.STYLE.SF_Pro.ordinal());
                headerTypefaceInt = AppSettings.getInstance().getInt(R.string.pref_key__ls_custom_header_typeface_int, 1);
                binding.ivColor.setVisibility(View.GONE);
                binding.llColor.setVisibility(View.GONE);
                binding.ivEmoji.setVisibility(View.GONE);
                binding.llEmoji.setVisibility(View.GONE);
                Tasks.call(new SettingsLSTask(this, (byte) 0));
                break;
            // Style 3 mirrors style 2 but hides the emoji button and never loads emojiList, so its
            // preview carries no emoji.
            case 3:
                headerColor = new SettingsColorItem(-1);
                headerTypefacePosition = BaseTypeface.STYLE.SF_Pro.ordinal();
                headerTypefaceInt = 1;
                lsColor = new SettingsColorItem(Color.parseColor("#58d7fa"));
                if (wallpaperItem != null) {
                    lsColor = new SettingsColorItem(wallpaperItem.getLsColor());
                }
                setPreviewBackground();
                applyLsSeekBarColor();
                binding.tvDone.setText(R.string.add);
                binding.ivEmoji.setVisibility(View.GONE);
                binding.llColor.setVisibility(View.VISIBLE);
                binding.llEdit.post(new SettingsLSTask(this, (byte) 8));
                break;
        }
        // An existing item's header values win over whatever the branch set, and the Done button
        // reads save instead of add.
        if (wallpaperItem != null) {
            headerColor = new SettingsColorItem(wallpaperItem.getHeaderColor());
            headerTypefacePosition = wallpaperItem.getHeaderTypefacePosition();
            headerTypefaceInt = wallpaperItem.getHeaderTypefaceInt();
            binding.tvDone.setText(R.string.save);
        }
        // The spacer's height is set to the top inset; the cast requires the spacer's parent to be
        // the RelativeLayout root.
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) binding.statusBar.getLayoutParams();
        lp1.height = BaseSettings.getInstance().insetTop();
        binding.statusBar.setLayoutParams(lp1);
        // The font list gets one FontItem per BaseTypeface style, and the starting -1 is replaced
        // by headerTypefacePosition just below.
        FontAdapter fontAdapter = new FontAdapter();
        fontAdapter.items = new ArrayList<>();
        fontAdapter.selectedIndex = -1;
        for (BaseTypeface.STYLE typeface : BaseTypeface.getAlls()) {
            FontItem fontItem = new FontItem();
            fontItem.style = typeface;
            fontAdapter.items.add(fontItem);
        }
        this.fontAdapter = fontAdapter;
        this.fontAdapter.selectedIndex = headerTypefacePosition;
        binding.rcFont.setLayoutManager(new WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL, false));
        binding.rcFont.setHasFixedSize(true);
        binding.rcFont.setAdapter(this.fontAdapter);
        binding.rcFont.scrollToPosition(this.fontAdapter.selectedIndex);
        binding.editRcColor.setLayoutManager(new WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL, false));
        binding.editRcColor.setHasFixedSize(true);
        // The palette has 15 entries: black at 0, white at 1, then 12 parsed colours, and
        // transparent at 14.
        SettingsAdapter adapter = new SettingsAdapter((byte) 4);
        ArrayList<SettingsColorItem> items = new ArrayList<>();
        adapter.items = items;
        adapter.selectedIndex = -1;
        items.add(new SettingsColorItem(Color.BLACK));
        items.add(new SettingsColorItem(Color.WHITE));
        items.add(new SettingsColorItem(Color.parseColor("#a4e2fb")));
        items.add(new SettingsColorItem(Color.parseColor("#bbcdfb")));
        items.add(new SettingsColorItem(Color.parseColor("#d9ccfa")));
        items.add(new SettingsColorItem(Color.parseColor("#d79af9")));
        items.add(new SettingsColorItem(Color.parseColor("#e9aec4")));
        items.add(new SettingsColorItem(Color.parseColor("#f6c9c3")));
        items.add(new SettingsColorItem(Color.parseColor("#f7d2bf")));
        items.add(new SettingsColorItem(Color.parseColor("#fae2be")));
        items.add(new SettingsColorItem(Color.parseColor("#fcebbd")));
        items.add(new SettingsColorItem(Color.parseColor("#fffbd8")));
        items.add(new SettingsColorItem(Color.parseColor("#f5f8cd")));
        items.add(new SettingsColorItem(Color.parseColor("#d5eabf")));
        items.add(new SettingsColorItem(Color.TRANSPARENT));
        for (SettingsColorItem item : items) {
            // Matches against the header color being edited. selectedIndex stays -1 when that
            // color is not in the palette.
            if (item.getColor() == headerColor.getColor())
                adapter.selectedIndex = items.indexOf(item);
        }
        this.colorAdapter = adapter;
        // For a new layout in styles 1 to 3, index 1 (white) is selected, which agrees with the -1
        // header colour set in those branches; style 0 keeps whatever match its stored colour
        // found.
        if (wallpaperItem == null && style != 0) {this.colorAdapter.selectedIndex = 1;}
        binding.editRcColor.setAdapter(this.colorAdapter);
        // colorRcColor shows emojiAdapter in a 6-column grid; that adapter's selection is set to 0
        // only for new layouts.
        binding.colorRcColor.setLayoutManager(new WrapContentGridLayoutManager(6));
        binding.colorRcColor.setHasFixedSize(true);
        SettingsAdapter adapter1 = new SettingsAdapter();
        this.emojiAdapter = adapter1;
        binding.colorRcColor.setAdapter(this.emojiAdapter);
        if (wallpaperItem == null) this.emojiAdapter.selectedIndex = 0;
        binding.flLoading.setOnClickListener(new ClickNoopListener((byte) 11));
        binding.llEdit.setOnClickListener(new ClickNoopListener((byte) 11));
        binding.llEmoji.setOnClickListener(new ClickNoopListener((byte) 11));
        binding.llColor.setOnClickListener(new ClickNoopListener((byte) 11));
        // Each SettingsLSClickListener gets this activity and a byte tag, and this method uses
        // each tag from 0 to 11 exactly once.
        binding.flSet.setOnClickListener(new SettingsLSClickListener(this, (byte) 3));
        binding.llSet.setOnClickListener(new ClickNoopListener((byte) 11));
        binding.tvCancel.setOnClickListener(new SettingsLSClickListener(this, (byte) 4));
        binding.tvDone.setOnClickListener(new SettingsLSClickListener(this, (byte) 5));
        binding.wallpaperPreview.setOnClickListener(new SettingsLSClickListener(this, (byte) 6));
        binding.nHeaderTimeEdit.setnHeaderTimeEditListener(new TaggedDelegate2(this, (byte) 18));
        binding.editIvClose.setOnClickListener(new SettingsLSClickListener(this, (byte) 7));
        binding.colorIvClose.setOnClickListener(new SettingsLSClickListener(this, (byte) 8));
        // The three adapters get different listener types, each built with this activity.
        this.fontAdapter.listener = new SettingsLayoutHolder(this);
        this.colorAdapter.listener = new ExceptionTask(this, (byte) 18);
        binding.colorIvPick.setOnClickListener(new SettingsLSClickListener(this, (byte) 9));
        this.emojiAdapter.listener = new DispatchHolder(this, (byte) 22);
        binding.editBrightnessSeekbar.setOnSeekBarChangeListener(new SeekBarListener(this, (byte) 0));
        binding.colorBrightnessSeekbar.setOnSeekBarChangeListener(new SeekBarListener(this, (byte) 1));
        binding.ivColor.setOnClickListener(new SettingsLSClickListener(this, (byte) 10));
        binding.ivEmoji.setOnClickListener(new SettingsLSClickListener(this, (byte) 11));
        binding.emojiPicker.setOnEmojiPickedListener(new EmojiPickedListener(this, (byte) 3));
        binding.ivClearEmoji.setOnClickListener(new SettingsLSClickListener(this, (byte) 0));
        binding.setTvSetAs.setOnClickListener(new SettingsLSClickListener(this, (byte) 1));
        binding.setTvCustom.setOnClickListener(new SettingsLSClickListener(this, (byte) 2));
        // These run last so that the clock shows the final header values, after any override from
        // a passed item.
        binding.nHeaderTimeEdit.applyTypeface(headerTypefacePosition, headerTypefaceInt);
        binding.nHeaderTimeEdit.applyColor(headerColor.getCurrentColor());
    }


    /**
     * Marks the header's font and colour in the header panel's lists.
     */
    public final void updateSelection() {
        // The font selection and scroll both come straight from headerTypefacePosition, so that
        // field must stay within the font list's range.
        fontAdapter.selectedIndex = headerTypefacePosition;
        fontAdapter.notifyDataSetChanged();
        binding.rcFont.scrollToPosition(headerTypefacePosition);
        // The reset to -1 means a header colour missing from the palette clears the old highlight
        // instead of leaving it on.
        colorAdapter.selectedIndex = -1;
        for (SettingsColorItem item : colorAdapter.items) {
            if (item.getColor() == headerColor.getColor())
                colorAdapter.selectedIndex = colorAdapter.items.indexOf(item);
        }
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the header colour on the brightness bar and the header clock.
     */
    public final void updatePreview() {
        // The seekbar uses headerColor.getColor(), while the clock uses getCurrentColor(), so each
        // reads its own value from the item.
        applyHeaderSeekBarColor();
        binding.nHeaderTimeEdit.applyTypeface(headerTypefacePosition, headerTypefaceInt);
        binding.nHeaderTimeEdit.applyColor(headerColor.getCurrentColor());
    }

    /**
     * Returns true whenever llColor is visible, even while it is already sliding out; the
     * animation is started only if the panel is still fully shown or at rest, so a second back
     * press does not restart it.
     */
    public final boolean hideRightPanel() {
        if (binding.llColor.getVisibility() == View.VISIBLE) {
            if (binding.llColor.getAlpha() == 1.0f || binding.llColor.getTranslationX() == 0f) {
                // The panel fades to transparent while moving right by its own width;
                // PanelAnimatorListener with tag 2 handles the animation's callbacks.
                binding.llColor.animate()
                        .alpha(0f).translationX(binding.llColor.getWidth())
                        .setListener(new PanelAnimatorListener(this, (byte) 2)).start();
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true while llEdit is visible; the slide down by its own height starts only from
     * translationY 0, so a panel already moving is left alone.
     */
    public final boolean hideBottomPanel() {
        if (binding.llEdit.getVisibility() == View.VISIBLE) {
            if (binding.llEdit.getTranslationY() == 0) {
                binding.llEdit.animate()
                        .translationY(binding.llEdit.getHeight())
                        .setListener(new PanelAnimatorListener(this, (byte) 0)).start();
            }
            return true;
        }
        return false;
    }

    /**
     * Works like hideRightPanel but slides llEmoji left by its negative width, with listener tag
     * 1.
     */
    public final boolean hideLeftPanel() {
        if (binding.llEmoji.getVisibility() == View.VISIBLE) {
            if (binding.llEmoji.getAlpha() == 1.0f || binding.llEmoji.getTranslationX() == 0f) {
                binding.llEmoji.animate()
                        .alpha(0f).translationX(-binding.llEmoji.getWidth())
                        .setListener(new PanelAnimatorListener(this, (byte) 1)).start();
            }
            return true;
        }
        return false;
    }

    /**
     * The progress drawable must be a LayerDrawable whose layer 0 is a GradientDrawable, or the
     * casts throw; its three stops are lsColor blended with white at 0.6, lsColor itself, and
     * lsColor blended with black at 0.3.
     */
    public final void applyLsSeekBarColor() {
        LauncherUtils.setDrawableColor(binding.colorBrightnessSeekbar.getThumb(), lsColor.getColor());
        GradientDrawable backgroundGradient = (GradientDrawable) ((LayerDrawable) binding.colorBrightnessSeekbar.getProgressDrawable()).getDrawable(0);
        backgroundGradient.setColors(new int[]{ColorUtils.blend(0.6f, lsColor.getColor(), Color.WHITE), lsColor.getColor(),
                ColorUtils.blend(0.3f, lsColor.getColor(), Color.BLACK)});
    }

    /**
     * Applies the same thumb tint and three-stop gradient to the edit seekbar, taken from
     * headerColor instead of lsColor.
     */
    public final void applyHeaderSeekBarColor() {
        LauncherUtils.setDrawableColor(binding.editBrightnessSeekbar.getThumb(), headerColor.getColor());
        GradientDrawable backgroundGradient = (GradientDrawable) ((LayerDrawable) binding.editBrightnessSeekbar.getProgressDrawable()).getDrawable(0);
        backgroundGradient.setColors(new int[]{ColorUtils.blend(0.6f, headerColor.getColor(), Color.WHITE), headerColor.getColor(),
                ColorUtils.blend(0.3f, headerColor.getColor(), Color.BLACK)});
    }

    /**
     * The item starts with id 0 and is filled from the edit state; the id read after
     * insertNewWallpaper becomes the current wallpaper id and names the folder
     * filesDir/wallpaperNew/<id>/ where the preview bitmap is saved as ls.jpg.
     */
    public final WallpaperNewItem buildWallpaperItem() {
        WallpaperNewItem item = new WallpaperNewItem(0L);
        item.setHeaderColor(headerColor.getCurrentColor());
        item.setHeaderTypefacePosition(headerTypefacePosition);
        item.setHeaderTypefaceInt(headerTypefaceInt);
        item.setLsStyle(style);
        if (lsColor != null)
            item.setLsColor(lsColor.getCurrentColor());
        // Only style 2 stores emoji, so styles 0, 1 and 3 save an item without the emoji list.
        if (style == 2) {
            item.setLsEmoji(emojiList);
        }
        item.setHomeStyle(0);
        item.setHomeBlur(true);
        // When lsColor is null (styles 0 and 1), both home colours fall back to the app's
        // colorPrimary resource.
        if (lsColor != null) {
            item.setHomeColor(lsColor.getCurrentColor());
            item.setHomeGradientColor(lsColor.getCurrentColor());
        } else {
            item.setHomeColor(getColor(R.color.colorPrimary));
            item.setHomeGradientColor(getColor(R.color.colorPrimary));
        }
        Application.instance.getDatabase().insertNewWallpaper(item);
        AppSettings.getInstance().setCurrentWallpaperNewId(item.getId());
        LauncherUtils.saveBitmapAsJpg(binding.wallpaperPreview.getBitmap(), getFilesDir().getPath() + "/wallpaperNew/" + item.getId() + "/", "ls.jpg");
        return item;
    }


    /**
     * Requires lsColor to be set; it builds a top-to-bottom gradient of lsColor blended 0.5 with
     * white, lsColor, and lsColor blended 0.5 with black, and tints the ivColor button to match.
     */
    public final void setPreviewBackground() {
        int colorStart = ColorUtils.blend(0.5f, lsColor.getCurrentColor(), Color.WHITE);
        int colorEnd = ColorUtils.blend(0.5f, lsColor.getCurrentColor(), Color.BLACK);
        GradientDrawable previewBackgroundGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{colorStart, lsColor.getCurrentColor(), colorEnd});
        binding.wallpaperPreview.setBackground(previewBackgroundGradient);
        LauncherUtils.setDrawableColor(binding.ivColor.getBackground(), lsColor.getCurrentColor());
    }

    /**
     * onResume creates the timer and task, and onPause cancels them and sets both back to null.
     */
    public Timer timer;
    public PreviewTimerTask timerTask;

    @Override
    public final void onPause() {
        try {
            // Both are cancelled and nulled before super.onPause, so no preview task keeps running
            // while the screen is paused.
            if (timerTask != null)
                timerTask.cancel();
            timerTask = null;
        } catch (Exception ignored) {
        }
        try {
            if (timer != null)
                timer.cancel();
            timer = null;
        } catch (Exception ignored) {
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any leftover timer or task is cancelled first, so repeated resumes never leave two
        // timers running.
        try {
            if (timerTask != null)
                timerTask.cancel();
            timerTask = null;
        } catch (Exception ignored) {
        }
        try {
            if (timer != null)
                timer.cancel();
            timer = null;
        } catch (Exception ignored) {
        }
        try {
            timer = new Timer();
            if (timerTask != null)
                timerTask.cancel();
            // java.util.Timer runs the task on its own background thread, starting at once and
            // then every 10000 ms until onPause cancels it.
            timer.schedule(timerTask = new PreviewTimerTask(this, (byte) 0), 0, 10000);
        } catch (Throwable ignored) {
        }
    }

    public final void refreshEmojiText() {
        // The text is cleared and rebuilt from the list; with three emoji the counter reads "3/6".
        binding.tvEmoji.setText("");
        for (String e : emojiList) {
            binding.tvEmoji.append(e);
        }
        binding.tvEmojiCount.setText(emojiList.size() + "/6");
        // The preview gets the list and is invalidated so that it redraws with the new emoji.
        binding.wallpaperPreview.setEmojiList(emojiList);
        binding.wallpaperPreview.invalidate();
    }

    @Override
    public final void onBackPressed() {
        // Every open panel is closed; the screen stays if any of them was open.
        boolean bottomHidden = hideBottomPanel();
        // Each hide call is stored in a local before the test, so short-circuiting || cannot skip
        // the later panels.
        boolean leftHidden = hideLeftPanel();
        boolean rightHidden = hideRightPanel();
        if (bottomHidden
                || leftHidden
                || rightHidden) {
            return;
        }
        // 0 is Activity.RESULT_CANCELED, so a plain back press returns a cancelled result to the
        // caller.
        setResult(0);
        super.onBackPressed();
    }
}
