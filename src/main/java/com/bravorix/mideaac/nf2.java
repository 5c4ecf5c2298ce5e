package com.bravorix.mideaac;

/** A marker on CountingMap, with no members. */
public @interface nf2 {}
