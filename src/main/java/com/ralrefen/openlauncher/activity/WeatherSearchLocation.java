/*
 * Lets the user search for a place by name and add one of the results to the weather locations.
 * The keyboard action on the search field is handled by EditorActionHandler, and the found places
 * come back through showResults, which lists each one as a tappable row. Tapping a row saves that
 * place and finishes with RESULT_OK, which makes the weather screen reload its pages.
 */
package com.ralrefen.openlauncher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.alnolor.base.view.EditTextExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.util.List;

import unnamed.EditorActionHandler;

/**
 * Finds a place by name (EditorActionHandler, then BackgroundTask kind 5) and adds the picked one
 * to the weather locations (RESULT_OK).
 */
public class WeatherSearchLocation extends AppCompatActivity {
    public Binding binding;

    public static final class Binding {
        /**
         * These are typed as plain View and cast where they are used: the field to EditTextExt,
         * the message to TextViewExt, the spinner to ProgressBar.
         */
        public final View root, searchInput, progressBar, messageText;
        public final LinearLayout resultList;

        Binding(View root) {
            this.root = root;
            searchInput = root.findViewById(R.id.weather_search_etSearch);
            progressBar = root.findViewById(R.id.weather_search_pb);
            messageText = root.findViewById(R.id.weather_search_tvMsg);
            resultList = root.findViewById(R.id.weather_search_llResults);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_search_location);
        binding = new Binding(findViewById(R.id.weather_search_root));
        findViewById(R.id.weather_search_ivBack).setOnClickListener(v -> finish());
        ((EditTextExt) binding.searchInput).setOnEditorActionListener(new EditorActionHandler(this, (byte) 2));
    }

    /**
     * Shows the places found (null: the search failed).
     */
    public void showResults(List<LocationWeather> places) {
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        // Old rows are removed first so that a repeated search does not stack results.
        binding.resultList.removeAllViews();
        // Both null and empty stop here but show different messages: the error text for null, the
        // no-results text for an empty list.
        if (places == null || places.isEmpty()) {
            ((TextViewExt) binding.messageText).setText(places == null ? R.string.weather_search_error : R.string.weather_search_empty);
            binding.messageText.setVisibility(View.VISIBLE);
            return;
        }
        for (LocationWeather place : places) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.weather_search_item, binding.resultList, false);
            row.setText(place.getAddress());
            // Each row captures its own place; saving it with upsert and returning RESULT_OK lets
            // the caller reload from the database.
            row.setOnClickListener(v -> {
                Application.instance.getDatabase().upsertLocation(place);
                setResult(RESULT_OK);
                finish();
            });
            binding.resultList.addView(row);
        }
    }
}
