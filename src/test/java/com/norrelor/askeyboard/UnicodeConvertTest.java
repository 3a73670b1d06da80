/*
 * Checks that unicodeView moves the e and ai signs ahead of the letter before them and splits the
 * o and au signs around it, leaving a lone sign and empty text unchanged.
 */
package com.norrelor.askeyboard;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnicodeConvertTest {
	@Test
	public void preBaseSignsMoveAheadOfTheLetterBefore() {
		UnicodeConvert convert = new UnicodeConvert();
		assertEquals("েক", convert.unicodeView("কে"));
		assertEquals("ৈক", convert.unicodeView("কৈ"));
		assertEquals("েকৗ", convert.unicodeView("কৌ"));
		assertEquals("েকািক", convert.unicodeView("কোকি"));
		assertEquals("ি", convert.unicodeView("ি"));
		assertEquals("", convert.unicodeView(""));
	}
}
