package com.sytadex.ninenineclub;

import android.os.AsyncTask;

import backend.BackendStub;

import org.junit.After;
import org.junit.Before;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Runs the backend stand-in, with the SMS gateway's host sent to it, around each test. */
public abstract class WithBackend {
    protected BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(BackendStub.PORT));
    }

    @After
    public void stopBackend() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        backend.stop();
    }

    /** Waits for the screen's AsyncTasks, then runs their onPostExecute. */
    protected static void finishTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
    }
}
