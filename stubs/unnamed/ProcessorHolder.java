package unnamed;

/**
 * Stands in for the owner of a BundleProcessor (an SDK internal under an invented name).
 */
public class ProcessorHolder {
    public final BundleProcessor processor;

    public ProcessorHolder(BundleProcessor processor) {
        this.processor = processor;
    }
}
