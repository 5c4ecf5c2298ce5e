package com.bravorix.mideaac;

/** The target that DelegatingConsumer hands on, with no members. */
public interface tka {}
