package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the component registry an InitGuard counts itself in (Firebase measurement's zzio
 * role, under an invented name): components created and initialized.
 */
public class ComponentHost {
    public int createdCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
}
