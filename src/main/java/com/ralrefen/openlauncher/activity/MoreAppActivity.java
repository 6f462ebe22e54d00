/*
 * Shows a promoted app passed in the intent as a serialized BaseConfig.more_apps: its title text,
 * its icon loaded by Glide, and an install button that opens the store page for its package name
 * and then closes the screen.
 */
package com.ralrefen.openlauncher.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnolor.base.dao.BaseConfig;
import com.alnolor.base.utils.BaseUtils;
import com.bumptech.glide.Glide;
import com.launcher.launcher2022.R;

/**
 * A promoted app that is not installed (extra "more_app", a BaseConfig.more_apps): its icon and
 * title, and a button to its store page.
 */
public class MoreAppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        final BaseConfig.more_apps app = (BaseConfig.more_apps) getIntent().getSerializableExtra("more_app");
        // Without the extra there is nothing to show, so the screen closes before any view is
        // filled.
        if (app == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.more_app_title)).setText(app.getTitle());
        Glide.with(this).load(app.getIcon()).into((ImageView) findViewById(R.id.more_app_icon));
        findViewById(R.id.more_app_install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseUtils.gotoStore(MoreAppActivity.this, app.getPackagename());
                // Finishes right after handing off to the store, so coming back does not land on
                // this screen again.
                finish();
            }
        });
    }
}
