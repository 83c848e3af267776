// Plays Unity's part, calling AndroidUnityUtils with the game's activity.
package com.zalraro.AndroidUnityUtils;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run() {
		Activity game = Robolectric.buildActivity(Activity.class).get();
		AndroidUnityUtils utils = new AndroidUnityUtils();
		// Asks for a launch with autoRun set and tournament 12. The test activity only records the
		// resulting intent.
		utils.launchActivity(game, "com.example.game", true, 12);
		Intent i = Shadows.shadowOf(game).getNextStartedActivity();
		// The game is rebuilt from that intent, so the consume calls below read the launch extras.
		game = Robolectric.buildActivity(Activity.class, i).get();
		System.out.println(i.getComponent().flattenToString() + " autoRun " + utils.consumeAutoRunFlag(game)
				+ " tournament " + utils.consumeAutoTournamentId(game));
	}
}
