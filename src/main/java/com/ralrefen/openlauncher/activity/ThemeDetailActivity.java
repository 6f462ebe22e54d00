/*
 * Shows one catalogue entry passed as the data extra. A pet item is shown at once from its own
 * fields. A theme item first shows its name and thumbnail; loadDetail then fetches its full detail
 * on a background task, and show fills the screen again on the UI thread. The package name kept by
 * show decides the button: hidden without one, install when not installed, apply when installed,
 * and it is rechecked on each resume. Apply opens a dialog whose chosen index goes to
 * DispatchHolder.
 */
package com.ralrefen.openlauncher.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralrefen.openlauncher.theme.PetApiItem;
import com.ralrefen.openlauncher.theme.ThemeCategory;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.launcher.launcher2022.R;

import java.io.Serializable;
import java.util.List;

import unnamed.DispatchHolder;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.WebRequest;
import unnamed.WebRequestBuilder;

/**
 * One catalogue entry ("data": a theme item, whose detail is fetched, or a pet): its pictures and
 * description; the button installs it from the store, or, once installed, applies it after the
 * inter_theme_detail interstitial (DispatchHolder, ThemeClickTask, ThemeApplyTask).
 */
public class ThemeDetailActivity extends AppCompatActivity {
    public Binding binding;
    /**
     * Set by each show call; null hides the button and makes clicks do nothing.
     */
    public String packageName;
    /**
     * The apply choice: 0 everything the theme offers, 1 its icons only.
     */
    public int applyIndex;

    public static final class Binding {
        public final View root, loadingView;
        public final ImageView banner;
        public final TextView name, desc, button;
        public final LinearLayout thumbs;

        Binding(View root) {
            this.root = root;
            loadingView = root.findViewById(R.id.theme_detail_loadingView);
            banner = root.findViewById(R.id.theme_detail_ivBanner);
            name = root.findViewById(R.id.theme_detail_tvName);
            desc = root.findViewById(R.id.theme_detail_tvDesc);
            button = root.findViewById(R.id.theme_detail_tvButton);
            thumbs = root.findViewById(R.id.theme_detail_llThumbs);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_detail);
        binding = new Binding(findViewById(R.id.theme_detail_root));
        findViewById(R.id.theme_detail_ivBack).setOnClickListener(v -> finish());
        binding.button.setOnClickListener(v -> onButtonClick());
        // Any other type of extra, or none, leaves the fields empty; onResume then hides the
        // button, since no package is set.
        Serializable data = getIntent().getSerializableExtra("data");
        if (data instanceof PetApiItem) {
            PetApiItem item = (PetApiItem) data;
            // For a pet, the banner falls back to the thumbnail when the item has none.
            show(item.getName(), item.getDesc(), item.getBanner() != null ? item.getBanner() : item.getThumb(), item.getPackageName(), item.getList_thumb());
        } else if (data instanceof ThemeCategory.ThemeItem) {
            ThemeCategory.ThemeItem item = (ThemeCategory.ThemeItem) data;
            // A theme item starts with an empty description and no package, so the button stays
            // hidden until the detail arrives.
            show(item.getName(), "", item.getThumb(), null, null);
            binding.loadingView.setVisibility(View.VISIBLE);
            // The network fetch runs off the UI thread through Tasks.call.
            Tasks.call(() -> loadDetail(item.getId()));
        }
    }

    /**
     * Builds the detail request from the theme id, this app's package name and the language
     * setting, executes it with the application's OkHttp client, and parses the body with Gson.
     * Any exception is only logged and leaves the detail null.
     */
    private void loadDetail(int id) {
        ThemeCategory.ThemeDetail detail = null;
        try {
            WebRequestBuilder builder = new WebRequestBuilder();
            builder.url("https://content.example/launcher_themes_plus.php?os=2&type=2&id=" + id + "&package="
                    + getPackageName() + "&language=" + BaseSettings.getInstance().language());
            HttpResponse response = new HttpRequest(BaseApplication.getInstance().getOkHttpClient(), new WebRequest(builder)).execute();
            // A response that is not successful also leaves the detail null, without logging.
            if (response.successful)
                detail = new Gson().fromJson(response.body.string(), ThemeCategory.ThemeDetail.class);
        } catch (Exception e) {
            Log.e("theme detail", e);
        }
        // Copied to an effectively final local so the UI lambda can capture it.
        ThemeCategory.ThemeDetail result = detail;
        runOnUiThread(() -> {
            binding.loadingView.setVisibility(View.GONE);
            // Nothing is shown when the fetch failed or the activity is finishing, but the loading
            // view is hidden in either case.
            if (result != null && !isFinishing())
                show(result.getName(), result.getDesc(), result.getBanner(), result.getPackageName(), result.getList_thumb());
        });
    }

    /**
     * Refills every field, so a second call, such as the fetched detail after the quick preview,
     * replaces the first call's content, including the thumbnail strip, which is cleared before it
     * is rebuilt.
     */
    private void show(String name, String desc, String banner, String packageName, List<String> thumbs) {
        this.packageName = packageName;
        binding.name.setText(name);
        binding.desc.setText(desc);
        Glide.with(this).load(banner).placeholder(R.drawable.theme_store_item_placeholder).into(binding.banner);
        binding.thumbs.removeAllViews();
        if (thumbs != null) for (String thumb : thumbs) {
            ImageView image = new ImageView(this);
            // Each thumbnail is 120 units wide, as converted by BaseUtils.genpx, and as tall as
            // the strip.
            int width = BaseUtils.genpx(this, 120);
            binding.thumbs.addView(image, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(this).load(thumb).placeholder(R.drawable.theme_store_item_placeholder).into(image);
        }
        updateButton();
    }

    private void updateButton() {
        binding.button.setVisibility(packageName == null ? View.INVISIBLE : View.VISIBLE);
        // The text follows the current install state, so it changes from install to apply once the
        // package is installed and the screen resumes.
        binding.button.setText(packageName != null && BaseUtils.isInstalled(this, packageName) ? R.string.theme_apply : R.string.theme_install);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks the install state each time the screen returns, for example after the store
        // page opened by the button.
        if (binding != null) updateButton();
    }

    private void onButtonClick() {
        // With no package the button is hidden, and any click is ignored.
        if (packageName == null) return;
        if (!BaseUtils.isInstalled(this, packageName)) {
            BaseUtils.gotoStore(this, packageName);
            return;
        }
        // The index of the chosen dialog item is passed unchanged to the holder, in the order of
        // the two labels.
        DispatchHolder holder = new DispatchHolder(this, (byte) 0);
        new AlertDialog.Builder(this)
                .setTitle(R.string.theme_apply)
                .setItems(new CharSequence[]{getString(R.string.theme_apply_all), getString(R.string.theme_apply_icons)},
                        (dialog, which) -> holder.onClick(which))
                .show();
    }
}
