/*
 * Checks MainActivity under Robolectric: the start screen, each subject button's ListActivity
 * intent, the link views, drawer and back-button dialog behaviour, and the helper methods. setUp
 * builds a fresh activity for each test and keeps its subject container and drawer. The private
 * helpers wrap the shared pattern of clicking a view and popping the next started intent, and of
 * letting posted work on the main looper run before asserting.
 */
package com.syvetro.eightguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.syvetro.eightguide";
	
	private MainActivity activity;
	private LinearLayout subjects;
	private DrawerLayout drawer;
	
	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		subjects = activity.findViewById(R.id.linear1);
		drawer = activity.findViewById(R.id._drawer);
	}
	
	@Test
	public void startShowsToolbarWithToggleSubjectsAndLink() {
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		assertEquals("Eight Guide", activity.getSupportActionBar().getTitle());
		assertNotNull(toolbar.getNavigationIcon());
		// The container holds 14 children, but only the first 13 are treated as subject buttons
		// here and in the other loops.
		assertEquals(14, subjects.getChildCount());
		for (int n = 0; n < 13; n++) {
			assertTrue(((MaterialButton) subjects.getChildAt(n)).getText().length() > 0);
		}
		assertEquals(View.VISIBLE, activity.findViewById(R.id.textview1).getVisibility());
	}
	
	@Test
	public void everySubjectOpensListActivityWithItsChapters() throws Exception {
		for (int n = 0; n < 13; n++) {
			Intent started = clickSubject(n);
			assertEquals(ListActivity.class.getName(), started.getComponent().getClassName());
			// The extra title must match the button's own text.
			assertEquals(((TextView) subjects.getChildAt(n)).getText().toString(), started.getStringExtra("title"));
			assertTrue(new JSONArray(started.getStringExtra("key")).length() > 0);
		}
	}
	
	@Test
	public void everyChapterPathIsAnAsset() throws Exception {
		int count = 0;
		for (int n = 0; n < 13; n++) {
			// Each clickSubject pops its intent, so the next subject's intent is not confused with
			// this one.
			JSONArray chapters = new JSONArray(clickSubject(n).getStringExtra("key"));
			for (int c = 0; c < chapters.length(); c++, count++) {
				// open throws if a path is not in the assets, which fails the test.
				activity.getAssets().open(chapters.getJSONObject(c).getString("path")).close();
			}
		}
		// count sums chapters over all 13 subjects, and the total is pinned at 113.
		assertEquals(113, count);
	}
	
	@Test
	public void linksOpenTheirPagesWithClearTop() {
		View nav = activity.findViewById(R.id._nav_view);
		assertLink(activity.findViewById(R.id.textview1), STORE);
		assertLink(nav.findViewById(R.id.ytchnl), "https://youtube.com/@examplechannel");
		assertLink(nav.findViewById(R.id.web), "https://www.facebook.com/exampledeveloper");
		assertLink(nav.findViewById(R.id.group), "https://www.facebook.com/groups/000000000000000/?ref=share");
		assertLink(nav.findViewById(R.id.rate), STORE);
	}
	
	@Test
	public void navigationIconOpensDrawerAndBackClosesItWithoutDialog() {
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		// The navigation icon is reached as the ImageButton child of the toolbar, since it has no
		// id to look up.
		for (int n = 0; n < toolbar.getChildCount(); n++) {
			if (toolbar.getChildAt(n) instanceof ImageButton) {
				toolbar.getChildAt(n).performClick();
			}
		}
		settle();
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
		// With the drawer open, back only closes it: no dialog appears and the activity keeps
		// running.
		activity.onBackPressed();
		settle();
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(activity.isFinishing());
	}
	
	@Test
	public void backDialogRatesStaysOrFinishes() {
		AlertDialog dialog = pressBack();
		assertEquals("আর পড়াশোনা করবেন না?", shadowOf(dialog).getTitle());
		assertEquals("৫* স্টার রেটিং দিন প্লিজ...", shadowOf(dialog).getMessage());
		// Each button's action runs only after the looper idles, which click does.
		click(dialog, AlertDialog.BUTTON_NEUTRAL);
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE, rate.getDataString());
		
		// A new press of back gives a new dialog, fetched as the latest one.
		dialog = pressBack();
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		
		click(pressBack(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void rippleRoundStrokeAndShowMessage() {
		View view = activity.findViewById(R.id.textview1);
		// Only layer 0 is checked, for its 12 corner radius and the white fill from the first
		// colour argument.
		activity._rippleRoundStroke(view, "#FFFFFF", "#FF0000", 12, 2.9, "00ff00");
		RippleDrawable ripple = (RippleDrawable) view.getBackground();
		GradientDrawable shape = (GradientDrawable) ripple.getDrawable(0);
		assertEquals(12f, shape.getCornerRadius(), 0f);
		assertEquals(0xFFFFFFFF, shape.getColor().getDefaultColor());
		activity.showMessage("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	@Config(qualifiers = "w400dp-h700dp-xhdpi")
	public void dipLocationAndDisplayHelpersScaleByDensity() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// xhdpi gives a density of 2, so 16dp is 32px, and the 400dp by 700dp screen is 800 by
		// 1400px.
		assertEquals(32f, activity.getDip(16), 0f);
		assertEquals(800, activity.getDisplayWidthPixels());
		assertEquals(1400, activity.getDisplayHeightPixels());
		View first = ((LinearLayout) activity.findViewById(R.id.linear1)).getChildAt(0);
		assertEquals((int) activity.getDip(8), activity.getLocationX(first));
		// The first button must sit at least 56dp below the toolbar's top.
		assertTrue(activity.getLocationY(first) >= activity.getLocationY(activity.findViewById(R.id._toolbar)) + activity.getDip(56));
	}
	
	@Test
	public void randomIsInclusiveAndCheckedPositionsKeepOnlyChecked() {
		for (int n = 0; n < 50; n++) {
			int value = activity.getRandom(3, 5);
			assertTrue(value >= 3 && value <= 5);
		}
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c", "d")));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(2, true);
		list.setItemChecked(0, true);
		list.setItemChecked(1, true);
		list.setItemChecked(1, false);
		// Positions come back as doubles in ascending order; position 1 was checked and then
		// unchecked, so only 0 and 2 remain.
		assertEquals(Arrays.asList(0.0, 2.0), activity.getCheckedItemPositionsToArray(list));
	}
	
	private Intent clickSubject(int n) {
		subjects.getChildAt(n).performClick();
		// getNextStartedActivity removes the intent it returns, so each call sees only the newest
		// start.
		return shadowOf(activity).getNextStartedActivity();
	}
	
	private void assertLink(View view, String url) {
		view.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(url, started.getDataString());
		// The flags are compared whole, so no flag other than CLEAR_TOP may be set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
	}
	
	private AlertDialog pressBack() {
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}
	
	private void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// AlertDialog buttons deliver their listener through a message on the main looper, so it
		// must idle before checking results.
		ShadowLooper.idleMainLooper();
	}
	
	private void settle() {
		// Idling one second lets the drawer's posted animation steps run; computeScroll then moves
		// the drag helper's settling on before a last idle.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		drawer.computeScroll();
		ShadowLooper.idleMainLooper();
	}
	
}
