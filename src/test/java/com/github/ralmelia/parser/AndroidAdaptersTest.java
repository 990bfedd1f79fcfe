/*
 * Runs under Robolectric to check the Android-facing adapters: releasing a lock, starting a
 * thread, posting to the main looper, running on a background worker, and setting a view's text
 * colour.
 */
package com.github.ralmelia.parser;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AndroidAdaptersTest {

    @Test
    public void locksThreadsAndTasks() throws Exception {
        ReentrantLock lock = new ReentrantLock();
        lock.lock();
        // The lock was taken once, so one release must leave it unheld.
        CipherBridge.unlock(lock);
        assertFalse(lock.isLocked());

        AtomicReference<Thread> ranOn = new AtomicReference<>();
        Thread t = new Thread(() -> ranOn.set(Thread.currentThread()));
        CipherBridge.startThread(t);
        // The timeout keeps a thread that never starts from hanging the test; ranOn then stays
        // null and assertSame fails.
        t.join(5000);
        assertSame(t, ranOn.get());

        AtomicReference<Looper> task = new AtomicReference<>();
        CipherBridge.runTask((Runnable) () -> task.set(Looper.myLooper()));
        // Posting must not run the task at once; Robolectric's paused main looper runs it only
        // when idled on the next line.
        assertNull(task.get());
        ShadowLooper.idleMainLooper();
        assertSame(Looper.getMainLooper(), task.get());

        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Thread> worker = new AtomicReference<>();
        ObjectBridge.execute((Runnable) () -> {
            worker.set(Thread.currentThread());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // A thread other than the test thread shows the task ran on a worker, not inline.
        assertNotSame(Thread.currentThread(), worker.get());
    }

    @Test
    public void textColourOfAView() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        ObjectOperations.setColor(view, Color.RED);
        assertEquals(Color.RED, view.getCurrentTextColor());
    }
}
