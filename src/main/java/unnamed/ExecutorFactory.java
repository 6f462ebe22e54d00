/*
 * Serves as a shared, stateless INSTANCE for three callback interfaces. createMessageDigest
 * returns a MessageDigest for the algorithm, taken from the given provider when one is supplied.
 * get builds a new single-thread scheduled executor on every call and returns it as a
 * ListeningScheduledExecutor. accept only casts its argument to ScheduledTask.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory implements MessageDigestFactory, ValueSupplier, ResultConsumer {
  
  public static final ExecutorFactory INSTANCE = new ExecutorFactory();
  
  @Override
  public Object createMessageDigest(String algorithm, Provider provider) throws NoSuchAlgorithmException {
    // Throws NoSuchAlgorithmException when the algorithm is unavailable; a null provider lets the
    // JCA choose among all installed providers.
    return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
  }
  
  @Override
  public Object get() {
    Object defaults = ExecutorDefaults.INSTANCE;
    ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor(ThreadFactories.DEFAULT); 
        // The wrapper is created only when the executor is not already that type, so each call
        // yields a fresh thread owned by the caller.
        return (executorService instanceof ListeningScheduledExecutor) ? (ListeningScheduledExecutor)executorService : new ListeningScheduledExecutor(executorService);
  }
  
  @Override
  public void accept(Object update) {
      ScheduledTask task = (ScheduledTask) update;
  }
}
