package com.bravorix.mideaac;

/** Marks a value that may be null. */
public @interface uj4 {}
