package unnamed;

/**
 * Stands in for the configuration ConfigProvider2 provides (an SDK internal under an invented
 * name).
 */
public class ProviderConfig implements StoredValue {
}
