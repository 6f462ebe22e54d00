package unnamed;

import java.util.ArrayList;

/**
 * Stands in for the sink ListDispatcher submits to (a Google Mobile Ads internal under an invented
 * name).
 */
public interface ListSink {
    void submit(ArrayList items, Object extra);
}
