/*
 * Holds a lazily created single instance and a static share method that takes a Context and has an
 * empty body.
 */
package com.normevex.work.util;

import android.content.Context;

/**
 *  分享
*/
public class OneShare {

    public static OneShare oneShare;

    private OneShare() {

    }

    public static OneShare getInstance() {
        if (oneShare == null) {
            oneShare = new OneShare();
        }
        return oneShare;
    }

    public static void share(Context context) {

    }

}
