package com.gardatix.transparentlivewallpaper.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.gardatix.transparentlivewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThankYouActivityTest {
    @Test
    public void showsItsLayoutThenFinishesAfterThreeSeconds() throws Exception {
        ThankYouActivity activity = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.thank_you_text);
        assertNotNull(text);
        assertFalse(activity.isFinishing());
        long deadline = System.currentTimeMillis() + 6000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        assertTrue(activity.isFinishing());
    }
}
