// Stand-in for a merged SDK component interface (scheduler, worker, context, status and metadata getters) that StateHolderBase implements.
package unnamed;

import android.content.Context;

public interface ServiceComponent {
    TaskScheduler getScheduler();

    ServiceWorker getServiceWorker();

    Context getServiceContext();

    StatusValues getStatusValues();

    ServiceMetadata getServiceMetadata();
}
