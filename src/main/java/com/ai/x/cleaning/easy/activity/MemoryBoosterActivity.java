/*
 * Plays a three-stage booster animation in which each stage starts the next from its end listener.
 * The ring spins five turns, the background and ring shrink away, and the rocket flies up off the
 * content. Only the rocket's end schedules the result screen with the flag "memory", 300 ms later,
 * and finishes this activity.
 */
package com.ai.x.cleaning.easy.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.ai.x.cleaning.easy.R;
import com.ai.x.cleaning.easy.base.AnimationActivity;
import com.ai.x.cleaning.easy.resources.DrawableLoader;
import com.ai.x.cleaning.easy.strings.Strings;
import com.demo.cleanlib.anim.AnimatorUtils;
import com.demo.cleanlib.anim.Animators;

public class MemoryBoosterActivity extends AnimationActivity {

    private ImageView rocketIcon;
    private ImageView bgIcon;
    private ImageView rotateIcon;

    private void loadIcons() {
        rocketIcon = findViewById(R.id.iv_booster_rocket);
        bgIcon = findViewById(R.id.iv_booster_bg);
        rotateIcon = findViewById(R.id.iv_booster_rotate);
        DrawableLoader
                .forContext(this)
                .withNames("ic_booster_bg", "ic_booster_rotate", "ic_booster_rocket")
                .into(new DrawableLoader.IdsCallback() {
                    @Override
                    public void onIds(int[] ids) {
                        // Ids follow the order of the names: background, ring, rocket.
                        bgIcon.setImageResource(ids[0]);
                        rotateIcon.setImageResource(ids[1]);
                        rocketIcon.setImageResource(ids[2]);
                    }
                });
    }

    private void startAnimations() {
        // Built first but started last, from the scale stage's end listener, so it is final for
        // the inner class to reach. Its end value is read when the animator is built, so the
        // rocket must already be laid out. For example, a rocket whose bottom is at 600 px moves
        // from 0 to -600, lifting it by its own bottom edge.
        final Animator rocketAnim = Animators.ofProperty().target(rocketIcon).property(Animators.Property.TranslationY)
                .listener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        postDelayed(300, new Runnable() {
                            @Override
                            public void run() {
                                openActivityWithFlag(ResultActivity.class, "memory");
                                finish();
                            }
                        });
                    }
                })
                .build(0, -rocketIcon.getBottom());
        // Animates a value from 1 to 0 over 500 ms and applies it as the scale of both background
        // and ring, so at 0.5 they are half size and at 0 invisible.
        final Animator scaleAnim = Animators.ofValue().duration(500L)
                .valueListener(new AnimatorUtils.ValueListener() {
                    @Override
                    public void onValue(float ratio) {
                        bgIcon.setScaleX(ratio);
                        bgIcon.setScaleY(ratio);
                        rotateIcon.setScaleX(ratio);
                        rotateIcon.setScaleY(ratio);
                    }
                })
                .listener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Chains the rocket flight onto the end of the shrink.
                        startAnimator(rocketAnim);
                    }
                })
                .build(1, 0);
        // Turns 1800 degrees, five full turns, in 1200 ms, slowing toward the end; its end
        // listener starts the shrink.
        Animator rotateAnim = Animators.ofProperty().target(rotateIcon).property(Animators.Property.Rotation).
                duration(1200L).interpolator(new DecelerateInterpolator()).listener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startAnimator(scaleAnim);
            }
        })
                .build(0, 360 * 5);
        startAnimator(rotateAnim);
    }

    @Override
    protected void setupContent() {
        setContentView(R.layout.activity_memory_booster_fly);
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadIcons();
    }

    @Override
    protected void onToolbarCreated() {
        super.onToolbarCreated();
        initTitle(Strings.Titles.getMemoryBoosterTitle());
    }

    /**
     * Runs after layout, which the rocket's getBottom value depends on.
     */
    @Override
    protected void onContentLaidOut() {
        startAnimations();
    }
}
