package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.e.b.p.q;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the push library's service that hands delivered messages and new tokens to the app. */
public class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** A new-token intent carries the token in the "token" extra; any other intent is a message whose extras are its bundle. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executor.execute(() -> {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                h(intent.getStringExtra("token"));
            } else {
                f(new q(intent.getExtras()));
            }
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    /** A message was delivered. */
    public void f(q message) {
    }

    /** The push service issued a new token. */
    public void h(String token) {
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
