/*
 * Lets a caller supply animators for showing and hiding a content view inside a window group;
 * either method may return null.
 */
package com.bravorix.mideaac;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Provides optional appear and disappear animators.
 */
public interface AnimatorProvider {
    @Nullable Animator createAppearAnimator(@NonNull ViewGroup window, @NonNull View content);
    @Nullable Animator createDisappearAnimator(@NonNull ViewGroup window, @NonNull View content);
}
