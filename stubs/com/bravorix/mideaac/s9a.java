// Stand-in for the ads SDK's ad view wrapper; AdRequestSender only holds it.
package com.bravorix.mideaac;

public final class s9a {}
