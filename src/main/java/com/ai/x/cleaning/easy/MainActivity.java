/*
 * Home screen with one entry per tool. The base class calls setupContent before loadData, so the
 * four buttons of activity_main already exist when loadData hands each one to addEntry. addEntry
 * gives each button its title and a click that opens the tool's activity through openActivity.
 */
package com.ai.x.cleaning.easy;

import android.view.View;
import android.widget.Button;

import com.ai.x.cleaning.easy.activity.AppManagerActivity;
import com.ai.x.cleaning.easy.activity.CpuCoolingActivity;
import com.ai.x.cleaning.easy.activity.JunkCleanActivity;
import com.ai.x.cleaning.easy.activity.MemoryBoosterActivity;
import com.ai.x.cleaning.easy.base.CleanServiceActivity;
import com.ai.x.cleaning.easy.strings.Strings;

/**
 * Home: one entry for each of the four tools.
 */
public class MainActivity extends CleanServiceActivity {

    /**
     * The id must name a Button in activity_main, or the cast in findViewById fails. The class is
     * captured as final so the click listener can use it later.
     */
    private void addEntry(int id, String title, final Class<?> tool) {
        Button entry = findViewById(id);
        entry.setText(title);
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(tool);
            }
        });
    }

    @Override
    protected void setupContent() {
        setContentView(R.layout.activity_main);
    }

    /**
     * Left empty, so the home screen sets no action bar title of its own.
     */
    @Override
    protected void onToolbarCreated() {
    }

    @Override
    protected void loadData() {
        addEntry(R.id.btn_junk, Strings.Titles.getJunkCleanTitle(), JunkCleanActivity.class);
        addEntry(R.id.btn_booster, Strings.Titles.getMemoryBoosterTitle(), MemoryBoosterActivity.class);
        addEntry(R.id.btn_cpu, Strings.Titles.getCpuCoolingTitle(), CpuCoolingActivity.class);
        // Strings has no getter for this title, so it is written inline here and must match the
        // text the tests expect.
        addEntry(R.id.btn_app, "App Manager", AppManagerActivity.class);
    }
}
