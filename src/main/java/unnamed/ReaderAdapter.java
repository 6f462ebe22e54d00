/*
 * Subscriber that passes database notifications on to an Owner, wrapping the FrameworkDatabase in
 * a new Wrapper on each call. onRange simply forwards to onReceive. onEnd calls owner.end before
 * storing the database in owner.currentDatabase, so end still sees the previous value.
 */
package unnamed;

public final class ReaderAdapter extends Subscriber {
    public final Owner owner;

    public ReaderAdapter(Owner owner, int mask) {
        super((byte) 0, mask);
        this.owner = owner;
    }

    @Override
    public final void onBegin(FrameworkDatabase database) {
        owner.begin(new Wrapper(database));
    }

    @Override
    public final void onRange(FrameworkDatabase database, int i, int i2) {
        onReceive(database, i, i2);
    }

    @Override
    public final void onEnd(FrameworkDatabase database) {
        Wrapper controller = new Wrapper(database);
        Owner owner = this.owner;
        owner.end(controller);
        owner.currentDatabase = database;
    }

    @Override
    public final void onReceive(FrameworkDatabase database, int i, int i2) {
        owner.receive(new Wrapper(database), i, i2);
    }
}
