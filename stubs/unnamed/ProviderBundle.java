// Stand-in for an ad SDK's dagger factory bundle (the providers and options a ProvidedInstance is built from).
package unnamed;

public class ProviderBundle {
    public Object firstProvider;
    public Object secondProvider;
    public Object thirdProvider;
    public Object fourthProvider;
    public Object firstOption;
    public Object secondOption;
    public Object config;
}
