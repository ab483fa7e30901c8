package com.valtaro.com;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Robolectric runs every test in one JVM, where a phone starts a new process for each app start.
 * Before each test's application is created this drops the default EventBus that the previous
 * test's MyApplication installed (EventBusHelper.init installs it once per process).
 * Registered in META-INF/services.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Field field = Class.forName("org.greenrobot.eventbus.EventBus", true,
                    Thread.currentThread().getContextClassLoader()).getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
