/*
 * Holds a ConfigKey and ConfigValue together in final fields, unchecked for null.
 */
package unnamed;

public final class ConfigPair {

  public final ConfigKey first;
  public final ConfigValue second;

  public ConfigPair(ConfigKey configKey, ConfigValue configValue) {
    first = configKey;
    second = configValue;
  }

}
