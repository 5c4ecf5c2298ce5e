package com.bravorix.mideaac;

/** A provider that builds a new value on each call. */
public interface cfe extends wfe {}
