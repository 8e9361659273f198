/*
 * Plays a slide and a fade together through the base animator's agent.
 */
package com.welnoren.chatgpt_openai.feature.anim;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.support.BaseViewAnimator;

/**
 * Slides a view in from the right edge of its parent while it fades in; the view is shown first.
 */
public class SlideInRightAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        target.setVisibility(View.VISIBLE);
        ViewGroup parent = (ViewGroup) target.getParent();
        // The view starts just past the parent's right edge: with a parent 1080 wide and the
        // view's left at 200, translationX runs from 880 to 0. Without a parent the view moves by
        // its own width; before layout that width is 0 and only the fade shows.
        float distance = parent == null ? target.getWidth() : parent.getWidth() - target.getLeft();
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "translationX", distance, 0f),
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f));
    }
}
