/*
 * Reacts to an error callback by converting the configured item list from the loader's ad config
 * and submitting the result to the sink. The error value itself is not read.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.List;

public final class ListDispatcher
implements ErrorCallback {
    public final AdLoadRequest loader;
    public final ListSink sink;
    public final AdConfig config;
    public final ListConverter converter;

    public ListDispatcher(AdLoadRequest loader, ListSink sink, ListConverter converter) {
        this.loader = loader;
        this.sink = sink;
        this.converter = converter;
        // The config is read and cast once, at construction; a config of another type fails here.
        this.config = (AdConfig) loader.details.config;
    }

    @Override
    public final void onResult(zze error) {
        List list = this.config.items;
        ArrayList arrayList = this.converter.convert(this.loader, null, list);
        this.sink.submit(arrayList, null);
    }
}
