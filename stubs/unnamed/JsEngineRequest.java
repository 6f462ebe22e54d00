// Stand-in for Google Mobile Ads' JS-engine reference request (SDK internal): keeps how it ended.
package unnamed;

public class JsEngineRequest implements EngineResultSink {
    public Throwable error;
    public boolean rejected;

    @Override
    public void onFailure(String source, Throwable error) {
        this.error = error;
    }

    @Override
    public void onRejected() {
        rejected = true;
    }
}
