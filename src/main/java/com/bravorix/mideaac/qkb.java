package com.bravorix.mideaac;

/** What ExecutorBoundProvider's provider gives, with no members. */
public interface qkb {}
