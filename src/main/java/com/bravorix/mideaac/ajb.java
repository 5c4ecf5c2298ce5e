package com.bravorix.mideaac;

/** A dependency of SequentialExecutorFactory, with no members. */
public interface ajb {}
