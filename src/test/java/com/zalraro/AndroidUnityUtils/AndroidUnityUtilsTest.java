/*
 * Robolectric tests that call AndroidUnityUtils with a built Activity and check its results:
 * bridge values, the intent that launches a game and the extras that game reads back, a market
 * link and an ad screen, package lookups through the shadow package manager, and paths under the
 * external files directory. Each started intent is read back in order from the activity's shadow.
 */
package com.zalraro.AndroidUnityUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AndroidUnityUtilsTest {
	AndroidUnityUtils utils = new AndroidUnityUtils();
	/**
	 * The activity is built but never created, so it serves only as a Context and as a recorder of
	 * the intents the utilities start.
	 */
	Activity unity = Robolectric.buildActivity(Activity.class).get();

	@Test
	public void bridgeValues() {
		assertEquals(42, utils.value1);
		assertEquals(3.5f, utils.addOne(2.5f), 0);
		assertEquals(7.1f, utils.getValue(), 0);
	}

	@Test
	public void launchedGameReadsExtrasOnce() {
		utils.launchActivity(unity, "a.b", true, 7);
		Intent i = shadowOf(unity).getNextStartedActivity();
		assertEquals("a.b/com.unity3d.player.UnityPlayerActivity", i.getComponent().flattenToString());
		assertTrue(unity.isFinishing());
		// A second activity built from the started intent carries its extras. Each consume call is
		// expected to return the launch value once and then its default.
		Activity game = Robolectric.buildActivity(Activity.class, i).get();
		assertTrue(utils.consumeAutoRunFlag(game));
		assertFalse(utils.consumeAutoRunFlag(game));
		assertEquals(7, utils.consumeAutoTournamentId(game));
		assertEquals(0, utils.consumeAutoTournamentId(game));
	}

	@Test
	public void marketPageAndAd() {
		utils.launchMarket(unity, "a.b");
		assertEquals("market://details?id=a.b", shadowOf(unity).getNextStartedActivity().getDataString());
		utils.showAd(unity);
		Intent ad = shadowOf(unity).getNextStartedActivity();
		assertEquals("com.vdopia.client.android.VDOActivity", ad.getComponent().getClassName());
		assertEquals(44289, ad.getIntExtra("vik_adType", 0));
	}

	@Test
	public void packageIsInstalledSkipsNoVersionName() {
		PackageInfo pi = new PackageInfo();
		pi.packageName = "a.b";
		pi.versionName = "1";
		shadowOf(unity.getPackageManager()).installPackage(pi);
		assertTrue(utils.packageIsInstalled(unity, "a.b"));
		assertFalse(utils.packageIsInstalled(unity, "a.c"));
		// Reinstalling the same package with a null version name is expected to make the lookup
		// report false.
		pi.versionName = null;
		shadowOf(unity.getPackageManager()).installPackage(pi);
		assertFalse(utils.packageIsInstalled(unity, "a.b"));
	}

	@Test
	public void makeFilePathMakesParentsOnly() {
		String path = AndroidUnityUtils.getFilePath(unity, "s/g");
		assertEquals(unity.getExternalFilesDir(null) + "/s/g", path);
		// A return of 0 is expected, with only the parent directory created and not the file
		// itself.
		assertEquals(0, AndroidUnityUtils.makeFilePath(path));
		assertTrue(new File(path).getParentFile().isDirectory());
		assertFalse(new File(path).exists());
	}
}
