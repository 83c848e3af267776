/*
 * Helpers, each called with the current Activity, to hand off between installed apps and pass
 * launch data. launchActivity starts another package's UnityPlayerActivity with autoRun and
 * tournamentId extras, then closes the caller. The started app reads each extra through the
 * consume methods, which reset it on their own Intent so only the first read sees it. Other
 * methods open a store page, look for an installed package, start an ad screen, and build file
 * paths and their folders.
 */
package com.zalraro.AndroidUnityUtils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Log;

import com.vdopia.client.android.VDO;
import com.vdopia.client.android.VDOActivity;

import java.io.File;
import java.util.List;

public class AndroidUnityUtils {
	public int value1 = 42;

	public float addOne(float value)
	{
		return value + 1;
	}

	public float getValue()
	{
		return 7.1f;
	}

	public void launchActivity(Activity unity, String packageName, boolean autoRun, int tournamentId)
	{
		//Create intent
        Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.putExtra("autoRun", autoRun);
		intent.putExtra("tournamentId", tournamentId);
		// The class name is fixed, so the target package must contain an activity with exactly
		// this name.
		intent.setComponent(new ComponentName(packageName, "com.unity3d.player.UnityPlayerActivity"));
		unity.startActivity(intent);
		unity.finish();
	}

	public boolean consumeAutoRunFlag(Activity unity)
	{
		boolean autoRun = unity.getIntent().getBooleanExtra("autoRun", false);
		// Overwriting with false means a later call on the same Intent returns false; only the
		// first call can return true.
		unity.getIntent().putExtra("autoRun", false);
		Log.w("dbg", "consumeAutoRunFlag: " + autoRun);
		return autoRun;
	}

	public int consumeAutoTournamentId(Activity unity)
	{
		int tournamentId = unity.getIntent().getIntExtra("tournamentId", 0);
		// Zero is both the default and the reset value, so callers cannot tell "no tournament"
		// from a tournament id of 0.
		unity.getIntent().putExtra("tournamentId", 0);
		return tournamentId;
	}

	public void launchMarket(Activity unity, String packageName)
	{
		 Intent intent = new Intent(Intent.ACTION_VIEW);
         intent.setData(Uri.parse("market://details?id=" + packageName));
         unity.startActivity(intent);
	}

	public boolean packageIsInstalled(Activity unity, String packageName)
	{
		    List<PackageInfo> packs = unity.getPackageManager().getInstalledPackages(0);
		    for (int i = 0; i < packs.size(); i++) {
		        PackageInfo pi = packs.get(i);
		        // A package whose versionName is null is skipped, so it is reported as not
		        // installed even if its name matches.
		        if (pi.versionName == null) {
		            continue;
		        }
		        if (pi.packageName.equals(packageName)) {
		            return true;
		        }
		    }
		    return false;
	}

    public void showAd(Activity unity) {
        Log.w("dbg", "displaying iVdopia Ad");
        VDO.initialize("YOUR_VDOPIA_APP_KEY", unity);
        Intent next = new Intent();
        next.setClass(unity, VDOActivity.class);
        next.putExtra("vik_adType", 44289);
        unity.startActivity(next);
    }

	public static String getFilePath(Activity unity, String filename) {
        // With a null type, getExternalFilesDir gives the app's top-level external files folder,
        // and filename is joined below it.
        return new File(unity.getExternalFilesDir(null), filename).getAbsolutePath();
    }

    public static int makeFilePath(String path)
    {
		// mkdirs creates every missing folder above the file; its result is ignored and 0 is
		// always returned.
		new File(path).getParentFile().mkdirs();
		return 0;
    }
}
