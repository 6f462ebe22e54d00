/*
 * Adds no members to MessageContract; it only tags implementing types.
 */
package unnamed;

public interface EmptyMarker extends MessageContract {
}
