/*
 * Shows ChannelData.ChannelItem entries in a RecyclerView, one channels_list_item row per entry,
 * writing only each item's content string into the row's message text view. The adapter keeps the
 * caller's list object, not a copy, so the item count and every bind read that list's current
 * contents.
 */
package app.channels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.channels.data.ChannelData;

import com.cm.notifire.R;

import java.util.List;

public final class ChannelsAdapter  extends RecyclerView.Adapter<ChannelsAdapter.ItemViewHolder> {

    /**
     * Shared with the caller; after changing it, RecyclerView must be told through the adapter's
     * notify methods or rows go stale.
     */
    public final List<ChannelData.ChannelItem> items;

    public ChannelsAdapter(List<ChannelData.ChannelItem> items) {
      this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int mType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.channels_list_item, parent, false);

      return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
      ChannelData.ChannelItem channel = items.get(position);
      holder.messageText.setText(channel.content);
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
      public final TextView messageText;

      public ItemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.message);
        messageText = (TextView) findViewById;
      }
    }
}
