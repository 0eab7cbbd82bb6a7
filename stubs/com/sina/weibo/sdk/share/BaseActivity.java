// Stand-in for the Weibo SDK's share BaseActivity: a plain Activity, with no share session behind it.
package com.sina.weibo.sdk.share;

import android.app.Activity;

public class BaseActivity extends Activity {
}
