/*
 * Creates the thank-you activity, then waits in real time, up to 30 seconds, for it to finish, and
 * checks that at least three seconds passed.
 */
package com.gardatix.transparentlivewallpaper.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.gardatix.transparentlivewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThankYouActivityTest {
    @Test
    public void showsItsLayoutThenFinishesAfterThreeSeconds() throws Exception {
        long start = System.currentTimeMillis();
        ThankYouActivity activity = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.thank_you_text));
        // The 30-second deadline only bounds the wait; the 3000 ms lower bound below is the timing
        // the test checks.
        long deadline = start + 30000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(activity.isFinishing());
        assertTrue(System.currentTimeMillis() - start >= 3000);
    }
}
