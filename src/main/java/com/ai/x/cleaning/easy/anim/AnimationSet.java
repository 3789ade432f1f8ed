/*
 * Groups animators and views so they can be stopped together. cancelAndHide cancels each animator
 * in the list plus the separate single one through AnimatorUtils, then sets every listed view to
 * GONE.
 */
package com.ai.x.cleaning.easy.anim;

import android.animation.Animator;
import android.view.View;

import com.demo.cleanlib.anim.AnimatorUtils;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet {

    private Animator animator;
    private List<Animator> animators = new ArrayList<>();
    private List<AnimatedView> views = new ArrayList<>();

    public void cancelAndHide(){
        for (Animator tracked : animators) {
            AnimatorUtils.cancel(tracked);
        }
        AnimatorUtils.cancel(animator);
        for (AnimatedView view : views) {
            view.view.setVisibility(View.GONE);
        }
    }

    private static final class AnimatedView{
        View view;

    }

}
