/*
 * Runs a CPU-cooling animation. Once the content is inflated, the three icons are resolved by name
 * and the snow effect is built over the content group. After layout, a rotation starts alongside
 * the snowfall. A fixed 3200 ms timer then opens the result screen with the flag "cpu" and
 * finishes this activity, and onDestroy stops the snow.
 */
package com.ai.x.cleaning.easy.activity;

import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.ai.x.cleaning.easy.R;
import com.ai.x.cleaning.easy.anim.AnimationSet;
import com.ai.x.cleaning.easy.base.AnimationActivity;
import com.ai.x.cleaning.easy.resources.DrawableLoader;
import com.ai.x.cleaning.easy.strings.Strings;
import com.demo.cleanlib.anim.Animators;
import com.demo.cleanlib.widget.SnowView;

public class CpuCoolingActivity extends AnimationActivity {

    private ViewGroup contentGroup;

    private ImageView centerIcon;
    private ImageView rotateIcon;

    private SnowView snowView;
    private AnimationSet animationSet;

    private void loadIcons() {
        centerIcon = findViewById(R.id.iv_cpu_center);
        rotateIcon = findViewById(R.id.iv_cpu_rotate);
        contentGroup = findViewById(R.id.cl_content);
        DrawableLoader
                .forContext(this)
                .withNames("ic_cpu_center", "ic_cpu_rotate", "ic_cpu_snow")
                .into(new DrawableLoader.IdsCallback() {
                    @Override
                    public void onIds(int[] ids) {
                        // Ids arrive in the order the names were given: center, rotate, snow.
                        centerIcon.setImageResource(ids[0]);
                        rotateIcon.setImageResource(ids[1]);
                        snowView = new SnowView(contentGroup, ids[2]);
                    }
                });
    }

    private void startRotation() {
        // Linear interpolation keeps the 850 ms turns, each from 0 to 360 degrees, at a constant
        // speed.
        startAnimator(Animators.ofProperty().property(Animators.Property.Rotation).target(rotateIcon)
                .duration(850L).interpolator(new LinearInterpolator())
                .repeatCount(3)
                .build(0f, 360f));
        // The snow view exists only once the icon callback has run; without it the rotation still
        // plays.
        if (snowView != null) {
            snowView.start();
        }
        // The timer is independent of the animator, so the screen switches at 3200 ms wherever the
        // rotation has reached.
        postDelayed(3200, new Runnable() {
            @Override
            public void run() {
                openActivityWithFlag(ResultActivity.class, "cpu");
                finish();
            }
        });
    }

    @Override
    protected void setupContent() {
        setContentView(R.layout.activity_cpu_cooling_snowing);
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadIcons();
    }

    @Override
    protected void onToolbarCreated() {
        super.onToolbarCreated();
        initTitle(Strings.Titles.getCpuCoolingTitle());
    }

    @Override
    protected void onContentLaidOut() {
        startRotation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (snowView != null) {
            snowView.stop();
        }
        if (animationSet != null) {
            animationSet.cancelAndHide();
        }
    }
}
