/*
 * Plays a junk-cleaning animation, then opens the result screen with the flag "junk". After
 * layout, two rotations start together: the ring turns 1800 degrees (five full turns) in 2000 ms,
 * while the icon cluster turns and shrinks. The end of the second animation schedules the hand-off
 * to ResultActivity and finishes this activity.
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

public class JunkCleanActivity extends AnimationActivity {

    private ImageView rotateIcon;
    private ImageView iconsView;


    private void loadIcons() {
        rotateIcon = findViewById(R.id.iv_junk_rotate2);
        iconsView = findViewById(R.id.iv_junk_icons);
        DrawableLoader
                .forContext(this)
                .withNames("ic_junk_rotate", "ic_icons")
                .into(new DrawableLoader.IdsCallback() {
                    @Override
                    public void onIds(int[] ids) {
                        // Ids map to the names by position: index 0 is the rotating ring, index 1
                        // the icon cluster.
                        rotateIcon.setImageResource(ids[0]);
                        iconsView.setImageResource(ids[1]);
                    }
                });
    }

    private void startAnimations() {
        Animator rotateAnim = Animators.ofProperty().property(Animators.Property.Rotation).target(rotateIcon).duration(2000L)
                .build(0, 1800);
        // A 500 ms start delay ends this at 2500 ms, after rotateAnim. The result screen opens 300
        // ms later, at about 2800 ms.
        Animator iconsAnim = Animators.ofProperty().target(iconsView).property(Animators.Property.Rotation).startDelay(500L).duration(2000L).listener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                postDelayed(300, new Runnable() {
                    @Override
                    public void run() {
                        openActivityWithFlag(ResultActivity.class, "junk");
                        finish();
                    }
                });
            }
        }).progressListener(new AnimatorUtils.ProgressListener() {
            @Override
            public void onProgress(float ratio) {
                // Both scales follow 1 minus the reported ratio. A ratio of 0.25 leaves the icons
                // at 75% size, and a ratio of 1 shrinks them to nothing.
                iconsView.setScaleY(1 - ratio);
                iconsView.setScaleX(1 - ratio);
            }
        }).interpolator(new DecelerateInterpolator()).build(0, 90 * 4 * 8);
        startAnimator(rotateAnim);
        startAnimator(iconsAnim);
    }

    @Override
    protected void setupContent() {
        setContentView(R.layout.activity_junk_clean_suckin);
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadIcons();
    }

    @Override
    protected void onToolbarCreated() {
        super.onToolbarCreated();
        initTitle(Strings.Titles.getJunkCleanTitle());
    }

    @Override
    protected void onContentLaidOut() {
        // Started only after layout so the views have their size when the animators run.
        startAnimations();
    }
}
