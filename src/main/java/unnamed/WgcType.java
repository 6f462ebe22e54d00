package unnamed;

/**
 * The launcher's own widgets, with their size in desktop cells. Item.newWGCItem picks label and
 * intent by ordinal: 0-2 weather, 3-5 calendar, 6-8 photo, 9 battery, 10-13 clock, 14 suggestions.
 */
public enum WgcType {
    WEATHER_SMALL(2, 2),
    WEATHER_MEDIUM(4, 2),
    WEATHER_LARGE(4, 4),
    CALENDAR_SMALL(2, 2),
    CALENDAR_MEDIUM(4, 2),
    CALENDAR_LARGE(4, 4),
    PHOTO_SMALL(2, 2),
    PHOTO_MEDIUM(4, 2),
    PHOTO_LARGE(4, 4),
    BATTERY(2, 2),
    CLOCK_SMALL(2, 2),
    CLOCK_DIGITAL(2, 2),
    CLOCK_MEDIUM(4, 2),
    CLOCK_LARGE(4, 4),
    SUGGESTION(4, 2);

    public final int spanX;
    public final int spanY;

    WgcType(int spanX, int spanY) {
        this.spanX = spanX;
        this.spanY = spanY;
    }
}
