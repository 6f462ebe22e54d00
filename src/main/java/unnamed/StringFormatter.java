package unnamed;

public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * The top margin that puts a box `margin` px above the bottom of a width:height frame that is
     * as wide as the screen: for a 1080 px screen, 4:3 and 60 px, 1440 - 60 = 1380.
     */
    public static int computeTopMargin(int screenWidth, int ratioHeight, int ratioWidth, int margin) {
        return screenWidth * ratioHeight / ratioWidth - margin;
    }
}
