/*
 * Builds a fixed, process-wide set of sample channel items once, in a static initializer, storing
 * each both in an ordered list and in a map keyed by id. ChannelItem is an immutable value type
 * whose equality, hash and string form come from its fields.
 */
package app.channels.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelData {
  public static final ChannelData instance = new ChannelData();

  /**
   * The static loop creates this many items, with ids "1" up to this value; at 1 only item "1"
   * exists.
   */
  public static final int initialId = 1;

  public static final List<ChannelItem> items = new ArrayList<>();
  public static final Map<String, ChannelItem> itemsById = new HashMap<>();

  static {

    // The loop ends only when count equals initialId, so initialId must be at least 1. Item k gets
    // k extra detail lines; for k = 1 details are "Details about Item: 1" plus one "More details
    // information here." line.
    int count = 1;
    while (true) {
      final String id = String.valueOf(count);
      StringBuilder builder = new StringBuilder();

      builder.append("Details about Item: ").append(count);
      for (int j = 0; j < count; j++) {
        builder.append("\nMore details information here.");
      }
      final String details = builder.toString();

      final ChannelItem item = new ChannelItem(id, "MOBILE PUSH", details);
      items.add(item);
      itemsById.put(item.id, item);
      if (count==initialId) break;
      ++count;
    }
  }

  /**
   * A dummy item representing a piece of content.
   */
  public static final class ChannelItem {
    public final String id;
    public final String content;
    public final String details;

    public ChannelItem(String id, String content, String details) {
      this.id = id;
      this.content = content;
      this.details = details;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ChannelItem) {
          ChannelItem otherItem = (ChannelItem) other;
          if (Intrinsics.areEqual(this.id, otherItem.id) && Intrinsics.areEqual(this.content, otherItem.content) && Intrinsics.areEqual(
              this.details, otherItem.details)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String value = this.id;
      // Folds the hashes as (h(id) * 31 + h(content)) * 31 + h(details), with 0 for a null field,
      // matching the field-wise equals above.
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.content;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.details;
      result += value != null ? value.hashCode() : 0;
      return result;
    }

    @Override
    public String toString() {
      return this.content;
    }
  }
}
