/*
 * Small working replacement for com.demo.cleanlib, a library that no registry serves: written
 * from this app's calls to it.
 */
package com.demo.cleanlib.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Builders of Android animators: ofProperty() animates a property of a target view, ofValue()
 * only a value that its listeners are given.
 */
public final class Animators {

    public enum Property {
        Rotation(View.ROTATION), TranslationY(View.TRANSLATION_Y);

        private final android.util.Property<View, Float> property;

        Property(android.util.Property<View, Float> property) {
            this.property = property;
        }
    }

    public static Builder ofProperty() {
        return new Builder(true);
    }

    public static Builder ofValue() {
        return new Builder(false);
    }

    public static final class Builder {

        private final boolean ofProperty;
        private Property property;
        private View target;
        private long duration = -1;
        private TimeInterpolator interpolator;
        private int repeatCount;
        private long startDelay;
        private Animator.AnimatorListener listener;
        private AnimatorUtils.ProgressListener progressListener;
        private AnimatorUtils.ValueListener valueListener;

        private Builder(boolean ofProperty) {
            this.ofProperty = ofProperty;
        }

        public Builder property(Property property) {
            this.property = property;
            return this;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        /** Without it the animator keeps Android's default duration. */
        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder interpolator(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder repeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
            return this;
        }

        public Builder startDelay(long startDelay) {
            this.startDelay = startDelay;
            return this;
        }

        public Builder listener(Animator.AnimatorListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder progressListener(AnimatorUtils.ProgressListener progressListener) {
            this.progressListener = progressListener;
            return this;
        }

        public Builder valueListener(AnimatorUtils.ValueListener valueListener) {
            this.valueListener = valueListener;
            return this;
        }

        /** Animates from one value to the other; the animator is not started. */
        public Animator build(float from, float to) {
            ValueAnimator animator = ofProperty
                    ? ObjectAnimator.ofFloat(target, property.property, from, to)
                    : ValueAnimator.ofFloat(from, to);
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            animator.setRepeatCount(repeatCount);
            animator.setStartDelay(startDelay);
            if (listener != null) {
                animator.addListener(listener);
            }
            if (progressListener != null || valueListener != null) {
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (progressListener != null) {
                            progressListener.onProgress(animation.getAnimatedFraction());
                        }
                        if (valueListener != null) {
                            valueListener.onValue((Float) animation.getAnimatedValue());
                        }
                    }
                });
            }
            return animator;
        }
    }
}
