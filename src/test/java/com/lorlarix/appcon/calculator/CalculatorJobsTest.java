/*
 * Drives the built-in calculator activity under Robolectric by clicking its key views, then reads
 * the formula and result text views. open() starts it as the launcher would, press() turns a key
 * string into clicks, and assertDisplay() compares both display lines. Other tests follow the
 * calculator into its history screen through the activity-result round trip and check the splash
 * against the premium state. The premium state lives in the BaseSettings singleton, which outlives
 * a test, so the test that sets it resets it in a finally block.
 */
package com.lorlarix.appcon.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.manager.BillingManager;
import com.alnolor.base.utils.BaseSettings;
import com.android.billingclient.api.BillingClient;
import com.launcher.launcher2022.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Locale;

import unnamed.HistoryStore;
import unnamed.SpanMarker;

@RunWith(RobolectricTestRunner.class)
public class CalculatorJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private CalculatorActivity open() {
        // The expected strings use '.' as the decimal point and ',' for grouping, so the default
        // locale is fixed rather than taken from the machine running the tests.
        Locale.setDefault(Locale.US);
        // The launcher's intent for a built-in app (LauncherUtils.launchApp)
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(app.getPackageName(), CalculatorActivity.class.getName());
        // setup() takes the activity through create, start and resume and lays it out; idling the
        // main looper then runs any tasks the activity posted, so the display is settled before
        // the first assertion.
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Each character is one click; digits fall to the default branch and are looked up by name, so
     * '7' clicks the view with id btn_7. Any other character must match a view named that way.
     */
    private static void press(CalculatorActivity a, String keys) {
        for (char c : keys.toCharArray()) {
            int id;
            switch (c) {
                case '+': id = R.id.btn_plus; break;
                case '-': id = R.id.btn_minus; break;
                case 'x': id = R.id.btn_multiply; break;
                case '÷': id = R.id.btn_divide; break;
                case '%': id = R.id.btn_percent; break;
                case '.': id = R.id.btn_decimal; break;
                case '=': id = R.id.btn_equals; break;
                case '(': id = R.id.addParenthesis; break;
                // '<' stands for the delete key and 'C' for the clear key, whose label switches
                // between C and AC.
                case '<': id = R.id.remove_item; break;
                case 'C': id = R.id.btn_clear; break;
                default: id = a.getResources().getIdentifier("btn_" + c, "id", a.getPackageName());
            }
            a.findViewById(id).performClick();
        }
    }

    /**
     * Only plain text is compared, so spans such as the grouping markers do not affect these
     * checks.
     */
    private static void assertDisplay(CalculatorActivity a, String formula, String result) {
        assertEquals(formula, ((TextView) a.findViewById(R.id.formula)).getText().toString());
        assertEquals(result, ((TextView) a.findViewById(R.id.result)).getText().toString());
    }

    @Test
    public void keysComputeWithPrecedencePercentAndErrors() {
        CalculatorActivity a = open();
        assertDisplay(a, "0", "0");
        press(a, "12+34=");
        assertDisplay(a, "12+34", "46");
        press(a, "2+3x4=");
        assertDisplay(a, "2+3x4", "14");
        press(a, "7+3%");
        // Percent takes 3% of the preceding operand: 3% of 7 is 0.21, which replaces the 3 in the
        // formula and shows as the result until '=' adds it to 7.
        assertDisplay(a, "7+0.21", "0.21");
        press(a, "=");
        assertDisplay(a, "7+0.21", "7.21");
        press(a, "1÷0=");
        assertEquals("Error", a.result.getText().toString());
        // An unclosed bracket is accepted at '=': 2x(3+4 evaluates as 2x7 = 14.
        press(a, "2x(3+4=");
        assertDisplay(a, "2x(3+4", "14");
        // Before '=' the result line shows the operand being typed, so deleting the 3 of 123
        // leaves 12 on both lines.
        press(a, "123<");
        assertDisplay(a, "12", "12");
        press(a, "+1234567");
        assertDisplay(a, "12+1234567", "1234567");
        // Grouping separators are drawn by spans, not stored in the text: 1,234,567
        assertEquals(2, ((Spanned) a.result.getText()).getSpans(0, 7, SpanMarker.class).length);
        // With the key labelled "C" only the current operand is cleared; then "AC" clears all
        assertEquals("C", a.btn_ac.getText().toString());
        // The first C clears only the operand 1234567 and leaves "12+"; the key then reads AC, and
        // the second press resets everything to 0.
        press(a, "C");
        assertDisplay(a, "12+", "0");
        press(a, "C");
        assertDisplay(a, "0", "0");
    }

