package unnamed;

/** Hears a Slidr: every value while sliding, then the end of the slide. */
public interface ZoomSliderListener {
    void applyZoom(float value);

    void stop();
}
