// Stand-in for the share SDK's entry point, which no registry here serves: it has nothing to set
// up, because OnekeyShare hands every share to Android's own share chooser.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