    @Test
    public void aNewNumberAfterEqualsTheSignKeyAndABareBracketGiveTheRightResult() {
        CalculatorActivity a = open();
        // Typing a digit right after '=' starts a new formula instead of appending to 1+1.5, so
        // 2.5+1 gives 3.5.
        press(a, "1+1.5=");
        press(a, "2.5+1=");
        assertDisplay(a, "2.5+1", "3.5");
        press(a, "5-5+5");
        // Two presses of the sign key cancel out, leaving the last 5 positive, so 5-5+5 is 5.
        a.findViewById(R.id.congtru).performClick();
        a.findViewById(R.id.congtru).performClick();
        press(a, "=");
        assertDisplay(a, "5-5+5", "5");
        // An opening bracket with nothing inside it makes the result Error rather than 2.
        press(a, "2+(=");
        assertEquals("Error", a.result.getText().toString());
    }

    /**
     * The history key starts HistoryActivity for a result. Peeking leaves that intent queued, so a
     * later getNextStartedActivityForResult can still take it to deliver the result back.
     */
    private HistoryActivity openHistory(CalculatorActivity a) {
        a.findViewById(R.id.history).performClick();
        Intent next = shadowOf(a).peekNextStartedActivityForResult().intent;
        assertEquals(HistoryActivity.class.getName(), next.getComponent().getClassName());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return history;
    }

    @Test
    public void historyListsPutsBackAndClears() {
        CalculatorActivity a = open();
        press(a, "12+34=");
        press(a, "2+3x4=");
        // Pressing '=' again without new input adds no entry, so the store holds only the two
        // calculations.
        press(a, "=");
        assertEquals(2, HistoryStore.load().size());
        HistoryActivity history = openHistory(a);
        RecyclerView list = history.findViewById(R.id.rv_history);
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        // The list shows the newest entry first, with its formula ending in '='.
        assertEquals("2+3x4=", ((TextView) newest.findViewById(R.id.history_formula)).getText().toString());
        assertEquals("14", ((TextView) newest.findViewById(R.id.history_result)).getText().toString());
        // Tapping an entry puts it back into the calculator, which goes on from its result
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(history.isFinishing());
        // Robolectric does not deliver results on its own: the history's result code and intent
        // are passed to the calculator, as onActivityResult would receive them.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent,
                shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        assertDisplay(a, "12+34", "46");
        // The calculator continues from the restored result: 46+1 gives 47.
        press(a, "+1=");
        assertDisplay(a, "46+1", "47");

        history = openHistory(a);
        list = history.findViewById(R.id.rv_history);
        history.findViewById(R.id.tv_clear_history).performClick();
        // Clearing asks for confirmation in a dialog; the OK button empties the list, shows the
        // empty-state text and empties the store.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_clear).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_empty_history).getVisibility());
        assertTrue(HistoryStore.load().isEmpty());
    }

    @Test
    public void splashAndAdShowUnlessPremium() {
        // Unpaid: the open-app ad runs (off in the default remote config) and its end hides the splash
        CalculatorActivity a = open();
        // Five seconds of looper time let the ad flow end and hide the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, a.splashView.getVisibility());

        BillingManager.initBillingClient(null, "IAP_screen", false);
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // The reported purchase of premium_version makes BaseSettings report premium once the
            // looper is idle.
            BillingClient.reportTestPurchase("premium_version", BillingClient.ProductType.INAPP);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(BaseSettings.getInstance().isPremium());
            // A calculator opened while premium already has its splash hidden after open()'s
            // single idle.
            assertEquals(View.GONE, open().splashView.getVisibility());
        } finally {
            // The settings singleton outlives this test: later tests start unpaid again
            BillingManager.release();
            BaseSettings.getInstance().setPurchase("premium_version", false);
        }
    }
}
