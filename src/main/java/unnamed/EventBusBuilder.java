package unnamed;

import java.util.ArrayList;

/**
 * Settings for a new EventBus: the generated subscriber indexes it uses.
 */
public final class EventBusBuilder {
    public ArrayList subscriberInfoIndexes;

    public EventBus build() {
        return new EventBus(this);
    }
}
