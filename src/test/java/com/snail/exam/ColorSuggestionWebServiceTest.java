/*
 * Checks the color suggestion service: for an RGB triple it must return ten named colors ordered
 * by closeness, with the first echoing an exact match, and it must reject any channel outside 0 to
 * 255 with a fixed message.
 */
package com.snail.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * カラー名作成Webサービスのテスト
 */
public class ColorSuggestionWebServiceTest {
	/** テスト対象のサービス */
	private final ColorSuggestionWebService service = new ColorSuggestionWebService();

	/**
	 * テーブルの色に最も近い十色が近い順に返る
	 * @throws Exception 想定外
	 */
	@Test
	public void suggestsTenNearestNearestFirst() throws Exception {
		ColorBean[] colors = service.suggestColor(65, 105, 225);
		String[] expected = {"royalblue", "mediumslateblue", "steelblue", "slateblue", "cornflowerblue",
				"mediumpurple", "dodgerblue", "mediumturquoise", "blueviolet", "turquoise"};
		assertEquals(expected.length, colors.length);
		for(int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], colors[i].getName());
		}
		// Input 65,105,225 is royalblue itself, so the first result carries exactly the requested
		// channels.
		assertEquals(65, colors[0].getRed());
		assertEquals(105, colors[0].getGreen());
		assertEquals(225, colors[0].getBlue());
		assertEquals("darkgoldenrod", service.suggestColor(184, 134, 11)[0].getName());
	}

	/**
	 * 0..255の範囲外の成分はメッセージ付きの例外になる
	 */
	@Test
	public void rejectsChannelOutOfRange() {
		int[][] values = {{-1, 0, 0}, {0, 256, 0}, {0, 0, 256}};
		for(int[] v : values) {
			try {
				service.suggestColor(v[0], v[1], v[2]);
				// fail throws AssertionError, which is an Error rather than an Exception, so the
				// catch below does not swallow it.
				fail("no exception for " + v[0] + "," + v[1] + "," + v[2]);
			} catch (Exception e) {
				assertEquals("Color value must be greater than -1 and less than 256.", e.getMessage());
			}
		}
	}
}
