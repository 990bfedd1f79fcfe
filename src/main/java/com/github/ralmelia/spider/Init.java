package com.github.ralmelia.spider;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Init {

    /** One shared worker, a daemon so that it does not keep the program alive. */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Init");
        t.setDaemon(true);
        return t;
    });

    /** Posts the task to the Android main thread. */
    public static void run(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Runs the task on the shared background executor. */
    public static void execute(Runnable r) {
        executor.execute(r);
    }
}
