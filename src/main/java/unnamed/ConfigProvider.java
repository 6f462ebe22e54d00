/*
 * Supplies a source, threshold, enabled flag and context-driven value.
 */
package unnamed;

public interface ConfigProvider {

    ConfigSource getSource();

    Double getThreshold();

    Boolean getEnabled();

    Object resolve(ContinuationContext continuationContext);
}
