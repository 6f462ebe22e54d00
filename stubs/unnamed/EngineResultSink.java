// Stand-in for Google Mobile Ads' JS-engine result callback (SDK internal): told of a failure or a rejected reference.
package unnamed;

public interface EngineResultSink {
    void onFailure(String source, Throwable error);

    void onRejected();
}
