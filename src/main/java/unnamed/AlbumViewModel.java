package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.paperdb.Paper;

/**
 * The gallery's lists, loaded from MediaStore off the main thread: all media (mediaData, photos,
 * allPhotos, and its images, videos and files), the albums and the selected album's items,
 * favourites (Paper "Favourate"), recently deleted (MediaStore's trash and Paper "RecenlyDelete";
 * recentlyDeleted is the same list as deletedPhotos), the items selected for an action, and
 * gallery events.
 */
public class AlbumViewModel extends AndroidViewModel {
    public final AlbumRepository repository;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final MutableLiveData<List<MediaItem2>> mediaData = new MutableLiveData<>();
    public final MutableLiveData<List<MediaItem2>> photos = new MutableLiveData<>();
    public final MutableLiveData<List<MediaItem2>> allPhotos = new MutableLiveData<>();
    public final MutableLiveData<List<MediaItem2>> images = new MutableLiveData<>();
    public final MutableLiveData<List<MediaItem2>> videos = new MutableLiveData<>();
    public final MutableLiveData<List<File>> mediaFiles = new MutableLiveData<>();
    public final MutableLiveData<List<Album>> albums = new MutableLiveData<>();
    public final MutableLiveData<List<MediaItem2>> albumPhotos = new MutableLiveData<>();
    public final MutableLiveData<List<MediaItem2>> favoritePhotos = new MutableLiveData<>();
    public final MutableLiveData<List<MediaItem2>> deletedPhotos = new MutableLiveData<>();
    public final MutableLiveData<List<MediaItem2>> recentlyDeleted = deletedPhotos;
    public final MutableLiveData<List<MediaItem2>> selectedMedia = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Object> eventData = new MutableLiveData<>();
    public Album selectedAlbum;

    public AlbumViewModel(@NonNull Application application) {
        super(application);
        repository = new AlbumRepository(application);
    }

    /** Reads all photos and videos and publishes every list made from them. */
    public void loadMedia() {
        repository.loading.setValue(Boolean.TRUE);
        executor.execute(() -> {
            List<MediaItem2> items = repository.loadMedia();
            List<MediaItem2> imageItems = new ArrayList<>();
            List<MediaItem2> videoItems = new ArrayList<>();
            List<File> files = new ArrayList<>();
            for (MediaItem2 item : items) {
                (item.isVideo() ? videoItems : imageItems).add(item);
                if (item.path != null) files.add(new File(item.path));
            }
            images.postValue(imageItems);
            videos.postValue(videoItems);
            mediaFiles.postValue(files);
            photos.postValue(items);
            allPhotos.postValue(items);
            mediaData.postValue(items);
            if (selectedAlbum != null) {
                albumPhotos.postValue(MediaFilters.filterByAlbum(selectedAlbum.name, items));
            }
            repository.loading.postValue(Boolean.FALSE);
        });
    }

    /** MediaStore's trashed items (API 30+) with the app's own "RecenlyDelete" list. */
    public void loadTrashedMedia() {
        executor.execute(() -> {
            List<MediaItem2> items = new ArrayList<>(repository.loadTrashed());
            if (Paper.book().contains("RecenlyDelete")) {
                List<MediaItem2> kept = Paper.book().read("RecenlyDelete");
                for (MediaItem2 item : kept) {
                    if (!items.contains(item)) items.add(item);
                }
            }
            deletedPhotos.postValue(items);
        });
    }

    /** The albums, one per folder that holds media. */
    public void loadAlbums() {
        executor.execute(() -> albums.postValue(AlbumRepository.groupAlbums(repository.loadMedia())));
    }

    public void reloadMedia(Context context) {
        loadMedia();
    }

    public void reloadAlbums() {
        loadAlbums();
    }

    /** Makes the album the selected one and publishes its items. */
    public void selectAlbum(Album album) {
        selectedAlbum = album;
        List<MediaItem2> items = allPhotos.getValue();
        albumPhotos.setValue(MediaFilters.filterByAlbum(album.name, items == null ? new ArrayList<>() : items));
    }

    @Override
    protected void onCleared() {
        executor.shutdown();
    }
}
