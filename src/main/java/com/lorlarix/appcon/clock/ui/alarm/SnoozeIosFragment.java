/*
 * Shows a number picker for the snooze length in minutes, starting from the current alarm's
 * snoozeMinutes or 10 when there is no alarm and tinted with the shared text colour; value changes
 * and the back row are handed to helper objects built from this fragment.
 */
package com.lorlarix.appcon.clock.ui.alarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.launcher.launcher2022.R;
import com.shawnlin.numberpicker.NumberPicker;

import unnamed.ActivityManagerHolder;
import unnamed.AlarmEntity;
import unnamed.AlarmLiveData;
import unnamed.ClickHandler2;
import unnamed.FilterController;
import unnamed.TaggedHolder2;
import unnamed.ViewModelHolder;

public class SnoozeIosFragment extends Fragment {

    public NumberPicker nbp_minutes;
    public FilterController viewModel;


    public SnoozeIosFragment() {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_snooze_ios, container, false);
        // The view model is fetched here rather than in onViewCreated, because the picker's
        // starting value must be read from it before the view is returned.
        viewModel = (FilterController) ViewModelHolder.from(requireActivity()).getViewModel();
        nbp_minutes = view.findViewById(R.id.nbp_snooze);

        AlarmLiveData alarmLiveData = viewModel.alarm;


        if(alarmLiveData.getValue() != null) {
            nbp_minutes.setValue(((AlarmEntity) viewModel.alarm.getValue()).snoozeMinutes);

        }else{
            // 10 minutes is the starting value when the view model holds no alarm.
            nbp_minutes.setValue(10);
        }

        nbp_minutes.setSelectedTextColor(TaggedHolder2.getInstance().getTextColor());

        view.findViewById(R.id.back_sound_ll).setOnClickListener(new ClickHandler2(this, (byte) 8));

        nbp_minutes.setOnValueChangedListener(new ActivityManagerHolder(this, (byte) 23));
        return view;
    }

}
