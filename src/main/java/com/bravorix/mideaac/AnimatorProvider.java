package com.bravorix.mideaac;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Provides optional appear and disappear animators.
 */
public interface AnimatorProvider {
    /**
     * Either animator is optional, for the given window and content view.
     */
    @uj4 Animator createAppearAnimator(@sh4 ViewGroup window, @sh4 View content);
    @uj4 Animator createDisappearAnimator(@sh4 ViewGroup window, @sh4 View content);
}
