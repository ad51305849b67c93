package com.galnonia.cbcgrade4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric as a device does and prints what its main screen shows:
 * mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Start {

    /**
     * Robolectric has already created the Application from the manifest; this sets up the
     * androidx.startup provider, as the device would, and launches the manifest's launcher
     * activity.
     */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.galnonia.cbcgrade4.androidx-startup");
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void start() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) launch().get();
        System.out.println(activity.getSupportActionBar().getTitle());
        for (String name : subjectNames(activity)) {
            System.out.println("  " + name);
        }
    }

    /** The subject names that the main screen's rows show, top to bottom. */
    public static List<String> subjectNames(Activity main) {
        RecyclerView subjects = main.findViewById(R.id.subjectsRecView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < subjects.getChildCount(); i++) {
            names.add(((TextView) subjects.getChildAt(i).findViewById(R.id.txtSubjectName)).getText().toString());
        }
        return names;
    }
}
