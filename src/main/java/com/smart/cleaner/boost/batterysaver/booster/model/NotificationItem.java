/*
 * An immutable snapshot of one notification: its text fields, tap intent, tag, id, icon and time.
 * Identity through equals and hashCode uses only the id and tag, while hasSameContent compares
 * title, message and summary, so two items can be equal yet differ in content. Natural ordering
 * goes through compareTimestamp.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;

public class NotificationItem implements Comparable {

    private String title;
    private String message;
    private String summary;
    private PendingIntent intent;
    private String tag;
    private int notifyId;
    private Icon icon;
    private long timestamp;

    public NotificationItem(int id, String title, String message, String summary, PendingIntent intent, String tag,
            long timestamp, Icon icon) {
        this.title = title;
        this.message = message;
        this.summary = summary;
        this.intent = intent;
        this.tag = tag;
        this.notifyId = id;
        this.timestamp = timestamp;
        this.icon = icon;
    }

    @Override public int compareTo(@NonNull Object obj) {
        return compareTimestamp((NotificationItem) obj);
    }

    public int getNotifyId() {
        return notifyId;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getSummary() {
        return summary;
    }

    public PendingIntent getIntent() {
        return intent;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Icon getIcon() {
        return icon;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationItem)) {
            return false;
        }
        NotificationItem item = (NotificationItem) o;
        // Tag may be null; ObjectsCompat.equals treats two null tags as equal.
        return notifyId == item.notifyId && ObjectsCompat.equals(tag, item.tag);
    }

    /**
     * Built from the same two fields as equals, so equal items hash alike.
     */
    @Override public int hashCode() {
        return ObjectsCompat.hash(notifyId, tag);
    }

    /**
     * A null argument gives false; fields that are null on both sides count as matching.
     */
    public boolean hasSameContent(NotificationItem other) {
        return other != null
                && ObjectsCompat.equals(title, other.title)
                && ObjectsCompat.equals(message, other.message)
                && ObjectsCompat.equals(summary, other.summary);
    }

    // Newer items sort first.
    public int compareTimestamp(@NonNull NotificationItem t2) {
        // For example, timestamps 200 and 100 give -1, so the item at 200 comes first; equal
        // timestamps give 0.
        return (timestamp - t2.timestamp) > 0 ? -1 : timestamp == t2.timestamp ? 0 : 1;
    }
}
