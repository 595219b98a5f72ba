package com.ixnonex.ganzhi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixnonex.ganzhi.stubserver.StubServer;
import com.ixnonex.ganzhi.utils.FileUtils;

import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * The stand-in server on the app's address, started once for the test run, and a wait that runs
 * the main looper until the app's requests have come back.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    public static synchronized void start() throws IOException {
        // FilePath's folders are fixed by the run's first app, as on a device; Robolectric gives each
        // test's app new storage, so it is put back where they are
        ShadowEnvironment.setExternalStoragePublicDirectory(FileUtils.sdPath.getParentFile().getParentFile().getParentFile().toPath());
        if (server == null) {
            try {
                server = new StubServer(7778);
                server.start();
            } catch (BindException alreadyRunning) {
                // a server from an earlier test class (another class loader) is answering
            }
        }
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
