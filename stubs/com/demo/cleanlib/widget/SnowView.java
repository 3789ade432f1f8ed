/*
 * Small working replacement for com.demo.cleanlib, a library that no registry serves: written
 * from this app's calls to it.
 */
package com.demo.cleanlib.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Snow over a parent: flakes of one drawable that fall from its top to its bottom, again and
 * again, until stop() takes them away.
 */
public class SnowView {

    private static final int FLAKES = 12;

    private final ViewGroup parent;
    private final int drawableId;
    private final Random random = new Random();
    private final List<ImageView> flakes = new ArrayList<>();
    private final List<ValueAnimator> animators = new ArrayList<>();

    public SnowView(ViewGroup parent, int drawableId) {
        this.parent = parent;
        this.drawableId = drawableId;
    }

    public void start() {
        for (int i = 0; i < FLAKES; i++) {
            ImageView flake = new ImageView(parent.getContext());
            flake.setImageResource(drawableId);
            parent.addView(flake, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            flake.setTranslationX(random.nextFloat() * parent.getWidth());
            ObjectAnimator fall = ObjectAnimator.ofFloat(flake, View.TRANSLATION_Y,
                    -flake.getDrawable().getIntrinsicHeight(), parent.getHeight());
            fall.setDuration(1500 + random.nextInt(1500));
            fall.setStartDelay(random.nextInt(1500));
            fall.setRepeatCount(ValueAnimator.INFINITE);
            fall.setInterpolator(new LinearInterpolator());
            fall.start();
            flakes.add(flake);
            animators.add(fall);
        }
    }

    public void stop() {
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        for (ImageView flake : flakes) {
            parent.removeView(flake);
        }
        animators.clear();
        flakes.clear();
    }
}
