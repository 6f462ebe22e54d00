// Stand-in for Kotlin's Function1 as DataStore's corruption handler holds it: gives the replacement data.
package unnamed;

public interface FallbackFunction {
    Object invoke(Object argument);
}
