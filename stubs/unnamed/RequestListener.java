// Stand-in for Fresco's ProducerListener: hears each producer's start, success, failure and cancellation.
package unnamed;

public interface RequestListener {
    default void onStart(RequestContext context, String producerName) {
    }

    default void onSuccess(RequestContext context, String producerName, ExtraInfo extras) {
    }

    default void onFailure(RequestContext context, String producerName, Throwable error, ExtraInfo extras) {
    }

    default void onProducerCancelled(RequestContext context, String producerName) {
    }
}
