// Stand-in for AndroidAutoSize's AutoSize: screens keep the system density here.
package me.jessyan.autosize;

import android.content.Context;

public class AutoSize {
    /**
     * Empty, unlike AndroidAutoSize, which initialises its adaptation here.
     */
    public static void initCompatMultiProcess(Context context) {
    }
}
