/*
 * Drives Home and the screens it opens under Robolectric, using MainActivityTest's helpers to pick
 * a language, click buttons and build whichever activity each click started. Each test checks the
 * texts a screen shows in one language, the intents its buttons send out, or the WebView, dialog
 * and back-key behaviour of the map and blog screens. home(n) sets MainActivity's static Language
 * before Home is built, so one test can switch languages by calling it again.
 */
package com.brivirel.etqan.school;

import static com.brivirel.etqan.school.MainActivityTest.click;
import static com.brivirel.etqan.school.MainActivityTest.home;
import static com.brivirel.etqan.school.MainActivityTest.open;
import static com.brivirel.etqan.school.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * Page the blog button is expected to load. The back test also pushes it as the first history
	 * entry so it can check that the WebView returns there.
	 */
	private static final String BLOG = "http://school-blog.example/?m=1";

	/**
	 * Only a key-up event is sent, so the result is whatever the activity's onKeyUp returns, where
	 * true means the key was handled.
	 */
	private static boolean back(Activity activity) {
		return activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * Shadow of the webView1 WebView in the given screen, which records the last
	 * loadDataWithBaseURL call so the page can be inspected.
	 */
	private static ShadowWebView web(Activity map) {
		return shadowOf((WebView) map.findViewById(R.id.webView1));
	}

	@Test
	public void menuInEnglish() {
		// Language 2 gives the English texts below, compared with literals, whereas the Arabic
		// test at the end expects the resource strings unchanged.
		Activity home = home(2);
		assertEquals("Al Itqan School Application", text(home, R.id.HomeTitle));
		assertEquals("About school", text(home, R.id.Button01));
		assertEquals("Activities and events", text(home, R.id.Button05));
		assertEquals("Fax", text(home, R.id.Button09));
		assertEquals("Contact Management", text(home, R.id.mangement));
		assertEquals("Exit", text(home, R.id.exit));
		assertEquals("All rights reserved for teachers of Information Technology", text(home, R.id.textView1));
	}

	@Test
	public void aboutSchool() {
		Activity about = open(home(2), R.id.Button01);
		assertEquals("About school", text(about, R.id.textView1));
		assertTrue(text(about, R.id.textView2).startsWith("Al Itqan School relies"));
	}

	@Test
	public void visionAndMission() {
		Activity goal = open(home(2), R.id.Button02);
		assertEquals("Our Vision", text(goal, R.id.textView1));
		assertTrue(text(goal, R.id.textView2).startsWith("Pioneering"));
		assertEquals("Our mission", text(goal, R.id.TextView01));
		assertTrue(text(goal, R.id.TextView02).startsWith("Working together"));
	}

	@Test
	public void principalMessage() {
		Activity msg = open(home(2), R.id.Button03);
		assertEquals("school principal message", text(msg, R.id.textView1));
		assertTrue(text(msg, R.id.textView2).endsWith("Jane Doe"));
	}

	@Test
	public void wayToSchool() throws Exception {
		Activity way = open(home(2), R.id.Button04);
		assertEquals("Google Maps", text(way, R.id.Button01));
		// On this screen Button01 sends a geo intent instead of opening a screen, so click is used
		// to read the intent rather than open.
		Intent geo = click(way, R.id.Button01);
		assertEquals(Intent.ACTION_VIEW, geo.getAction());
		assertEquals("geo", geo.getData().getScheme());
		// Only the part before any query is compared, so extra parameters after '?' do not break
		// the check.
		assertEquals("25.144974,56.242912", geo.getData().getSchemeSpecificPart().split("\\?")[0]);

		Activity map = open(way, R.id.Button03);
		// The map screen loads HTML with the asset folder as its base, so a bare image name in the
		// page resolves to an app asset.
		ShadowWebView.LoadDataWithBaseURL page = web(map).getLastLoadDataWithBaseURL();
		assertEquals("file:///android_asset/", page.baseUrl);
		assertTrue(page.data.contains("r1.png"));
		// Opening the asset throws if the image the page names is not packaged, and closing it
		// releases the stream.
		map.getAssets().open("r1.png").close();
		assertTrue(back(map));
		assertTrue(map.isFinishing());
	}

	@Test
	public void blogOpensInWebViewAndWaitDialogCloses() {
		Activity map = open(home(2), R.id.Button05);
		assertEquals(BLOG, ((WebView) map.findViewById(R.id.webView1)).getUrl());
		// The wait dialog is the most recently created dialog. The two idle steps bracket its
		// delay: it is still up after 7499 ms and is dismissed at exactly 7500 ms.
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		ShadowLooper.idleMainLooper(7499, TimeUnit.MILLISECONDS);
		assertTrue(wait.isShowing());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertFalse(wait.isShowing());
	}

	@Test
	public void blogBackGoesBackThenClosesOnStartPage() {
		Activity map = open(home(2), R.id.Button05);
		WebView view = (WebView) map.findViewById(R.id.webView1);
		// Two entries give the WebView a page to go back to. The first back returns to the blog
		// page and keeps the screen open, and the second, with no history left, finishes it.
		shadowOf(view).pushEntryToHistory(BLOG);
		shadowOf(view).pushEntryToHistory("http://school-blog.example/post");
		back(map);
		assertFalse(map.isFinishing());
		assertEquals(BLOG, view.getUrl());
		back(map);
		assertTrue(map.isFinishing());
	}

	@Test
	public void blogOfflineShowsToastAndOpensNothing() {
		Activity home = home(2);
		ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes Home treat the device as offline, and click returning null
		// shows that no screen was started.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertNull(click(home, R.id.Button05));
		assertEquals("No Internet connection !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void twitterOpensApp() {
		Intent twitter = click(home(2), R.id.Button06);
		assertEquals(Uri.parse("twitter://user?screen_name=ExampleSchool"), twitter.getData());
	}

	@Test
	public void twitterOpensWebProfileWhenNoAppTakesIt() {
		Activity home = home(2);
		// With activity checks on, starting an intent that no activity resolves throws. Only the
		// web URL is registered here, so the app intent fails and the intent recorded is the web
		// profile.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/ExampleSchool"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
		assertEquals(web.getData(), click(home, R.id.Button06).getData());
	}

	@Test
	public void instagram() {
		Intent view = click(home(2), R.id.Button07);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://instagram.com/Example_School"), view.getData());
	}

	@Test
	public void callOpensDialer() {
		Intent dial = click(home(2), R.id.Button08);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals(Uri.parse("tel:+97100000001"), dial.getData());
	}

	@Test
	public void faxDialogCancelableOnlyInEnglish() {
		// Fax shows a dialog instead of starting an activity, so the latest AlertDialog is read
		// straight after the click.
		home(2).findViewById(R.id.Button09).performClick();
		AlertDialog english = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(english).getMessage().toString().contains("0900000002"));
		assertTrue(shadowOf(english).isCancelable());

		// home(1) resets Language to 1 before a new Home is built, so this dialog comes from the
		// Arabic path, which is expected not to be cancelable.
		home(1).findViewById(R.id.Button09).performClick();
		AlertDialog arabic = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(arabic).getMessage().toString().contains("0900000002"));
		assertFalse(shadowOf(arabic).isCancelable());
	}

	@Test
	public void contactManagementSendsEmailThroughChooser() {
		Activity mangement = open(home(2), R.id.mangement);
		assertEquals("Contact Management", text(mangement, R.id.textView1));
		// In English the second text on this screen is hidden, whereas the Arabic test expects it
		// to be visible.
		assertEquals(View.INVISIBLE, mangement.findViewById(R.id.textView2).getVisibility());
		Intent chooser = click(mangement, R.id.send);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Choose an Email client :", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The email intent travels inside the chooser's EXTRA_INTENT, separate from the title the
		// chooser shows.
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("message/rfc822", email.getType());
		assertEquals("contact@school.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void arabicScreensKeepLayoutText() throws Exception {
		// Arabic screens must show their strings from resources unchanged, unlike the English
		// literals checked above.
		Activity home = home(1);
		assertEquals(home.getString(R.string.homeTitle), text(home, R.id.HomeTitle));
		assertEquals(home.getString(R.string.Btn1), text(home, R.id.Button01));
		assertEquals(home.getString(R.string.Btn8), text(home, R.id.textView1));
		assertEquals(home.getString(R.string.aboutFullText), text(open(home, R.id.Button01), R.id.textView2));
		Activity goal = open(home, R.id.Button02);
		assertEquals(home.getString(R.string.vision), text(goal, R.id.textView1));
		assertEquals(home.getString(R.string.mission), text(goal, R.id.TextView01));
		assertEquals(home.getString(R.string.PranMSG), text(open(home, R.id.Button03), R.id.textView1));
		Activity way = open(home, R.id.Button04);
		// This string is looked up by name at run time rather than through R. If it were missing,
		// the id would be 0 and getString would throw.
		int picture = home.getResources().getIdentifier("wayPicture", "string", home.getPackageName());
		assertEquals(home.getString(picture), text(way, R.id.Button03));
		Activity map = open(way, R.id.Button03);
		// The Arabic map page uses a different image from the English one, and this image must be
		// packaged too.
		assertTrue(web(map).getLastLoadDataWithBaseURL().data.contains("r2.png"));
		map.getAssets().open("r2.png").close();
		Activity mangement = open(home, R.id.mangement);
		assertEquals(View.VISIBLE, mangement.findViewById(R.id.textView2).getVisibility());
		assertEquals(home.getString(R.string.sendEmail), text(mangement, R.id.send));
		assertEquals("إرسال إيميل عبر :", click(mangement, R.id.send).getStringExtra(Intent.EXTRA_TITLE));
	}
}
