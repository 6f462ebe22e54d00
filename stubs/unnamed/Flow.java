package unnamed;

/** Stands in for a kotlinx.coroutines flow whose emit EmitCoroutine resumes. */
public interface Flow {
    Object emit(Object value, ContinuationContext continuation);
}
