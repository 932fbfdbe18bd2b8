package cn.midedor.zjh;

import android.app.Activity;

/**
 * The activity that the native engine runs in. The engine is not part of this project, so this is
 * a plain Activity.
 */
public class ZJHActivity extends Activity {
}
