package com.bravorix.mideaac;

/** A marker on CountingMap's methods, with no members. */
public @interface z50 {}
