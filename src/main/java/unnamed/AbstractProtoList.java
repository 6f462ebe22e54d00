/*
 * Random-access, freezable list base whose constructor always passes false to AbstractList2.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractProtoList
    extends AbstractList2
    implements RandomAccess, Freezable {

    protected AbstractProtoList() {
        super(false);
    }
}
