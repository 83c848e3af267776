// Stand-in for the iVdopia ad SDK, which no registry serves.
package com.vdopia.client.android;

import android.content.Context;

public class VDO {
	public static void initialize(String appKey, Context context) {
	}
}
