// Stand-in for a dependency-injection option the ad SDK copies pass to ProvidedInstance.
package unnamed;

public class ProviderOption {
}
