/*
 * Inflates the stopwatch screen, keeps references to its start/stop and lap/reset buttons, two
 * timer texts, lap list and empty view, and attaches click listeners. Once the view exists, it
 * fetches the activity-scoped FilterController and observes its stopwatch time, laps, state and
 * lap time streams.
 */
package com.lorlarix.appcon.clock.ui.stopwatch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import java.util.ArrayList;

import unnamed.ExceptionTask;
import unnamed.DragListener;
import unnamed.FilterController;
import unnamed.LapAdapter;
import unnamed.StopwatchClickListener;
import unnamed.StopwatchObserver;
import unnamed.TaggedDelegate2;
import unnamed.TaggedHolder2;
import unnamed.ViewBinder;
import unnamed.ViewModelHolder;

public class StopwatchFragment extends Fragment {
    public int lapCount;
    public ArrayList laps = new ArrayList();
    public LapAdapter lapAdapter;
    public TextView lapResetButton;
    public RecyclerView recordList;
    public TextView startStopButton;
    public TextView timerText;
    public TextView timerText2;
    public FilterController viewModel;
    public LinearLayout emptyView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_stopwatch, container, false);
        lapResetButton = inflate.findViewById(R.id.btn_lap_reset);
        startStopButton = inflate.findViewById(R.id.btn_start_stop);
        recordList = inflate.findViewById(R.id.rv_time_records);
        emptyView = inflate.findViewById(R.id.empty_stopwath);
        timerText2 = inflate.findViewById(R.id.tv_timer2);
        timerText = inflate.findViewById(R.id.tv_timer);
        // Both timer texts take their color from the shared TaggedHolder2 instance once, at
        // inflation, so a later change to that color is not picked up here.
        timerText.setTextColor(TaggedHolder2.getInstance().getTextColor());
        timerText2.setTextColor(TaggedHolder2.getInstance().getTextColor());
        // Both buttons use the same listener class, each given this fragment and its own byte
        // argument.
        startStopButton.setOnClickListener(new StopwatchClickListener(this, (byte) 0));
        lapResetButton.setOnClickListener(new StopwatchClickListener(this, (byte) 1));

        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ViewBinder.bind(view);
        // Looked up through the host activity's holder and cast to FilterController, so the cast
        // throws if the holder yields another view model type.
        viewModel = (FilterController) ViewModelHolder.from(requireActivity()).getViewModel();
        // Each observer is registered against the view's lifecycle owner, which ends with this
        // view, so a recreated view registers a fresh set tied to the new view.
        viewModel.stopwatchTime.observe(getViewLifecycleOwner(), new StopwatchObserver(this, (byte) 24));
        viewModel.stopwatchLaps.observe(getViewLifecycleOwner(), new DragListener(this, (byte) 25));
        viewModel.stopwatchState.observe(getViewLifecycleOwner(), new TaggedDelegate2(this, (byte) 21));
        viewModel.lapTime.observe(getViewLifecycleOwner(), new ExceptionTask(this, (byte) 20));
    }
}
