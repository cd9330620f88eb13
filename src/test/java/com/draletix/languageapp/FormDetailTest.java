/*
 * Tests FormDetail as opened by the FORMDETAIL action with a keyName extra. They check that a
 * phrase's texts, picture and sound come from its resources, that an unknown key falls back, and
 * that every listed phrase has a sound of its own. They also follow the listen button by reading
 * the activity's player field through its shadow. The @Before provider gives every source a
 * length, so the shadow player can prepare, play and complete.
 */
package com.draletix.languageapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class FormDetailTest {

	/**
	 * The second MediaInfo argument is the preparation delay, so with 0 every sound is prepared at
	 * once.
	 */
	@Before
	public void knowEachSound() {
		// A device learns a sound's length by decoding its file: here every sound lasts a second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
	}

	/**
	 * The controller is returned so that a test can drive the activity's later lifecycle steps;
	 * setup has already created, started and resumed it.
	 */
	private static ActivityController<FormDetail> screen(String key) {
		return Robolectric.buildActivity(FormDetail.class,
				new Intent("com.draletix.languageapp.FORMDETAIL").putExtra("keyName", key)).setup();
	}

	private static FormDetail open(String key) {
		return screen(key).get();
	}

	private static String text(FormDetail detail, int id) {
		return ((TextView) detail.findViewById(id)).getText().toString();
	}

	@Test
	public void phraseScreenShowsItsTextsPictureAndSoundAndFallsBackForAnUnknownKey() {
		FormDetail detail = open("What is his name?");
		// Elements 0, 2 and 3 are checked against the views; element 1 is not compared here.
		String[] phrase = detail.getResources().getStringArray(R.array.What_is_his_name_array);
		assertEquals(phrase[0], text(detail, R.id.image_text));
		assertEquals(phrase[2], text(detail, R.id.group_text));
		assertEquals(phrase[3], text(detail, R.id.navajo_text));
		assertEquals(R.drawable.oneida32,
				shadowOf(((ImageView) detail.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
		assertEquals(R.raw.whatishisname, shadowOf(detail.player).getSourceResId());

		// An unknown key lands in the final fallback: it shows the wolf clan phrase's texts but
		// plays nosound, so a key with no branch still gets a full screen.
		FormDetail unknown = open("Not a phrase");
		String[] last = unknown.getResources().getStringArray(R.array.You_are_wolf_clan_array);
		assertEquals(last[0], text(unknown, R.id.image_text));
		assertEquals(last[2], text(unknown, R.id.group_text));
		assertEquals(last[3], text(unknown, R.id.navajo_text));
		assertEquals(R.raw.nosound, shadowOf(unknown.player).getSourceResId());
	}

	@Test
	public void everyListedPhraseHasItsOwnBranch() {
		// A phrase whose branch is missing or misspelt would get the fallback's wolf clan text or
		// nosound and fail one of these asserts; the message argument names that phrase.
		for (String phrase : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.english_array)) {
			FormDetail detail = open(phrase);
			assertEquals(phrase, text(detail, R.id.image_text));
			assertNotEquals(phrase, R.raw.nosound, shadowOf(detail.player).getSourceResId());
		}
	}

	@Test
	public void listenPlaysOnceIgnoresTapsWhilePlayingAndPlaysAgainAfterwardsUntilTheScreenCloses() {
		ActivityController<FormDetail> screen = screen("Hello");
		FormDetail detail = screen.get();
		View listen = detail.findViewById(R.id.listen_button);
		ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());

		// Trace with the one-second sounds: tap, then at 400 ms a second tap must leave the
		// position at 400, so it does not restart; at 1100 ms playback has ended, and a new tap
		// starts again from 0.
		listen.performClick();
		assertTrue(detail.player.isPlaying());
		mainLooper.idleFor(Duration.ofMillis(400));
		listen.performClick();
		assertEquals(400, detail.player.getCurrentPosition());

		mainLooper.idleFor(Duration.ofMillis(700));
		assertFalse(detail.player.isPlaying());
		listen.performClick();
		assertTrue(detail.player.isPlaying());
		assertEquals(0, detail.player.getCurrentPosition());

		// After the screen is destroyed, the shadow must report END, the state a player reaches
		// once it has been released.
		screen.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(detail.player).getState());
	}
}
