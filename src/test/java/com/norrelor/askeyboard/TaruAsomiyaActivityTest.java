/*
 * Robolectric tests that start the launcher activity and drive it through its on-screen keys and
 * hardware key events. Each test then checks the edit text, the cursor, the key labels, the
 * clipboard or the view text. launch() builds a fresh activity before every test, and the helpers
 * look views up by id, so every check reads live widget state. type() resets the text and cursor
 * so that each step in a test begins from a known point.
 */
package com.norrelor.askeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaruAsomiyaActivityTest {
	/**
	 * Rebuilt by launch() before each test, so shift, language and layer state never carry from
	 * one test into the next.
	 */
	private Activity activity;

	/** Starts the app as the launcher does: the package's launch intent names the activity. */
	@Before
	@SuppressWarnings("unchecked")
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The activity class is loaded by the name in the launch intent, so the tests follow
		// whichever activity the manifest marks as the launcher.
		Class<? extends Activity> named = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so its views exist and
		// their listeners are set before any test clicks them.
		activity = Robolectric.buildActivity(named, intent).setup().get();
	}

	/**
	 * Clicks run in the order given, which matters because keys such as shift and language change
	 * what later keys type or show.
	 */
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
		// The cursor is set after the text because assertText checks cursor positions counted from
		// this end.
		text().setSelection(s.length());
	}

	private void assertText(String expected, int cursor) {
		assertEquals(expected, text().getText().toString());
		// Only the selection start is checked, so the assertions rely on the selection being
		// collapsed to a single cursor.
		assertEquals(cursor, text().getSelectionStart());
	}

	/** Sends a hardware key's down and up to the edit text. */
	private void press(int... codes) {
		for (int code : codes) {
			// Each code gets a full down and up before the next one, so shift followed by Q
			// arrives as two separate presses.
			text().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
			text().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		}
	}

	private String clipboard() {
		// Reads item 0 of the primary clip, so this throws if no clip has been set.
		return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
	}

	private String view() {
		return ((TextView) activity.findViewById(R.id.tv_View)).getText().toString();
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
	public void englishLettersGoInAtTheCursor() {
		click(R.id.aa, R.id.zb);
		assertText("ab", 2);
		// With the cursor between a and b, q goes in at index 1 and the cursor moves from 1 to 2.
		text().setSelection(1);
		click(R.id.qq);
		assertText("aqb", 2);
	}

	@Test
	public void assameseVowelSignsFollowTheLetterBefore() {
		// The language key switches to Assamese first, so ak and qi then type a letter followed by
		// its sign.
		click(R.id.lng, R.id.ak, R.id.qi);
		assertText("\u0995\u09bf", 2); // ক + ি = কি
		type("");
		click(R.id.qi);
		assertText("\u0987", 1); // ি at the start = ই
		type("\u0995\u09cd");
		click(R.id.qe);
		assertText("\u0995\u098f", 2); // ক্ + ে = কএ
		type("\u0995\u09cd");
		click(R.id.ah);
		assertText("\u0995\u09cd\u200c", 3); // two hasantas = hasanta + ZWNJ
		type("\u0995");
		// Shift is clicked before zv, and the two inserted characters move the cursor from 1 to 3.
		click(R.id.z_shft, R.id.zv);
		assertText("\u0995\u09cd\u09af", 3); // ্য moves two places
	}

	@Test
	public void shiftTurnsLabelsToTheCapitalSet() {
		click(R.id.z_shft);
		assertEquals("Q", label(R.id.qq));
		assertEquals("ABC", label(R.id.lng));
		click(R.id.z_shft);
		assertEquals("q", label(R.id.qq));
		assertEquals("abc", label(R.id.lng));
		click(R.id.lng);
		assertEquals("\u098f", label(R.id.qe)); // এ for the sign ে
		click(R.id.z_shft);
		assertEquals("\u0990", label(R.id.qe)); // ঐ for the sign ৈ
		assertEquals("\u0999", label(R.id.qq)); // ঙ
	}

	@Test
	public void languageKeySwitchesAndLeavesNumbersAndSymbols() {
		click(R.id.lng);
		assertEquals("\u0985\u09b8\u09ae\u09c0\u09df\u09be", label(R.id.lng));
		assertEquals("\u0982", label(R.id.qq));
		click(R.id.lng);
		assertEquals("q", label(R.id.qq));
		// From the number layer, and again from the symbol layer, the language key is expected to
		// bring back the English letter labels.
		click(R.id.num, R.id.lng);
		assertEquals("q", label(R.id.qq));
		click(R.id.sym, R.id.lng);
		assertEquals("q", label(R.id.qq));
	}

	@Test
	public void numberLayerTypesDigitsWhateverTheShift() {
		click(R.id.num, R.id.qq, R.id.z_shft, R.id.aa);
		assertText("1\u09e7", 2);
		// Shift was clicked here, yet the language label stays lower case, unlike the English
		// layer at 116.
		assertEquals("abc", label(R.id.lng));
	}

	@Test
	public void symbolLayerLetterKeyLeavesTextAndCursor() {
		click(R.id.sym);
		// On the symbol layer qq has an empty label, and clicking it must change neither the text
		// nor the cursor.
		assertEquals("", label(R.id.qq));
		type("ab");
		click(R.id.qq);
		assertText("ab", 2);
		type("");
		click(R.id.zv);
		assertText("", 0);
	}

	@Test
	public void deleteRemovesTheCharacterBeforeTheCursor() {
		type("abc");
		text().setSelection(2);
		// With the cursor at 2, b is removed and the cursor moves to 1; at 0 there is nothing
		// before the cursor, so nothing changes.
		click(R.id.z_del);
		assertText("ac", 1);
		text().setSelection(0);
		click(R.id.z_del);
		assertText("ac", 0);
	}

	@Test
	public void spaceCommaPeriodAtTheCursorAndEnterAtTheEnd() {
		type("ab");
		text().setSelection(1);
		// Each key inserts at the cursor, so the cursor moves from 1 to 4 with b still after it.
		click(R.id.spc, R.id.cmm, R.id.prd);
		assertText("a ,.b", 4);
		// The cursor sits at 4, but the newline goes at the end and the cursor moves to 6.
		click(R.id.ent);
		assertText("a ,.b\n", 6);
	}

	@Test
	public void copyPutsTheTextOnTheClipboard() {
		type("\u0995\u09bf");
		click(R.id.copy);
		assertEquals("\u0995\u09bf", clipboard());
	}

	@Test
	public void viewShowsTheTextAndFixTogglesTheReorderedView() {
		type("\u0995\u09bf");
		// Before fix is clicked, convert copies the text unchanged; each click on fix toggles the
		// reordering, so the second fix at 197 turns it off again.
		click(R.id.convert);
		assertEquals("\u0995\u09bf", view());
		click(R.id.fix, R.id.convert);
		assertEquals("\u09bf\u0995", view()); // কি -> িক
		type("\u0995\u09cb");
		click(R.id.convert);
		assertEquals("\u09c7\u0995\u09be", view()); // কো -> েকা
		click(R.id.fix, R.id.convert);
		assertEquals("\u0995\u09cb", view());
	}

	@Test
	public void helpShowsTheHelpText() {
		click(R.id.help);
		assertTrue(view().startsWith("Select Language"));
	}

	@Test
	public void hardwareKeysReachTheirOnScreenKeys() {
		press(KeyEvent.KEYCODE_A);
		assertText("a", 1);
		// A hardware shift press capitalises the next letter, as the on-screen shift does.
		press(KeyEvent.KEYCODE_SHIFT_LEFT, KeyEvent.KEYCODE_Q);
		assertText("aQ", 2);
		press(KeyEvent.KEYCODE_DEL);
		assertText("a", 1);
		// From 1, the second left press stops at 0; the right presses likewise stop at the end, 1.
		press(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT);
		assertText("a", 0);
		press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
		assertText("a", 1);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals("a", clipboard());
		type("\u0995\u09bf");
		// Down then up yields the same reordered view as fix followed by convert at 192.
		press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP);
		assertEquals("\u09bf\u0995", view());
		// Back is sent to the activity rather than to the edit text, and it must finish the
		// activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}
