package unnamed;

/**
 * Stands in for a name the library copies give to two subscribers (one class holds both): the
 * database callback ReaderAdapter extends (told when a pass over a database begins, covers a range,
 * ends), and the RxJava subscriber ValueDrainSubscriber hands values to (onNext, then onError or
 * onComplete; a subscriber that takes no values ignores them).
 */
public abstract class Subscriber {
    public final int kind;
    public final int mask;

    public Subscriber(byte kind, int mask) {
        this.kind = kind;
        this.mask = mask;
    }

    public abstract void onBegin(FrameworkDatabase database);

    public abstract void onRange(FrameworkDatabase database, int from, int to);

    public abstract void onEnd(FrameworkDatabase database);

    public abstract void onReceive(FrameworkDatabase database, int from, int to);

    public void onNext(Object value) {
    }

    public void onError(Throwable error) {
    }

    public void onComplete() {
    }
}
