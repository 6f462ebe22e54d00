package unnamed;

/** Stands in for the settings source a ConfigProvider reports (an SDK internal under an invented name). */
public interface ConfigSource {
}
