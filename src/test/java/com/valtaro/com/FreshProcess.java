/*
 * A Robolectric plugin hook that runs before each test's application state is set up. Everything
 * goes through reflection on the context class loader, because each Robolectric sandbox loads its
 * own copies of the app and library classes, and these are the ones the next test will use. The
 * steps run in a fixed order: stop the old work, then clear the bus, then set the storage folder.
 * Any reflective, I/O or interrupt failure is rethrown as IllegalStateException, which fails the
 * setup.
 */
package com.valtaro.com;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Robolectric runs every test in one JVM, where a phone starts a new process for each app start.
 * Before each test's application is created this (1) ends the previous test's background work,
 * (2) drops the default EventBus that the previous test's MyApplication installed (EventBusHelper.init
 * installs it once per process) and (3) keeps one external storage folder for the JVM, as a device
 * keeps its storage (AppStorage reads it once). Registered in META-INF/services.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {

    /**
     * Static, so it outlives each test's sandbox and every test in the JVM sees the same folder.
     */
    private static Path externalStorage;

    @Override
    public void onSetupApplicationState() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            endPreviousWork(loader);
            Field field = Class.forName("org.greenrobot.eventbus.EventBus", true, loader).getDeclaredField("defaultInstance");
            field.setAccessible(true);
            // With the static field set to null, the next EventBus.getDefault() builds a new bus.
            field.set(null, null);
            // Created once per JVM, on the first test that runs.
            if (externalStorage == null) {
                externalStorage = Files.createTempDirectory("valtaro-storage");
            }
            Class.forName("org.robolectric.shadows.ShadowEnvironment", true, loader)
                    .getMethod("setExternalStorageDirectory", Path.class).invoke(null, externalStorage);
        } catch (ReflectiveOperationException | IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A phone's process ends with its threads. Here the previous test's HTTP calls (OkHttp threads)
     * and Rx timers (the launcher countdown) went on and posted their callbacks to the one main
     * looper, and Robolectric idles it while it sets up the next test, before that test's application
     * exists: a late HomeArticleListCallback then called EventBus.getDefault(), which made the default
     * bus that MyApplication.onCreate goes on to install. So the calls are cancelled and the Rx threads
     * stopped here, and what they posted is dropped when Robolectric resets the looper after this.
     */
    private static void endPreviousWork(ClassLoader loader) throws ReflectiveOperationException, InterruptedException {
        Object http = Class.forName("com.zhouyou.http.EasyHttp", true, loader).getMethod("getInstance").invoke(null);
        Field field = http.getClass().getDeclaredField("okBuilder");
        field.setAccessible(true);
        Object builder = field.get(http);
        // build() makes a new client from the builder; clients built from one builder share its
        // dispatcher, so cancelling here reaches the calls that were already made.
        Object client = builder.getClass().getMethod("build").invoke(builder);
        Object dispatcher = client.getClass().getMethod("dispatcher").invoke(client);
        dispatcher.getClass().getMethod("cancelAll").invoke(dispatcher);
        Method queued = dispatcher.getClass().getMethod("queuedCallsCount");
        Method running = dispatcher.getClass().getMethod("runningCallsCount");
        // Waits up to 500 rounds of 10 ms, about 5 seconds, for cancelled calls to leave the
        // dispatcher, and carries on even if some remain.
        for (int i = 0; i < 500 && (int) queued.invoke(dispatcher) + (int) running.invoke(dispatcher) > 0; i++) {
            Thread.sleep(10);
        }
        Class<?> schedulers = Class.forName("io.reactivex.schedulers.Schedulers", true, loader);
        // shutdown stops RxJava's scheduler threads, and each one is then joined for up to 5
        // seconds so that none of them posts anything later.
        schedulers.getMethod("shutdown").invoke(null);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Threads are picked out by the Rx name prefix that RxJava gives its scheduler
            // threads.
            if (thread.getName().startsWith("Rx")) {
                thread.join(5000);
            }
        }
        // start brings the schedulers back so that the next test can use Rx.
        schedulers.getMethod("start").invoke(null);
    }
}
