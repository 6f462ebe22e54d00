// The album loader's observer, an app class the first commit names but lacks: ends the repository's loading state and
// hands a result on (an error is logged).
package unnamed;

import android.util.Log;

public final class LoadObserver {
    public final AlbumRepository repository;
    public final ResultHandler handler;

    public LoadObserver(AlbumRepository repository, ResultHandler handler) {
        this.repository = repository;
        this.handler = handler;
    }

    public void onSuccess(Object result) {
        repository.loading.setValue(Boolean.FALSE);
        handler.handle(result);
    }

    public void onError(Throwable error) {
        repository.loading.setValue(Boolean.FALSE);
        Log.d("AlbumDetailRepository", "onError: Called" + error.getMessage());
    }
}
