package com.ralrefen.openlauncher.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that previews a theme before it is applied; TaskRunnable kind 25 shows the preview image. */
public class ApplyThemeActivity extends AppCompatActivity {
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(new ImageView(this));
        setContentView(binding.previewImage);
    }

    public static final class Binding {
        public final ImageView previewImage;

        Binding(ImageView previewImage) {
            this.previewImage = previewImage;
        }
    }
}
