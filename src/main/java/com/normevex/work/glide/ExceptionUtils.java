/*
 * Writes a reported exception's stack trace to standard error; the context argument is never read.
 */
package com.normevex.work.glide;

import android.content.Context;

public class ExceptionUtils {

    public static void sendException(Context context, Exception e) {
        e.printStackTrace();
    }
}
