/*
 * Shows a text field for the alarm label, filled from the shared view model's alarm or, when there
 * is none, from the localized default string, and passes later edits to a text watcher built on
 * the same view model.
 */
package com.lorlarix.appcon.clock.ui.alarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.launcher.launcher2022.R;

import unnamed.AlarmEntity;
import unnamed.AlarmLiveData;
import unnamed.CircleColorClickListener;
import unnamed.ConfigurableTextWatcher;
import unnamed.FilterController;
import unnamed.ViewModelHolder;

public class LabelFragment extends Fragment {


    public EditText edt_label;

    public LabelFragment() {

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FilterController viewModel = (FilterController) ViewModelHolder.from(requireActivity()).getViewModel();

        View view = inflater.inflate(R.layout.fragment_label, container, false);
        edt_label = view.findViewById(R.id.edt_label);

        view.findViewById(R.id.back_sound_ll).setOnClickListener(new CircleColorClickListener(this, (byte) 4));


        AlarmLiveData alarmEntity = viewModel.alarm;
        // With no alarm in the view model, the field falls back to the alarm string resource.
        if (alarmEntity.getValue() != null) {
            edt_label.setText(((AlarmEntity) alarmEntity.getValue()).label);
        } else {
            edt_label.setText(getContext().getResources().getString(R.string.alarm));

        }


        // The watcher is added after setText, so the initial fill is not reported to it; only
        // edits made afterwards are.
        edt_label.addTextChangedListener(new ConfigurableTextWatcher(viewModel, (byte) 4));

        return view;
    }
}
