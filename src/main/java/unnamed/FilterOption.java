package unnamed;

/**
 * An entry of the camera's filter list: the filter preset it applies.
 */
public final class FilterOption {
    public final FilterPreset preset;

    public FilterOption(FilterPreset preset) {
        this.preset = preset;
    }
}
