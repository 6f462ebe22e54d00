package unnamed;

/** Stands in for the transition library's fallback view helper (the no-reflection ViewUtils base). */
public class NoopViewDelegate extends ViewDelegate {
}
