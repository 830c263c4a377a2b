package com.gardatix.transparentlivewallpaper.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.AboutClickListener;
import app.callbacks.IntroPage;
import databinding.IntroBinding;

/**
 * The intro pager shown on the first run, and the same pager opened from the menu with
 * "about" = true.
 */
public class AboutActivity extends AppCompatActivity {
    public static final String PREFS = "prefs";
    public static final String FIRST_RUN = "isFirstRun";

    private IntroBinding binding;

    public final IntroBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IntroBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.pager.setAdapter(IntroPage.PAGE_1.createSlides());
        // The four buttons share one listener class, told apart by the number.
        binding.nextBtn.setOnClickListener(new AboutClickListener(this, 0));
        binding.skipBtn.setOnClickListener(new AboutClickListener(this, 1));
        binding.finishBtn.setOnClickListener(new AboutClickListener(this, 2));
        binding.privacyBtn.setOnClickListener(new AboutClickListener(this, 3));
    }

    /** Ends the first run and goes on to the home screen; opened from the menu, it just closes. */
    public final void completeFirstRun() {
        // Only the first-run path writes the flag and opens home; opened from the menu, the flag
        // is left unchanged.
        if (!getIntent().getBooleanExtra("about", false)) {
            // The splash reads this flag with a default of true, so the intro shows until it is
            // written as false.
            getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean(FIRST_RUN, false).apply();
            startActivity(new Intent(this, HomeActTransLWP.class));
        }
        finish();
    }
}
