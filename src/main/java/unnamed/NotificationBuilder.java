/*
 * Collects notification settings in public fields and in a scratch Notification (flags, defaults,
 * sound, lights, vibration, icon), then build copies them into a platform Notification.Builder.
 * Texts passed through limitLength are cut to 5 * 1024 characters. On API 26 and up, with a
 * channel id set, the builder is made for that channel. After building, the scratch flags are
 * OR-ed into the result, so bits set through setFlag or setDefaults are kept even where the
 * builder has no setter for them. Nothing is cleared by build, so the same object can be built
 * again.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a Notification from public fields (title, text, priority, intents, category...), the way
 * the clock and the launcher's services fill them in.
 */
public class NotificationBuilder {
    /**
     * 5 * 1024 = 5120 characters.
     */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;
    public final Context context;
    /**
     * A scratch object only: its when, icon, sound, vibrate, lights, defaults and flags are read
     * back in build and never posted directly.
     */
    public final Notification notification = new Notification();
    public final List<Notification.Action> actions = new ArrayList<>();
    public String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence text;
    public int priority;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public int color;
    public String category;
    public int visibility;
    public boolean onlyAlertOnce;
    public android.graphics.Bitmap largeIcon;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp is taken here, so a builder built later still shows the time of its
        // construction.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
    }

    /** Cuts a text to the length a notification keeps. */
    public static CharSequence limitLength(CharSequence text) {
        // A 6000-character text comes back as its first 5120 characters. Null and shorter texts
        // are returned unchanged.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return limitLength(text);
    }

    public static CharSequence wrap(CharSequence text) {
        return limitLength(text);
    }

    /**
     * setFlag(FLAG_ONGOING_EVENT, true) sets only that bit; passing false clears only the bits in
     * mask and leaves the others as they were.
     */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setLargeIcon(android.graphics.Bitmap icon) {
        largeIcon = icon;
    }

    public void setDefaults(int defaults) {
        notification.defaults = defaults;
        // DEFAULT_LIGHTS also sets FLAG_SHOW_LIGHTS. A later call without DEFAULT_LIGHTS does not
        // clear that flag again.
        if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        }
    }

    public void addAction(int icon, PendingIntent intent, CharSequence title) {
        // The icon is a resource id resolved in this context's package, and the title is cut by
        // limitLength.
        actions.add(new Notification.Action.Builder(Icon.createWithResource(context, icon), limitLength(title), intent).build());
    }

    public Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 && channelId != null
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText != null ? contentText : text)
                .setContentIntent(contentIntent)
                .setFullScreenIntent(fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce(onlyAlertOnce || (notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(notification.defaults)
                .setPriority(priority)
                .setCategory(category)
                .setVisibility(visibility)
                .setColor(color);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (notification.sound != null) {
            // Audio attributes take precedence; the stream type is used only when no attributes
            // are set.
            if (notification.audioAttributes != null) {
                builder.setSound(notification.sound, notification.audioAttributes);
            } else {
                builder.setSound(notification.sound, notification.audioStreamType);
            }
        }
        for (Notification.Action action : actions) {
            builder.addAction(action);
        }
        Notification built = builder.build();
        // OR keeps the bits the builder set itself and adds the scratch ones, so a flag cleared
        // with setFlag but set by the builder stays set.
        built.flags |= notification.flags;
        return built;
    }
}
