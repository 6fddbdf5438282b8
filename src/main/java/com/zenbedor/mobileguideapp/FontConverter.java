package com.zenbedor.mobileguideapp;

import com.google.myanmartools.TransliterateU2Z;
import com.google.myanmartools.TransliterateZ2U;

/**
 * Converts Myanmar text between the Zawgyi and Unicode encodings for the viewers.
 */
public class FontConverter {

	private static final TransliterateZ2U ZAWGYI_TO_UNICODE = new TransliterateZ2U("Zawgyi to Unicode");
	private static final TransliterateU2Z UNICODE_TO_ZAWGYI = new TransliterateU2Z("Unicode to Zawgyi");

	public static String zg2uni(String input) {
		return ZAWGYI_TO_UNICODE.convert(input);
	}

	public static String uni2zg(String input) {
		return UNICODE_TO_ZAWGYI.convert(input);
	}
}
