// The album loader's result consumer, an app lambda the first commit names but lacks: hands the result to its action.
package unnamed;

public final class ResultHandler {
    public final TaggedAction action;

    public ResultHandler(TaggedAction action) {
        this.action = action;
    }

    public void handle(Object result) {
        action.accept(result);
    }
}
