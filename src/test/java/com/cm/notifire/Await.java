package com.cm.notifire;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Waits for work on other threads (HTTP, database) by running the main looper until a condition holds. */
public final class Await {
    private Await() {
    }

    public static void until(BooleanSupplier condition) throws InterruptedException {
        // The ten-second limit counts from the first call, not from each check.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling first runs posted main-thread work, such as LiveData updates, before each
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 10 s");
            }
            // A short sleep gives background threads time between checks.
            Thread.sleep(20);
        }
    }
}
