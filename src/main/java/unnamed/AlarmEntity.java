/*
 * Holds one alarm row in memory and writes it into a compiled statement for the insert and update
 * adapters. Those adapters only work if bindTo's index order matches the column lists in their
 * SQL.
 */
package unnamed;

/**
 * One row of the alarm table. timeMinutes is minutes after midnight; repeatDays is the weekday
 * mask, Monday = 1 up to Sunday = 64; noRepeat marks a one-shot alarm, which is disabled after it
 * rings; snoozeMinutes 0 means no snooze.
 */
public class AlarmEntity {
    /**
     * The constructor leaves this at 0, which the insert's nullif(?, 0) turns into NULL.
     * AlarmInsertionAdapter.insert then writes the new row id back here.
     */
    public int id;
    public int timeMinutes;
    public int repeatDays;
    public boolean enabled;
    public boolean vibrate;
    public String soundTitle;
    public String soundUri;
    public String imageUri;
    public int snoozeMinutes;
    public String label;
    public boolean noRepeat;
    public boolean checkRamdom;
    public int timeRamdom;
    public boolean randomBefore;
    public boolean powerAlarm;
    public String var1;
    public String var2;
    public String var3;
    public boolean snoozeEnabled;

    /**
     * Takes every column except id, so a freshly built alarm always starts with id 0.
     */
    public AlarmEntity(int timeMinutes, int repeatDays, boolean enabled, boolean vibrate, String soundTitle,
                       String soundUri, String imageUri, int snoozeMinutes, String label, boolean noRepeat,
                       boolean checkRamdom, int timeRamdom, boolean randomBefore, boolean powerAlarm, String var1,
                       String var2, String var3, boolean snoozeEnabled) {
        this.timeMinutes = timeMinutes;
        this.repeatDays = repeatDays;
        this.enabled = enabled;
        this.vibrate = vibrate;
        this.soundTitle = soundTitle;
        this.soundUri = soundUri;
        this.imageUri = imageUri;
        this.snoozeMinutes = snoozeMinutes;
        this.label = label;
        this.noRepeat = noRepeat;
        this.checkRamdom = checkRamdom;
        this.timeRamdom = timeRamdom;
        this.randomBefore = randomBefore;
        this.powerAlarm = powerAlarm;
        this.var1 = var1;
        this.var2 = var2;
        this.var3 = var3;
        this.snoozeEnabled = snoozeEnabled;
    }

    /** Binds the columns in table order from index 1, id first. */
    public void bindTo(CompiledStatement statement) {
        // The order must match the column lists in AlarmInsertionAdapter's INSERT and
        // AlarmUpdateAdapter's SET clause: index 1 is id, then each column in the order those
        // statements name it, 19 indexes in all. Moving a line here shifts values into the wrong
        // columns without any error.
        statement.c(1, id);
        // Booleans go in as 1 or 0, and checkRamdom is the first of them.
        statement.c(2, checkRamdom ? 1 : 0);
        statement.c(3, repeatDays);
        bindText(statement, 4, imageUri);
        statement.c(5, enabled ? 1 : 0);
        bindText(statement, 6, label);
        statement.c(7, powerAlarm ? 1 : 0);
        statement.c(8, randomBefore ? 1 : 0);
        statement.c(9, noRepeat ? 1 : 0);
        bindText(statement, 10, soundTitle);
        bindText(statement, 11, soundUri);
        statement.c(12, timeMinutes);
        statement.c(13, timeRamdom);
        statement.c(14, snoozeMinutes);
        bindText(statement, 15, var1);
        bindText(statement, 16, var2);
        bindText(statement, 17, var3);
        statement.c(18, vibrate ? 1 : 0);
        statement.c(19, snoozeEnabled ? 1 : 0);
    }

    /**
     * The text fields may be null. A null binds SQL NULL; any other value binds the string, so
     * bindString never receives null from here.
     */
    private static void bindText(CompiledStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
