package com.norrelor.askeyboard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaruAsomiyaActivityTest {
	private Activity activity;

	/** Starts the app as the launcher does: the package's launch intent names the activity. */
	@Before
	@SuppressWarnings("unchecked")
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> named = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		activity = Robolectric.buildActivity(named, intent).setup().get();
	}

	private void click(int... ids) {
		for (int id : ids)
			activity.findViewById(id).performClick();
	}

	private EditText text() {
		return (EditText) activity.findViewById(R.id.et_Text);
	}

	/** Sets the edit text and puts the cursor at its end. */
	private void type(String s) {
		text().setText(s);
		text().setSelection(s.length());
	}

	private void assertText(String expected, int cursor) {
		assertEquals(expected, text().getText().toString());
		assertEquals(cursor, text().getSelectionStart());
	}

	private String label(int id) {
		return ((Button) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startsWithEmptyTextAndEnglishKeys() {
		assertEquals("", text().getText().toString());
		assertEquals("q", label(R.id.qq));
		assertEquals("abc", label(R.id.lng));
		assertEquals("space", label(R.id.spc));
		assertEquals("ENTER", label(R.id.ent));
	}

	@Test
	public void symbolLayerLetterKeyLeavesTextAndCursor() {
		click(R.id.sym);
		type("ab");
		click(R.id.qq);
		assertText("ab", 2);
		type("");
		click(R.id.zv);
		assertText("", 0);
	}
}
