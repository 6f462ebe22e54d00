/*
 * Acts as one TextWatcher shared by several screens: the mode byte picks the behaviour, and target
 * is the object that behaviour works on, cast inside each case to the type it expects. Most work
 * happens in afterTextChanged, which covers list searches and filters, number grouping spans,
 * calculator scrolling, alarm labels and widget search. onTextChanged handles AI history search, a
 * slider label and a send-button panel, while beforeTextChanged does nothing in any mode. The
 * filter cases keep their running AsyncTask in a field on the target and cancel it before starting
 * a new one, so an older, slower query cannot overwrite newer results.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lorlarix.appcon.calculator.CalculatorActivity;
import com.lorlarix.appcon.camera.view.Slidr;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.WidgetChoose;
import com.ralrefen.openlauncher.activity.settings.SettingsAppLock;
import com.ralrefen.openlauncher.activity.settings.TouchChooseAppActivity;
import com.ralrefen.openlauncher.ai.AIHistoryActivity;
import com.ralrefen.openlauncher.al.AppLibrary;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.EditTextExt;
import com.launcher.launcher2022.R;

import java.text.NumberFormat;
import java.util.ArrayList;

public final class ConfigurableTextWatcher implements TextWatcher {
    /**
     * Selects the switch case in each callback; afterTextChanged sends any value without its own
     * case (10 and up, or negative) to the widget chooser branch.
     */
    public final byte mode;
    /**
     * Must be the type the chosen mode casts to, otherwise the first callback throws
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.mode) {
            
            // Mode 0 reacts only in onTextChanged, so nothing happens after the edit.
            case 0: {
                return;
            }
            case 1: { //AppLibrary search
                AppLibrary al = (AppLibrary)this.target;
                String txt = s.toString();
                Log.v("search " + txt);
                // The search runs as a TaskRunnable through Tasks.call, so typing does not wait on
                // it.
                Runnable runnable = new TaskRunnable(al, txt, (byte)15);
                Tasks.call("al search", runnable);
                return;
            }
            case 6: { //AppLock filter
                SettingsAppLock settingsAppLock = (SettingsAppLock)this.target;
                // An empty box shows the full list again and starts no task.
                if (((EditTextExt)settingsAppLock.searchBinding.root).getText().toString().isEmpty()) {
                    settingsAppLock.filteredApps.clear();
                    settingsAppLock.filteredApps.addAll(settingsAppLock.allApps);
                    settingsAppLock.adapter.notifyDataSetChanged();
                    return;
                } 
                // Cancelling with interrupt and clearing the field before creating the new task
                // leaves at most one filter running at a time.
                AsyncTask runningTask = settingsAppLock.filterTask;
                if (runningTask != null) {
                    if (!runningTask.isCancelled()) {
                        settingsAppLock.filterTask.cancel(true);
                    }
                    settingsAppLock.filterTask = null;
                }
                settingsAppLock.filterTask = new SearchFilterTask(settingsAppLock, (byte)0);
                // The query has its accents stripped, so the task compares against text in that
                // normalized form.
                settingsAppLock.filterTask.execute(new String[] { BaseUtils.removeAccent(((EditTextExt)settingsAppLock.searchBinding.root).getText().toString(), true, true) });
                return;
            }
            // Mode 7 works in onTextChanged; here it only leaves the switch.
            case 7: {
                break;
            }
            case 8: { //Number Formatter
                NumberFormat numberFormatter = (NumberFormat)this.target;
                // The formatter's output for a large sample number shows which grouping character
                // it uses; when that is a comma, the split pattern becomes a literal dot, so the
                // integer part is the text before the dot.
                if (numberFormatter.format(222222222L).contains(",")) {
                    NumberSeparatorConfig.separatorRegex = "\\.";
                } 
                // Markers from the last pass are removed first, so they never pile up or stay at
                // positions the edit has shifted.
                SpanMarker[] spans = s.getSpans(0, s.length(), SpanMarker.class);
                for (SpanMarker span : spans) {
                    s.removeSpan(span);
                }
                
                String currentText = s.toString();
                // A minus sign is assumed to lead the text; adjustCursor starts at -1 in that case
                // so span positions still line up with the unformatted digits.
                boolean glyphs = s.toString().contains("-");

                String rawNumber;
                int adjustCursor;
                String[] numberAll = null;
                char res;
                try {
                    // The pattern is stored regex-escaped, so the backslash is removed before the
                    // plain contains check.
                    if (currentText.contains(NumberSeparatorConfig.separatorRegex.replace("\\", ""))) {
                        numberAll = s.toString().split(NumberSeparatorConfig.separatorRegex);
                    }
                    // Only the part before the separator gets grouping marks; digits after it stay
                    // unmarked.
                    if (numberAll != null && numberAll.length > 0) {
                        rawNumber = numberAll[0];
                        adjustCursor = -1;
                        if (glyphs) {
                            rawNumber = numberAll[0].replace("-", "");
                        } else {
                            adjustCursor = 0;
                        }
                        // Example: "-1234" gives rawNumber "1234", formatted as "1,234" under
                        // comma grouping; the comma at index 1 puts a span at 1-(-1)=2, the "2" in
                        // "-1234", and adjustCursor rises to 0.
                        rawNumber = numberFormatter.format(Long.parseLong(rawNumber));
                        for(int i2 = 0; i2 < rawNumber.length(); ++i2) {
                            res = rawNumber.charAt(i2);
                            if (!Character.isDigit(res)) {
                                // Each span covers the digit the formatted separator comes just
                                // before, since every separator already placed shifts later
                                // indexes by one. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
                                // text typed at a span's edge does not join it.
                                s.setSpan(new SpanMarker(String.valueOf(res)), i2 - adjustCursor, i2 - adjustCursor + 1, 33);
                                ++adjustCursor;
                            }
                        }
                    } else {
                        // Text with no separator is handled as a whole number. Example: "1234567"
                        // becomes "1,234,567"; the commas at 1 and 5 put spans at 1 and 5-1=4,
                        // over the "2" and the "5".
                        rawNumber = s.toString();
                        adjustCursor = -1;
                        if (s.toString().contains("-")) {
                            rawNumber = s.toString().replace("-", "");
                        } else {
                            adjustCursor = 0;
                        }
                        rawNumber = numberFormatter.format(Long.parseLong(rawNumber));
                        for (int i3 = 0; i3 < rawNumber.length(); ++i3) {
                            res = rawNumber.charAt(i3);
                            if (!Character.isDigit(res)) {
                                s.setSpan(new SpanMarker(String.valueOf(res)), i3 - adjustCursor, i3 - adjustCursor + 1, 33);
                                ++adjustCursor;
                            }
                        }
                    }
                } catch (NumberFormatException ex) {
                    // not a whole number: leave the text without separator spans
                }
                // Empty text, a lone "-", any non-digit character or a value beyond the range of
                // long all end in the catch, leaving the text without markers.
                return;
            }
            case 9: { //TouchChooseAppActivity filter
                TouchChooseAppActivity touchChooseAppActivity = (TouchChooseAppActivity)this.target;
                // Same flow as mode 6: a non-empty query replaces any running task, and an empty
                // one restores the full list at once.
                if (!TextUtils.isEmpty(((EditTextExt)touchChooseAppActivity.searchBinding.root).getText().toString())) {
                    if (touchChooseAppActivity.filterTask != null) {
                        if (!touchChooseAppActivity.filterTask.isCancelled()) {
                            touchChooseAppActivity.filterTask.cancel(true);
                        }
                        touchChooseAppActivity.filterTask = null;
                    }
                    touchChooseAppActivity.filterTask = new ActivityFilterTask(touchChooseAppActivity, touchChooseAppActivity);
                    touchChooseAppActivity.filterTask.execute(new String[] { BaseUtils.removeAccent(((EditTextExt)touchChooseAppActivity.searchBinding.root).getText().toString(), true, true) });
                } else {
                    touchChooseAppActivity.filteredApps.clear();
                    touchChooseAppActivity.filteredApps.addAll(touchChooseAppActivity.allApps);
                    touchChooseAppActivity.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 3: { //Home: general search bar
                Home home = (Home)this.target;
                // onTextChanged also calls this for mode 3, so each edit calls it twice.
                home.onSearchTextChanged();
                // With text present, the results view replaces both idle views, the hint is
                // cleared and runnableSearch is queued.
                if (!home.binding.searchEditText.getText().toString().equals("")) {
                    home.binding.searchResultView.setVisibility(View.VISIBLE);
                    home.binding.searchIdleView.setVisibility(View.GONE);
                    home.binding.searchIdleSecondaryView.setVisibility(View.GONE);
                    home.binding.searchEditText.setHint("");
                    home.binding.searchClearButton.setVisibility(View.VISIBLE);
                    Tasks.call("runnableSearch", home.runnableSearch);
                    break;
                }
                // Empty text resets the search and puts back the hint and idle state.
                home.resetSearch();
                home.binding.searchSummaryText.setText("");
                home.binding.searchEditText.setHint(R.string.search_hint);
                home.binding.searchClearButton.setVisibility(View.GONE);
                break;
            }
            case 2: { //Calculator
                CalculatorActivity calculatorActivity2 = (CalculatorActivity)this.target;
                // getLineTop(lineCount) gives the bottom of the last line, so this is how far the
                // content overflows the view. Example: 300 px of text in a 200 px view scrolls to
                // 100; a negative value means everything fits, so it scrolls to the top.
                int scroll = calculatorActivity2.formula.getLayout().getLineTop(calculatorActivity2.formula.getLineCount()) - calculatorActivity2.formula.getHeight();
                if (scroll > 0) {
                    calculatorActivity2.formula.scrollTo(0, scroll);
                } else {
                    calculatorActivity2.formula.scrollTo(0, 0);
                }
                // Any text other than "0" relabels the clear button "C"; nothing in this method
                // changes it back.
                if (s.toString().length() > 0 && !s.toString().equals("0")) {
                    calculatorActivity2.btn_ac.setText("C");
                }
                return;
            }
            case 4: { 
                FilterController filterController = (FilterController)this.target;
                AlarmLiveData itemSelector = filterController.alarm;
                // When an alarm is loaded, the label is written into it and setValue is called
                // again so observers see the change. With no alarm, the text goes to labelInput.
                if (itemSelector.getValue() != null) {//Check item obj available or not
                    AlarmEntity alarmEntity = (AlarmEntity)itemSelector.getValue();
                    alarmEntity.label = s.toString();
                    itemSelector.setValue(alarmEntity);
                } else {
                    filterController.labelInput.setValue(s.toString());
                }
                return;
            }
            case 5: {
                return;
            }
            default: { // widget chooser search (WidgetChoose)
                WidgetChoose widgetChoose = (WidgetChoose) this.target;
                String text = widgetChoose.binding.searchInput.getText().toString();
                // Any task in flight is cancelled before the empty check, so clearing the box also
                // stops a running filter.
                if (widgetChoose.filterTask != null) {
                    widgetChoose.filterTask.cancel(true);
                    widgetChoose.filterTask = null;
                }
                if (text.isEmpty()) {
                    // all groups again, with the launcher's own first row
                    ArrayList items = (ArrayList) widgetChoose.adapter.items;
                    items.clear();
                    items.addAll(widgetChoose.allWidgets);
                    // Restoring the full list also turns edit mode off in the adapter.
                    widgetChoose.adapter.editMode = false;
                    widgetChoose.adapter.notifyDataSetChanged();
                } else {
                    widgetChoose.filterTask = new WidgetFilterTask(widgetChoose);
                    widgetChoose.filterTask.execute(BaseUtils.removeAccent(text, true, true));
                }
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Every case here only breaks, so this callback never acts in any mode.
        switch (this.mode) {

            case 9: {
                break;
            }
            case 8: {
                break;
            }
            case 1: {
                break;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {

            case 0: {
                AIHistoryActivity aiHistoryActivity = (AIHistoryActivity)this.target;
                // Searches on every change, before afterTextChanged runs.
                aiHistoryActivity.search(s.toString());
                break;
            }
            case 6: {
                break;
            }
            case 3: { 
                Home home = (Home)this.target;
                home.onSearchTextChanged();
                break;
            }
            case 7: {//Slidr dynamicText
                Slidr dynamicText = (Slidr)this.target;
                // The label comes from labelInput rather than the passed sequence, then gets
                // measured, redrawn, and the change is reported, in that order, so the redraw uses
                // the new size.
                dynamicText.label = dynamicText.labelInput.getText().toString();
                dynamicText.measureLabel();
                dynamicText.invalidate();
                dynamicText.onLabelChanged();
                break;
            }
            case 2: { //Calculator activity
                break;
            }
            case 4: {
                break;
            }
            case 5: {
                // trimSize is the full length of the text, with no whitespace removed.
                InputPanelController inputPanelController = (InputPanelController)this.target;                
                int trimSize = s.toString().length();
                InputPanelState state = inputPanelController.state;
                boolean blankEmpty = false;
                // Unless empty input is allowed, the send button is enabled only while the text is
                // non-empty.
                if (!state.allowEmpty) {
                    blankEmpty = trimSize == 0;
                    inputPanelController.sendButton.setEnabled(!blankEmpty);
                }
                if (inputPanelController.hintView != null) {
                    boolean usePrimary;
                    state.getClass();
                    // Passed as a raw int, 8 is View.GONE, so the hint view is hidden whenever it
                    // exists.
                    inputPanelController.hintView.setVisibility(8);
                    if (blankEmpty && trimSize == 0 || trimSize < -1) {
                        usePrimary = true;
                    } else {
                        usePrimary = false;
                    }
                    // Example: with allowEmpty false and text "", usePrimary is true, so the tint
                    // is 0 and send is disabled; with "hi" the tint is state.tintColor and send is
                    // enabled. When allowEmpty is true, blankEmpty stays false, so send stays
                    // enabled here even on empty text.
                    trimSize = usePrimary ? 0 : state.tintColor;
                    ParcelCodec.tintEditText(inputPanelController.editText, trimSize);
                    inputPanelController.sendButton.setEnabled(!usePrimary);
                }
                state.getClass();
            }
        }
    }

    // Default watcher: formats numbers with grouping separators
    public ConfigurableTextWatcher() {
        // Mode 8 with the default-locale number format, so grouping follows the device locale.
        this.mode = 8;
        this.target = NumberFormat.getNumberInstance();
    }

    public ConfigurableTextWatcher(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    private void onChangeStepU(int start, int before, int count, CharSequence text) {}
    private void onChangeStepT(int start, int before, int count, CharSequence text) {}
    private void onChangeStepS(int start, int before, int count, CharSequence text) {}
    private void onChangeStepR(int start, int before, int count, CharSequence text) {}
    private void onChangeStepQ(int start, int before, int count, CharSequence text) {}
    private void onChangeStepP(int start, int before, int count, CharSequence text) {}
    private void onChangeStepO(int start, int before, int count, CharSequence text) {}
    private void onChangeStepN(int start, int before, int count, CharSequence text) {}
    private void onChangeStepM(int start, int before, int count, CharSequence text) {}
    private void onChangeStepL(int start, int before, int count, CharSequence text) {}
    private void onChangeStepK(int start, int before, int count, CharSequence text) {}
    private void onChangeStepJ(int start, int before, int count, CharSequence text) {}
    private void onChangeStepI(int start, int before, int count, CharSequence text) {}
    private void onChangeStepH(int start, int before, int count, CharSequence text) {}
    private void onChangeStepG(int start, int before, int count, CharSequence text) {}
    private void onChangeStepF(int start, int before, int count, CharSequence text) {}
    private void onChangeStepE(int start, int before, int count, CharSequence text) {}
    private void onChangeStepD(int start, int before, int count, CharSequence text) {}

    private void onEditStepA(Editable editable) {}
    private void onEditStepB(Editable editable) {}
    private void onEditStepC(Editable editable) {}
}
