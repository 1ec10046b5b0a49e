/*
 * Shows a list of Message objects in a RecyclerView, one messages_list_item row each, with the
 * message text and its formatted time. The list is held by reference, and its size is the item
 * count. onCreateViewHolder saves the parent's context, and onBindViewHolder uses it to load the
 * date format string, so binding relies on a holder having been created first.
 */
package app.messages.ui;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.model.Message;

import com.cm.notifire.R;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

public final class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessageViewHolder> {

  static {
    Reflection.getOrCreateKotlinClass(MessagesAdapter.class).getSimpleName();
  }

  public final List<Message> messages;

  public Context context;

  public MessagesAdapter(@NonNull final List<Message> messages) {
    this.messages = messages;
  }

  @Override
  @NonNull
  public MessageViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
    context = parent.getContext();
    final View view =
        LayoutInflater.from(context)
            .inflate(R.layout.messages_list_item, parent, false);
    return new MessageViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return messages.size();
  }

  @Override
  public void onBindViewHolder(@NonNull final MessageViewHolder holder, final int position) {
    final Message message = messages.get(position);
    // timestamp is read as milliseconds since the epoch.
    final Date date = new Date(message.timestamp);
    // The resource string is a skeleton that getBestDateTimePattern turns into the default
    // locale's field order. The pattern is rebuilt on every bind.
    final String formattedDate = DateFormat.getBestDateTimePattern(
        Locale.getDefault(), context.getString(R.string.message_date_time_format));
    final SimpleDateFormat dateFormat = new SimpleDateFormat(formattedDate);
    holder.timeView.setText(dateFormat.format(date));
    holder.messageView.setText(message.content);
  }

  public final class MessageViewHolder extends RecyclerView.ViewHolder {

    public final TextView timeView;

    public final TextView messageView;

    /**
     * The findViewById results are cast directly, so a view at these ids that is not a TextView
     * throws ClassCastException.
     */
    public MessageViewHolder(@NonNull final View view) {
      super(view);
      final View timeView2 = view.findViewById(R.id.timestamp);
      timeView = (TextView)timeView2;

      final View messageView2 = view.findViewById(R.id.message);
      messageView = (TextView)messageView2;
    }
  }
}
