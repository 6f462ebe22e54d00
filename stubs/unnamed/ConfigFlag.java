// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a flag of the SDK's flag store (zzba.zzc()); its flags are DefaultedFlag objects.
package unnamed;

public interface ConfigFlag {
}
