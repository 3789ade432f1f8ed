/*
 * Small working replacement for com.demo.cleanlib, a library that no registry serves: written
 * from this app's calls to it.
 */
package com.demo.cleanlib.anim;

import android.animation.Animator;

public final class AnimatorUtils {

    /** Given the animated fraction, 0 to 1. */
    public interface ProgressListener {
        void onProgress(float ratio);
    }

    /** Given the animated value, between build's from and to. */
    public interface ValueListener {
        void onValue(float value);
    }

    /** Stops the animator, if any, without calling its listeners. */
    public static void cancel(Animator animator) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }
}
