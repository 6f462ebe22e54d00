/*
 * Builds one viewer page from its item. A path containing .mp4 gets the video view; anything else
 * is loaded into the image view by Glide. While started, the page listens on the event bus and
 * matches each MuteEvent against its position to start, pause or change the sound of its video.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lorlarix.appcon.photo.ui.DetailImageFragment;
import com.launcher.launcher2022.R;

/**
 * One page of the photo viewer: the photo, or the video (played while its page is shown, muted or
 * not as the viewer's MuteEvents say; at its end the viewer shows the play icon).
 */
public class PhotoHolder extends Fragment {
    public MediaItem2 item;
    public int position;
    public DetailImageFragment parentFragment;
    public VideoView videoView;
    /**
     * Cleared whenever a start event plays this page's video again.
     */
    public boolean completed;
    /**
     * Set only once the video is prepared; until then, applyMute has nothing to act on.
     */
    public MediaPlayer player;

    public static PhotoHolder newInstance(MediaItem2 item, int position, DetailImageFragment parent) {
        PhotoHolder page = new PhotoHolder();
        page.item = item;
        page.position = position;
        page.parentFragment = parent;
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.item_photo_page, container, false);
        ImageView image = root.findViewById(R.id.img_page);
        videoView = root.findViewById(R.id.video_page);
        // These fields come only from newInstance, not from fragment arguments; without an item,
        // the page stays blank.
        if (item == null) {
            return root;
        }
        if (item.path != null && item.path.contains(".mp4")) {
            image.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            // The item's URI is preferred over its raw path when it has one.
            videoView.setVideoURI(Uri.parse(item.uri != null ? item.uri : item.path));
            videoView.setOnPreparedListener(mp -> {
                player = mp;
                // Sound follows the viewer's mute flag; a page without a parent starts muted.
                applyMute(parentFragment == null || parentFragment.isMuted);
            });
            videoView.setOnCompletionListener(new CompletionListener(this, (byte) 0));
        } else {
            videoView.setVisibility(View.GONE);
            Glide.with(this).load(item.path).into(image);
        }
        return root;
    }

    public void applyMute(boolean muted) {
        if (player != null) {
            // Volume is all or nothing, the same for both channels.
            float volume = muted ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the register in onStart, and the pause stops a page that is no longer
        // visible from playing on.
        EventBus.getDefault().unregister(this);
        if (videoView != null) {
            videoView.pause();
        }
    }

    /** "start" plays this page's video if it is the page shown, "exit" and "pause" stop it, "mute"/"nomute" set its sound. */
    @Subscribe
    public void onEvent(MuteEvent event) {
        if (videoView == null || videoView.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only the page whose position matches the start event plays.
        if ("start".equals(event.action) && event.position == position) {
            completed = false;
            applyMute(event.muted);
            videoView.start();
        } else if ("exit".equals(event.message) || "pause".equals(event.message)) {
            videoView.pause();
        } else if ("play".equals(event.message) && CrashLogWriter.currentPosition == position) {
            videoView.start();
        } else if ("mute".equals(event.message) || "nomute".equals(event.message)) {
            applyMute("mute".equals(event.message));
        }
    }
}
