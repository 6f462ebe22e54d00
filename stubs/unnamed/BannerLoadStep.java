// Stand-in for a scrambled ad-SDK task interface (AppLovin mediation banner load step): b() runs it.
package unnamed;

public interface BannerLoadStep {
    void b();
}
