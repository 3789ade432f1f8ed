package com.ai.x.cleaning.easy.base;

import android.animation.Animator;
import android.os.Handler;

import com.demo.cleanlib.anim.AnimatorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the three animated tools: once the content is laid out it calls onContentLaidOut(),
 * where the subclass starts its animation. Animators started here are cancelled, and runnables
 * still pending are dropped, when the screen is destroyed, so a screen that was left opens no
 * result.
 */
public abstract class AnimationActivity extends CleanServiceActivity {

    private final List<Animator> animators = new ArrayList<>();
    private final Handler handler = new Handler();

    protected abstract void onContentLaidOut();

    @Override
    protected void onToolbarCreated() {
    }

    /**
     * Subclasses look up their views after this returns; the post runs after the first layout.
     */
    @Override
    protected void loadData() {
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                onContentLaidOut();
            }
        });
    }

    protected void startAnimator(Animator animator) {
        animators.add(animator);
        animator.start();
    }

    protected void postDelayed(long delay, Runnable runnable) {
        handler.postDelayed(runnable, delay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (Animator animator : animators) {
            AnimatorUtils.cancel(animator);
        }
        handler.removeCallbacksAndMessages(null);
    }
}
