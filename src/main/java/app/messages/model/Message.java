package app.messages.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A message.
 *
 * @property id The ID.
 * @property messageId The message ID.
 * @property content The content.
 * @property timestamp The timestamp.
 */
public final class Message {

    /**
     * The ID.
     */
    @Nullable
    public final Integer id;

    /**
     * The message ID.
     */
    @NonNull
    public final String messageId;

    /**
     * The content.
     */
    @NonNull
    public final String content;

    /**
     * The timestamp.
     */
    public final long timestamp;

    /**
     * Constructor that leaves the ID unset.
     *
     * @param id Ignored.
     * @param messageId The message ID.
     * @param content The content.
     * @param timestamp The timestamp.
     * @param defaultsMask Marks which arguments take their default value.
     */
    public Message(
        @Nullable final Integer id,
        @NonNull final String messageId,
        @NonNull final String content,
        final long timestamp,
        final int defaultsMask
    ) {
        // The id argument is dropped so the database can assign one on insert.
        this.id = null;
        this.messageId = messageId;
        this.content = content;
        this.timestamp = timestamp;
    }

    /**
     * Constructor.
     *
     * @param id The ID.
     * @param messageId The message ID.
     * @param content The content.
     * @param timestamp The timestamp.
     */
    public Message(
        @Nullable final Integer id,
        @NonNull final String messageId,
        @NonNull final String content,
        final long timestamp
    ) {
        // A null id means the row has not been stored yet.
        this.id = id;
        this.messageId = messageId;
        this.content = content;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Message) {
                final Message other = (Message) o;
                // All four fields take part, so two unsaved messages with equal content and time
                // are equal.
                if (Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(messageId, other.messageId)
                    && Intrinsics.areEqual(content, other.content) && timestamp == other.timestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final Integer id = this.id;
        // Uses the 31-multiplier scheme over the same fields as equals, so equal messages hash
        // alike.
        final int idHash = (id != null ? id.hashCode() : 0) * 31;
        final String messageId = this.messageId;
        final int messageIdHash = (idHash + (messageId != null ? messageId.hashCode() : 0)) * 31;
        final String content = this.content;
        return (messageIdHash + (content != null ? content.hashCode() : 0)) * 31 + Long.hashCode(timestamp);
    }

    /**
     * Returns the content.
     */
    @Override
    public String toString() {
        // Returns only the content, not the ids or time.
        return content;
    }

}
