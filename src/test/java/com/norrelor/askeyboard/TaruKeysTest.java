/*
 * Checks that TaruKeys.testString appends a vowel sign to the text before it. When that text is
 * exactly empty, a single space or a hasanta, the result is only the matching independent vowel,
 * and the previous text is dropped.
 */
package com.norrelor.askeyboard;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TaruKeysTest {
	private final TaruKeys keys = new TaruKeys();

	@Test
	public void vowelSignAfterNothingSpaceOrHasantaBecomesItsVowel() {
		String[][] signToVowel = {{"ি", "ই"}, {"ী", "ঈ"}, {"ু", "উ"}, {"ূ", "ঊ"}, {"ৃ", "ঋ"},
				{"া", "আ"}, {"ে", "এ"}, {"ৈ", "ঐ"}, {"ো", "ও"}, {"ৌ", "ঔ"}};
		for (String[] pair : signToVowel) {
			assertEquals(pair[1], keys.testString("", pair[0]));
			assertEquals("ক" + pair[0], keys.testString("ক", pair[0]));
		}
		assertEquals("ঊ", keys.testString(" ", "ূ"));
		assertEquals("ঔ", keys.testString("্", "ৌ"));
		// Only those three exact values count.
		assertEquals("ক ি", keys.testString("ক ", "ি"));
	}
}
