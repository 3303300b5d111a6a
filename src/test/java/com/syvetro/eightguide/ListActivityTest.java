/*
 * Drives ListActivity under Robolectric: first with a hand-made intent to check the title and row
 * order, then end to end from a real MainActivity subject button. The second test reads the
 * started viewer intent and compares the bytes served through its content URI with the asset,
 * which checks both the cache copy and the FileProvider path.
 */
package com.syvetro.eightguide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {
	
	@Test
	public void showsTitleAndEveryChapterInOrder() {
		// Two chapters, so the list should hold exactly two rows in array order.
		Intent intent = new Intent()
				.putExtra("key", "[{\"title\": \"One\", \"path\": \"bang1.pdf\"}, {\"title\": \"Two\", \"path\": \"bang2.pdf\"}]")
				.putExtra("title", "Subject");
		ListActivity activity = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
		assertEquals("Subject", activity.getSupportActionBar().getTitle());
		ListView list = activity.findViewById(R.id.listview1);
		assertEquals(2, list.getCount());
		assertEquals("One", list.getItemAtPosition(0));
		assertEquals("Two", list.getItemAtPosition(1));
	}
	
	@Test
	public void tapFromMainActivityOpensTheChapterPdf() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.materialbutton9).performClick();
		// The intent MainActivity started is reused as-is, so ListActivity gets the real "title"
		// and "key" extras.
		Intent subject = shadowOf(main).getNextStartedActivity();
		ListActivity activity = Robolectric.buildActivity(ListActivity.class, subject).setup().get();
		// Taps the fourth row; the check below expects that chapter's path to be ict44.pdf.
		shadowOf((ListView) activity.findViewById(R.id.listview1)).performItemClick(3);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		assertEquals("content", view.getData().getScheme());
		assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		// Reading back through the content resolver goes through the FileProvider to the cached
		// copy, so equal arrays mean the copy was complete.
		assertArrayEquals(read(activity.getAssets().open("ict44.pdf")), read(activity.getContentResolver().openInputStream(view.getData())));
	}
	
	private static byte[] read(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// Same chunked copy as _openPdf, collected in memory.
		for (int n; (n = in.read(buffer)) != -1; ) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toByteArray();
	}
	
}
