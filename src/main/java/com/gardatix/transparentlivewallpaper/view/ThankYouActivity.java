/*
 * Shows a thank-you layout and schedules a FinishActivityTask to run once after 3000 ms on the
 * Timer's own background thread.
 */
package com.gardatix.transparentlivewallpaper.view;

import android.os.Bundle;

import app.callbacks.FinishActivityTask;

import com.gardatix.transparentlivewallpaper.R;

import java.util.Timer;

import androidx.appcompat.app.AppCompatActivity;

public final class ThankYouActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        new Timer().schedule(new FinishActivityTask(this), 3000L);
    }
}
