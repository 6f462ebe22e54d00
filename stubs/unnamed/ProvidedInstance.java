// Stand-in for the ad SDK object a ProviderBundle's factory creates; it keeps what it was built from.
package unnamed;

public class ProvidedInstance {
    public final ValueProvider[] providers;
    public final ProviderOption firstOption;
    public final ProviderOption secondOption;
    public final InstanceConfig config;

    public ProvidedInstance(ValueProvider first, ValueProvider second, ValueProvider third, ValueProvider fourth,
            ProviderOption firstOption, ProviderOption secondOption, InstanceConfig config) {
        this.providers = new ValueProvider[] {first, second, third, fourth};
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.config = config;
    }
}
