/*
 * Inflates the host layout for editing an alarm and returns it, keeping no state in fields;
 * attachToRoot is false because the fragment manager adds the view to the container itself.
 */
package com.lorlarix.appcon.clock.ui.alarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.launcher.launcher2022.R;

public class EditAlarmHostFragment extends Fragment{

    public EditAlarmHostFragment() {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_alarm_host, container, false);


        TextView cancel_alarm = rootView.findViewById(R.id.cancel_alarm);
        TextView save_alarm = rootView.findViewById(R.id.save_alarm);


        return rootView;
    }


}
