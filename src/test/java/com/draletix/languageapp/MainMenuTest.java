/*
 * Tests the main menu. They check that the launcher intent resolves to it, that each of its
 * buttons starts the right screen with the right keyName, and that the About and Splash screens
 * show their content when opened from those buttons. tapMenuButton is also used by
 * EnglishListTest, so other screens are built from the very intents the menu creates.
 */
package com.draletix.languageapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/** Taps a main menu button and returns the intent it started */
	static Intent tapMenuButton(int buttonId) {
		// Each call builds a fresh menu, so the next started activity read below can only come
		// from this one tap.
		MainMenu menu = Robolectric.setupActivity(MainMenu.class);
		menu.findViewById(buttonId).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void launcherOpensMainMenuWhoseButtonsStartEachScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// The launcher activity is found through the manifest rather than by naming MainMenu, so
		// this checks the launcher registration itself; Class.forName loads whatever class the
		// manifest names.
		ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
		Activity menu = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

		// The buttons and screens pair by index, and only the search button, at index 0, must send
		// keyName "english"; the others send no such extra.
		int[] buttons = {R.id.main_search_button, R.id.main_group_button, R.id.main_about_button, R.id.main_splash_button};
		Class<?>[] screens = {EnglishList.class, GroupList.class, About.class, Splash.class};
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			assertEquals(i == 0 ? "english" : null, started.getStringExtra("keyName"));
		}
	}

	@Test
	public void aboutButtonOpensTheAboutText() {
		About about = Robolectric.buildActivity(About.class, tapMenuButton(R.id.main_about_button)).setup().get();
		assertEquals(about.getString(R.string.about_summary),
				((TextView) about.findViewById(R.id.about_summary)).getText().toString());
	}

	@Test
	public void splashButtonOpensTheAnimatedSplash() {
		// Checked as onCreate leaves it: Robolectric's first frames may already end the animations.
		Splash splash = Robolectric.buildActivity(Splash.class, tapMenuButton(R.id.main_splash_button)).create().get();
		assertEquals(splash.getString(R.string.splash_header),
				((TextView) splash.findViewById(R.id.SplashHeader)).getText().toString());
		// Each of the four views must hold the animation onCreate started on it.
		for (int id : new int[] {R.id.SplashHeader, R.id.SplashImageCenter, R.id.SplashFooter, R.id.SplashFooter2}) {
			assertNotNull(splash.findViewById(id).getAnimation());
		}
	}
}
