/*
 * Tests the messages list and its table through the DAO from the app's generated component. One
 * test opens ChannelsActivity, waits for the empty state, inserts a row off the main thread and
 * checks the row's text and time. Another checks that a message with a null id gets a new row
 * beside one stored with a given id. The last checks that inserts on the main thread are refused,
 * and that a messages table with other columns left in the file makes an insert fail.
 */
package com.cm.notifire.messages;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.messages.dao.MessagesDao;
import app.messages.model.Message;

import com.cm.notifire.Await;
import com.cm.notifire.NotifireApplication;
import com.cm.notifire.R;
import com.cm.notifire.channels.ChannelsActivity;
import com.cm.notifire.di.NotifireComponent;

import java.util.GregorianCalendar;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MessagesPageTest {
    private final NotifireApplication app = (NotifireApplication) RuntimeEnvironment.getApplication();
    private final MessagesDao dao = NotifireComponent.getMessagesDao((NotifireComponent) app.generatedComponent());
    /**
     * A null id leaves the id to the database; GregorianCalendar counts months from 0, so month 2
     * is the third month, which the list later shows as Mar.
     */
    private final Message message = new Message(null, "m1", "Hello there",
            new GregorianCalendar(2021, 2, 4, 10, 5).getTimeInMillis());

    private void insertInBackground() throws Exception {
        insertInBackground(message);
    }

    private void insertInBackground(Message message) throws Exception {
        // The DAO refuses main-thread inserts, so each insert runs on its own thread; get() waits
        // for it and rethrows any failure wrapped in an ExecutionException.
        FutureTask<Void> task = new FutureTask<>(() -> dao.insert(message), null);
        new Thread(task).start();
        task.get();
    }

    @Test
    public void storedMessageAppearsInOpenListAndEmptyStateHides() throws Exception {
        ChannelsActivity activity = Robolectric.buildActivity(ChannelsActivity.class).setup().get();
        View empty = activity.findViewById(R.id.noMessagesView);
        RecyclerView list = activity.findViewById(R.id.list);
        // The empty-state view becomes visible only once the observer's first, empty list has
        // arrived.
        Await.until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getChildCount());

        insertInBackground();
        Await.until(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
        View row = list.getChildAt(0);
        assertEquals("Hello there", ((TextView) row.findViewById(R.id.message)).getText().toString());
        String time = ((TextView) row.findViewById(R.id.timestamp)).getText().toString();
        // The time is checked by its parts, and the whole text is the assertion message, so a
        // failure shows what was rendered.
        assertTrue(time, time.contains("2021") && time.contains("Mar") && time.contains("10:05"));
    }

    @Test
    public void messageWithoutIdGetsItsOwnRowAfterOneWithStoredId() throws Exception {
        // Id 7 is stored as given; the next message, with a null id, must get a new row rather
        // than replace it, which leaves two rows.
        insertInBackground(new Message(7, "m0", "Earlier", 0));
        insertInBackground();
        // Opens the file by the same name that DatabaseModule uses, to count the rows without
        // going through the DAO.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("notifire.db").getPath(), null, 0);
        try (Cursor rows = db.rawQuery("SELECT id FROM messages", null)) {
            assertEquals(2, rows.getCount());
        } finally {
            db.close();
        }
    }

    @Test
    public void insertRefusedOnMainThreadAndOnTableOfOtherColumns() throws Exception {
        try {
            dao.insert(message);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("main thread"));
        }
        // The databases directory is created first, since the app has not opened its database yet
        // in this test.
        app.getDatabasePath("notifire.db").getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("notifire.db"), null);
        // A messages table with only id and text at version 1 is left in the file, so the app's
        // next open finds columns it does not expect.
        db.execSQL("CREATE TABLE messages (id INTEGER PRIMARY KEY, text TEXT)");
        db.setVersion(1);
        db.close();
        try {
            insertInBackground();
            fail();
        } catch (java.util.concurrent.ExecutionException e) {
            // The cause carries the worker thread's error, whose text names the expected table and
            // what was found, including the text column.
            String text = e.getCause().getMessage();
            assertTrue(text, text.startsWith("messages(com.cm.notifire.db.models.Message)")
                    && text.contains("Found") && text.contains("text"));
        }
    }
}
