/*
 * Holds the helpers the screen tests share and checks the start screen itself. Everything goes
 * through real clicks. click reads the next activity Robolectric recorded as started, open builds
 * that activity from the same intent, and home chains them from a freshly set-up MainActivity. As
 * a result, each home call also rewrites the static MainActivity.Language.
 */
package com.brivirel.etqan.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts MainActivity, picks the language's button and opens the Home it starts. */
	static Activity home(int language) {
		Activity main = Robolectric.setupActivity(MainActivity.class);
		// Any language other than 1 picks the English button.
		return open(main, language == 1 ? R.id.arabic : R.id.english);
	}

	/** Clicks the view and builds the activity that the click started. */
	static Activity open(Activity from, int id) {
		Intent next = click(from, id);
		try {
			// Needs an explicit intent: if the click started nothing, next is null and this line
			// throws.
			Class<? extends Activity> screen =
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(screen, next).setup().get();
		} catch (ClassNotFoundException e) {
			// A started class that cannot be loaded fails the test, so callers need not declare
			// the checked exception.
			throw new AssertionError(e);
		}
	}

	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Returns null when the click started no activity. Each call removes the intent it
		// returns, so a later call sees the next one.
		return shadowOf(activity).getNextStartedActivity();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void languageButtonsSetLanguageAndOpenHome() {
		Activity main = Robolectric.setupActivity(MainActivity.class);
		assertNotNull(MainActivity.typface);
		assertNotNull(MainActivity.typfaceEN);
		assertEquals(MainActivity.typface, ((TextView) main.findViewById(R.id.arabic)).getTypeface());

		// Each click both sets Language and records a Home intent, and the value left after the
		// two clicks shows that the last click wins.
		assertEquals(Home.class.getName(), click(main, R.id.english).getComponent().getClassName());
		assertEquals(2, MainActivity.Language);
		assertEquals(Home.class.getName(), click(main, R.id.arabic).getComponent().getClassName());
		assertEquals(1, MainActivity.Language);
	}

	@Test
	public void exitEndsAtFinishedMainActivity() {
		Activity home = home(2);
		Intent exit = click(home, R.id.exit);
		assertTrue(home.isFinishing());
		assertEquals(MainActivity.class.getName(), exit.getComponent().getClassName());
		assertTrue(exit.getBooleanExtra("Exit", false));
		assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		// Built from the exit intent, MainActivity finishes at once, while a plain launch without
		// the extra stays open.
		Activity restarted = Robolectric.buildActivity(MainActivity.class, exit).setup().get();
		assertTrue(restarted.isFinishing());
		assertFalse(Robolectric.setupActivity(MainActivity.class).isFinishing());
	}
}
