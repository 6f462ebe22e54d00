package unnamed;

/**
 * Stands in for the object-pool factory interface of the pooling helpers copied into unnamed (an
 * internal under an invented name): makes a new pooled object and tells whether one may be reused.
 */
public interface PooledObjectFactory {
    Object acquire();

    boolean isValid(Object obj);
}
