package unnamed;

import android.util.Log;

/**
 * Stands in for the Facebook SDK's InstrumentData (a crash report it would save for upload): here
 * save() writes the report to logcat, since nothing is uploaded.
 */
public final class InstrumentData {
    public final Throwable error;
    public final InstrumentType type;

    private InstrumentData(Throwable error, InstrumentType type) {
        this.error = error;
        this.type = type;
    }

    public static InstrumentData build(Throwable error, InstrumentType type) {
        return new InstrumentData(error, type);
    }

    public void save() {
        Log.w("InstrumentData", type.name(), error);
    }
}
