package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import c.e.a.b.j.c0;
import c.e.a.b.j.h_2;
import c.e.b.l.q;

import java.util.UUID;

/** Stand-in for the push library's token source: the token is made once on this device and kept. */
public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public final TokenSource b = new TokenSource();

    public static FirebaseMessaging a() {
        return instance;
    }

    /** Hands out this install's push token, kept in the app's preferences. */
    public static final class TokenSource {
        public h_2<q> f() {
            c0<q> task = new c0<>();
            try {
                task.setResult(new q(token()));
            } catch (Exception failure) {
                task.setException(failure);
            }
            return task;
        }

        private synchronized String token() throws Exception {
            Context context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            SharedPreferences preferences = context.getSharedPreferences("push_token", Context.MODE_PRIVATE);
            String token = preferences.getString("token", null);
            if (token == null) {
                // A local random id that is never refreshed, unlike the real library, whose token
                // comes from the push service.
                token = UUID.randomUUID().toString();
                preferences.edit().putString("token", token).apply();
            }
            return token;
        }
    }
}
