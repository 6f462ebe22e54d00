/*
 * Passes a fallback BaseStatusMessage unchanged to the StatusMessageBase constructor.
 */
package unnamed;

public final class ResultWrapper extends StatusMessageBase {
  public ResultWrapper(BaseStatusMessage fallback) {
    super(fallback);
  }
}
