package com.bravorix.mideaac;

/** Marks a value that is never null. */
public @interface sh4 {}
