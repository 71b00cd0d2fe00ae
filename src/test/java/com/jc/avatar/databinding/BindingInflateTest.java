/*
 * Finds every generated binding class by listing the directory that holds ActivityMainBinding's
 * class file. For each class with a static bind(View), it inflates the layout named after the
 * class and checks that bind returns a binding rooted at that view. Failures are collected rather
 * than thrown, so one run reports every broken layout. A floor of 40 bound layouts catches a
 * listing that finds nothing.
 */
package com.jc.avatar.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.jc.avatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Inflates the layout of every binding that has a bind(View) and binds it: a layout without one
     * of the binding's views, or holding it under another id or class, fails here.
     */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // The app theme lets theme attributes in the layouts resolve while they inflate.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // This works only while the binding classes sit on disk as separate class files.
        File dir = new File(ActivityMainBinding.class.getResource("ActivityMainBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) continue;
            String name = file.substring(0, file.length() - ".class".length());
            Class<?> type = Class.forName("com.jc.avatar.databinding." + name);
            Method bind;
            try {
                bind = type.getMethod("bind", View.class);
            } catch (NoSuchMethodException none) {
                continue;
            }
            // The binding name becomes the layout name: ActivityMainBinding loses "Binding", gets
            // an underscore before each capital except the first, and is lowercased, giving
            // activity_main.
            String layout = name.substring(0, name.length() - "Binding".length())
                    .replaceAll("(?<!^)([A-Z])", "_$1").toLowerCase();
            try {
                int id = R.layout.class.getField(layout).getInt(null);
                // Inflating against an unattached FrameLayout parent gives the root layout params
                // without adding it anywhere.
                View root = inflater.inflate(id, new FrameLayout(context), false);
                assertEquals(root, ((ViewBinding) bind.invoke(null, root)).getRoot());
                bound++;
            } catch (Throwable e) {
                // Errors thrown inside bind reach here wrapped by reflection, so the cause carries
                // the real message.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue("bound " + bound, bound >= 40);
    }
}
