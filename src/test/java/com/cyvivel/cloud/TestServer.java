package com.cyvivel.cloud;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

import stubserver.StubServer;

/**
 * One replacement server on 127.0.0.1 for the whole test run; the app's center setting points at it
 * before Constant is first read.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    public static synchronized String url() {
        String url = System.getProperty("cyvivel.center");
        if (url == null) {
            try {
                File data = Files.createTempDirectory("stubdata").toFile();
                server = StubServer.start(0, data);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            url = "http://127.0.0.1:" + server.port();
            System.setProperty("cyvivel.center", url);
        }
        return url;
    }

    /** Runs the main looper until the app's background work (RxJava io threads) has made the condition true. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
