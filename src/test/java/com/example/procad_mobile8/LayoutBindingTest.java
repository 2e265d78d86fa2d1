/*
 * Inflates every view binding class found in the databinding source folder through its static
 * inflate(LayoutInflater) method. Each one runs inside a plain Robolectric activity and must give
 * a non-null root.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout holds each view, with its id and type, that its binding class looks up. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The path is relative to the working directory, so the test must run from the module
        // folder; listFiles returns null when the folder is missing, and the next line would then
        // throw NullPointerException.
        File[] sources = new File("src/main/java/com/example/procad_mobile8/databinding").listFiles();
        // The floor of 44 catches a folder that exists but holds fewer sources than expected.
        assertTrue(sources.length >= 44);
        for (File source : sources) {
            // A file named XBinding.java maps to the class
            // com.example.procad_mobile8.databinding.XBinding by dropping the extension.
            String name = "com.example.procad_mobile8.databinding." + source.getName().replace(".java", "");
            ViewBinding binding = (ViewBinding) Class.forName(name)
                    .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The class name is the assert message, so a failure names the binding whose layout
            // broke.
            assertNotNull(name, binding.getRoot());
        }
    }
}
