// Stand-in for com.otaliastudios:cameraview's Filters enum: each preset names the filter class it makes.
package unnamed;

public enum FilterPreset {
    NONE(PlainFilter.class);

    public final Class<? extends CameraFilter> filterClass;

    FilterPreset(Class<? extends CameraFilter> filterClass) {
        this.filterClass = filterClass;
    }
}
