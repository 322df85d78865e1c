// Stand-in for the desugar runtime's ThrowableExtension (injected by Android's desugar tool, on no
// registry): prints a throwable's stack trace.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
