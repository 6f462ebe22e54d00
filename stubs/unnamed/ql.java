// Stand-in for an internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// a future callback: zzb gets the result, zza the failure.
package unnamed;

public interface ql {
    void zza(Throwable throwable);

    void zzb(Object result);
}
