/*
 * Checks that a set-up SplashActivity shows its logo with a drawable attached, next to a visible
 * loading spinner.
 */
package com.evtetro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsLogoAndLoadingSpinner() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // If an id is absent from the layout, findViewById returns null and the asserts below fail
        // with a NullPointerException.
        ImageView logo = activity.findViewById(R.id.logo_image);
        ProgressBar loading = activity.findViewById(R.id.loading_progress);
        assertNotNull(logo.getDrawable());
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());
    }
}
