package com.valtaro.com;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Robolectric runs every test in one JVM, where a phone starts a new process for each app start.
 * Before each test's application is created this (1) drops the default EventBus that the previous
 * test's MyApplication installed (EventBusHelper.init installs it once per process) and (2) keeps
 * one external storage folder for the JVM, as a device keeps its storage (AppStorage reads it once).
 * Registered in META-INF/services.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {

    private static Path externalStorage;

    @Override
    public void onSetupApplicationState() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Field field = Class.forName("org.greenrobot.eventbus.EventBus", true, loader).getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
            if (externalStorage == null) {
                externalStorage = Files.createTempDirectory("valtaro-storage");
            }
            Class.forName("org.robolectric.shadows.ShadowEnvironment", true, loader)
                    .getMethod("setExternalStorageDirectory", Path.class).invoke(null, externalStorage);
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
