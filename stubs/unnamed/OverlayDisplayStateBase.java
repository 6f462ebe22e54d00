package unnamed;

/**
 * Stands in for the AutoValue parent OverlayDisplayState extends (an SDK internal under an invented
 * name).
 */
public abstract class OverlayDisplayStateBase {
}
