// Stand-in for the ad SDK configuration that ProvidedInstance is built with.
package unnamed;

public class InstanceConfig {
}
