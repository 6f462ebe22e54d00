package unnamed;

/**
 * Stands in for the Google Mobile Ads callback told when its JavaScript engine is rejected.
 */
public interface EngineFailureCallback {
    void onTick();
}
