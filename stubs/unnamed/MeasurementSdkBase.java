package unnamed;

/**
 * Stands in for Firebase Analytics' measurement SDK base (obfuscated kf6) as ForwardingAnalytics
 * extends it.
 */
public abstract class MeasurementSdkBase implements MeasurementSdkApi {
}
