/*
 * Inflates every layout in R.layout through the binding class derived from its name, and collects
 * each failure so one run reports every broken layout. Data-binding classes go through
 * DataBindingUtil; the others go through their static inflate method, found by reflection, with a
 * fallback for merge-rooted layouts. The final check also requires more than 400 layouts bound, so
 * the test cannot pass by finding no binding classes at all.
 */
package com.obdatec.app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout that has a binding class inflates and binds through it. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // Created, not resumed: fragments that a layout declares are made, but screens that only
        // run inside MainActivity are not started.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The app theme is set so theme attributes used in the layouts resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // A parent supplies layout params during inflation; attachToParent false keeps the views
        // out of it.
        ViewGroup parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        // Layouts with no binding class are skipped, not counted as failures.
        for (Field field : R.layout.class.getFields()) {
            Class<?> binding = bindingClass(field.getName());
            if (binding == null) {
                continue;
            }
            try {
                Object result;
                if (ViewDataBinding.class.isAssignableFrom(binding)) {
                    result = DataBindingUtil.inflate(inflater, field.getInt(null), parent, false);
                } else {
                    result = inflate(binding, inflater, parent);
                }
                assertNotNull(field.getName(), result);
                bound++;
            } catch (Throwable e) {
                // Reflection and inflation wrap errors in other exceptions, so the root cause and
                // its first frame are reported.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                StackTraceElement[] at = cause.getStackTrace();
                // Each entry reads as "layout: cause at frame", one per line in the final message.
                failures.add(field.getName() + ": " + cause + (at.length > 0 ? " at " + at[0] : ""));
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue(bound > 400);
    }

    private static Object inflate(Class<?> binding, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            // The usual binding entry point takes the inflater, a parent and attachToParent.
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException mergeRoot) {
            // A <merge> layout's binding inflates into its parent.
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            // A merge layout has no root of its own, so it gets a fresh FrameLayout each time to
            // receive its children.
            return inflate.invoke(null, inflater, new FrameLayout(parent.getContext()));
        }
    }

    /**
     * For example, "fragment_log_in" splits into fragment, log and in, giving
     * com.obdatec.app.databinding.FragmentLogInBinding; empty pieces from doubled underscores are
     * skipped.
     */
    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder("com.obdatec.app.databinding.");
        for (String word : layout.split("_")) {
            if (!word.isEmpty()) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
        }
        try {
            return Class.forName(name.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            // null tells the caller the layout has no binding.
            return null;
        }
    }
}
