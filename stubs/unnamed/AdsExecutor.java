package unnamed;

import java.util.concurrent.Executor;

/**
 * Stands in for Google Mobile Ads' background executor (zzgcs's role, under an invented name) as
 * SdkInfoChecker runs work on it.
 */
public interface AdsExecutor extends Executor {
}
