// Stand-in for the iVdopia ad SDK's ad screen: it shows no ad.
package com.vdopia.client.android;

import android.app.Activity;

public class VDOActivity extends Activity {
}
