package com.bravorix.mideaac;

/** The value that a ValueWindow holds, with no members. */
public interface jza {}
