/*
 * Holds one ProviderConfig, created in the constructor and wrapped in a ValueHolder with 0; get
 * returns holder.value cast back, and warmUp touches the shared INSTANCE.
 */
package unnamed;

public final class ConfigProvider2 implements InstanceProvider {
    public static final ConfigProvider2 INSTANCE = new ConfigProvider2();
    public final ValueHolder holder;

    public ConfigProvider2() {
        ProviderConfig config = new ProviderConfig();
        this.holder = new ValueHolder(config, 0);
    }

    public static void warmUp() {
        INSTANCE.get();
    }

    @Override
    public final ProviderConfig get() {
        return (ProviderConfig) this.holder.value;
    }
}
