/*
 * Robolectric tests for the app's entry flow. Launching the app must open CheckActivity with a
 * spinner and a status line. When the server check fails, the spinner must be hidden and a red
 * message shown. The private openSplash method must start SplashActivity and finish the current
 * screen. launch reads the activity class from the launcher intent instead of naming it, so these
 * tests also check the manifest.
 */
package com.evtetro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckActivityTest {

    /** Starts the activity that the manifest's MAIN/LAUNCHER intent resolves to. */
    private Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no MAIN/LAUNCHER activity is declared, and
        // the next statement would then throw.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activityClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and any work begun in onCreate has started.
        return Robolectric.buildActivity(activityClass, launcher).setup().get();
    }

    @Test
    public void launcherOpensCheckActivityWithSpinnerAndStatusText() throws Exception {
        Activity activity = launch();

        assertTrue(activity instanceof CheckActivity);
        assertNotNull(activity.<ProgressBar>findViewById(R.id.check_progress));
        assertNotNull(activity.<TextView>findViewById(R.id.check_status_text));
    }

    @Test
    public void unreachableServerDeniesAccess() throws Exception {
        Activity activity = launch();
        ProgressBar progress = activity.findViewById(R.id.check_progress);
        TextView status = activity.findViewById(R.id.check_status_text);

        // The check runs on its own thread; idle the main looper (without advancing the clock,
        // which would run the delayed System.exit) until the denial has been posted.
        long deadline = System.currentTimeMillis() + 30000;
        // The loop ends when the spinner is hidden or 30 seconds pass. The sleep gives the
        // background thread time to work, and idle() runs only main-looper tasks that are already
        // due.
        while (progress.getVisibility() != View.GONE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(status.getText().length() > 0);
        // The status text must use the opaque ARGB colour 0xFFFF4444.
        assertEquals(0xFFFF4444, status.getCurrentTextColor());
        assertFalse(activity.isFinishing());
        // The clock was never advanced, so the next pending main-looper task must be due exactly
        // 3000 ms after now.
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 3000),
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void openSplashStartsSplashAndFinishesCheck() throws Exception {
        CheckActivity activity = Robolectric.buildActivity(CheckActivity.class).setup().get();
        // The method is private, so reflection is needed; renaming it breaks this test at run
        // time, not at compile time.
        Method openSplash = CheckActivity.class.getDeclaredMethod("openSplash");
        openSplash.setAccessible(true);

        openSplash.invoke(activity);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // A non-null resolution shows that SplashActivity is declared in the manifest.
        assertNotNull(activity.getPackageManager().resolveActivity(next, 0));
        assertTrue(activity.isFinishing());
    }
}
