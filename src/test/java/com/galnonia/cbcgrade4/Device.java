package com.galnonia.cbcgrade4;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the app's activities for a test and closes them after it. Robolectric keeps androidx's
 * singletons from one test to the next, where a device starts each process afresh: closing every
 * activity sends the process to the background, the test's Application stops observing it, and
 * androidx.startup forgets what it has initialised, so the next test's Application and provider
 * find them as in a new process.
 */
public class Device extends ExternalResource {
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Starts the app from the launcher, as Start does. */
    public ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        return remember(Start.launch());
    }

    public <T extends Activity> ActivityController<T> open(Class<T> activity, Intent intent) {
        return remember(Robolectric.buildActivity(activity, intent).setup());
    }

    private <T extends Activity> ActivityController<T> remember(ActivityController<T> controller) {
        opened.add(controller);
        return controller;
    }

    @Override
    protected void after() {
        for (ActivityController<? extends Activity> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        Screen.pass(Duration.ofSeconds(1));
        ProcessLifecycleOwner.get().getLifecycle().removeObserver((MyApplication) RuntimeEnvironment.getApplication());
        try {
            Field startup = AppInitializer.class.getDeclaredField("sInstance");
            startup.setAccessible(true);
            startup.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
