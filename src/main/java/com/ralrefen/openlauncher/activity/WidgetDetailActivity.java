/*
 * Shows one catalogue widget theme passed in the "data" extra: its name, description and picture,
 * with the back and install buttons wired to WidgetDetailClickListener.
 */
package com.ralrefen.openlauncher.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ralrefen.openlauncher.theme.PetApiItem;
import com.launcher.launcher2022.R;

import unnamed.WidgetDetailClickListener;

/**
 * A widget theme of the catalogue ("data"): its picture and description; install opens its store
 * page.
 */
public class WidgetDetailActivity extends AppCompatActivity {
    /**
     * Stays empty when the extra is missing, because only the branch below sets it.
     */
    public String storeUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_detail);
        PetApiItem item = (PetApiItem) getIntent().getSerializableExtra("data");
        if (item != null) {
            // A null download link falls back to a store page address built from the theme's
            // package name.
            storeUrl = item.getLink_download() != null ? item.getLink_download()
                    : "https://play.google.com/store/apps/details?id=" + item.getPackageName();
            ((TextView) findViewById(R.id.widget_detail_tvName)).setText(item.getName());
            ((TextView) findViewById(R.id.widget_detail_tvDesc)).setText(item.getDesc());
            // The banner is preferred and the thumbnail is used when the banner is null; the
            // placeholder shows while the image loads.
            Glide.with(this).load(item.getBanner() != null ? item.getBanner() : item.getThumb())
                    .placeholder(R.drawable.theme_store_item_placeholder).into((ImageView) findViewById(R.id.widget_detail_ivBanner));
        }
        findViewById(R.id.widget_detail_ivBack).setOnClickListener(new WidgetDetailClickListener(this, (byte) 0));
        findViewById(R.id.widget_detail_tvInstall).setOnClickListener(new WidgetDetailClickListener(this, (byte) 1));
    }
}
