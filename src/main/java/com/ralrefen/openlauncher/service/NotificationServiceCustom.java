package com.ralrefen.openlauncher.service;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.HashMap;
import java.util.List;

import unnamed.ErrorLogger;

/**
 * Notification listener: keeps the per-app notification counts the icon badges show, hands posted
 * and removed notifications to the lock screen and the notification centre (OverlayService), and
 * gives access to the playing media session for the media cards.
 */
public class NotificationServiceCustom extends NotificationListenerService {
    public static NotificationServiceCustom myService;
    /**
     * True while a call from an app other than the phone (its notification has the call category)
     * rings, so the screen-off lock screen waits.
     */
    public boolean coCuocGoiDenOTT = false;
    public final HashMap<String, Integer> hashMapNotification = new HashMap<>();
    public MediaController mediaController;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        myService = this;
        countNotifications();
    }

    @Override
    public void onListenerDisconnected() {
        if (myService == this) {
            myService = null;
        }
        super.onListenerDisconnected();
    }

    @Override
    public void onDestroy() {
        if (myService == this) {
            myService = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        myService = this;
        countNotifications();
        if (isCall(sbn) && !"com.android.server.telecom".equals(sbn.getPackageName())) {
            coCuocGoiDenOTT = true;
        }
        if (OverlayService.overlayService != null) {
            OverlayService.overlayService.addNotification(sbn);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        countNotifications();
        if (isCall(sbn)) {
            coCuocGoiDenOTT = false;
        }
        if (OverlayService.overlayService != null) {
            OverlayService.overlayService.removeNotification(sbn);
        }
    }

    private static boolean isCall(StatusBarNotification sbn) {
        return sbn.getNotification() != null && Notification.CATEGORY_CALL.equals(sbn.getNotification().category);
    }

    /**
     * Counts the shown notifications per package (group summaries left out).
     */
    public final synchronized void countNotifications() {
        hashMapNotification.clear();
        try {
            StatusBarNotification[] active = getActiveNotifications();
            if (active == null) {
                return;
            }
            for (StatusBarNotification sbn : active) {
                if ((sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
                    continue;
                }
                Integer count = hashMapNotification.get(sbn.getPackageName());
                hashMapNotification.put(sbn.getPackageName(), count == null ? 1 : count + 1);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, "countNotifications");
        }
    }

    public HashMap<String, Integer> getHashMapNotification() {
        return hashMapNotification;
    }

    /**
     * The first active media session, found through this listener's access; null when none.
     */
    public MediaController getMediaController() {
        try {
            MediaSessionManager manager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
            List<MediaController> sessions = manager.getActiveSessions(new ComponentName(this, NotificationServiceCustom.class));
            mediaController = sessions.isEmpty() ? null : sessions.get(0);
        } catch (Exception e) {
            mediaController = null;
        }
        return mediaController;
    }

    /**
     * Whether a media card should show: a session exists that is playing or paused.
     */
    public boolean checkMpController() {
        MediaController controller = getMediaController();
        if (controller == null || controller.getPlaybackState() == null) {
            return false;
        }
        int state = controller.getPlaybackState().getState();
        return state == PlaybackState.STATE_PLAYING || state == PlaybackState.STATE_PAUSED
                || state == PlaybackState.STATE_BUFFERING;
    }

    /**
     * Forgets the media session, once its card was closed or it has nothing to play.
     */
    public void stopTimer() {
        mediaController = null;
    }
}
