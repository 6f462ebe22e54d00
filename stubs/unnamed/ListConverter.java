package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the converter ListDispatcher runs (a Google Mobile Ads internal under an invented
 * name).
 */
public interface ListConverter {
    ArrayList convert(AdLoadRequest request, Object extra, List items);
}
