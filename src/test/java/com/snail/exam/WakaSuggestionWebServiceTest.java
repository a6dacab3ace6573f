/*
 * Tests the poem suggestion service by pointing its static file path at a temporary file of
 * repeating three-line records (kanji, kana, author) and then calling suggestWaka with kana
 * prefixes. Zeroing the static cacheUpdate field forces the next call to reread the file. Each
 * test does this before use, because these fields are shared across instances and tests. The
 * checks cover prefix matching in file order, a missing file, a five-minute cache and concurrent
 * reloads.
 */
package com.snail.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * 和歌補完Webサービスのテスト
 */
public class WakaSuggestionWebServiceTest {
	/** テスト用の一時フォルダ */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * 和歌ファイルのパスを差し替え、キャッシュを無効にする
	 * @param file 和歌ファイル
	 * @throws Exception 想定外
	 */
	private static void useFile(File file) throws Exception {
		// Both fields are static, hence the null target; setting cacheUpdate to zero makes the
		// cache count as expired.
		field("FILE_NAME").set(null, file.getPath());
		field("cacheUpdate").set(null, 0L);
	}

	/**
	 * サービスクラスのフィールドをアクセス可能にして返す
	 * @param name フィールド名
	 * @return フィールド
	 * @throws Exception 想定外
	 */
	private static Field field(String name) throws Exception {
		Field field = WakaSuggestionWebService.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/**
	 * かなの前方一致でファイル順に返り、空文字はすべてを返し、5分間はキャッシュを使う
	 * @throws Exception 想定外
	 */
	@Test
	public void suggestsByKanaPrefixInFileOrder() throws Exception {
		File file = folder.newFile("hyakunin.txt");
		// The last record lacks its author line, and the later query for ふ expects nothing from
		// it, so only complete three-line records count.
		Files.write(file.toPath(), String.join("\n",
				"秋の田の", "あきのたの", "天智天皇",
				"春過ぎて", "はるすぎて", "持統天皇",
				"あしびきの", "あしびきの", "柿本人麻呂",
				"不完全", "ふかんぜん").getBytes(StandardCharsets.UTF_8));
		useFile(file);
		WakaSuggestionWebService service = new WakaSuggestionWebService();

		WakaBean[] poems = service.suggestWaka("あ");
		assertEquals(2, poems.length);
		assertEquals("秋の田の", poems[0].getKanji());
		assertEquals("あきのたの", poems[0].getKana());
		assertEquals("天智天皇", poems[0].getAuthor());
		assertEquals("あしびきの", poems[1].getKana());
		assertEquals(1, service.suggestWaka("あし").length);

		WakaBean[] all = service.suggestWaka("");
		assertEquals(3, all.length);
		assertEquals("はるすぎて", all[1].getKana());
		assertEquals(0, service.suggestWaka("ふ").length);

		// The file is replaced, yet the count stays at three, showing that the cached records are
		// served instead of a reread.
		Files.write(file.toPath(), "田子の浦に\nたごのうらに\n山部赤人\n".getBytes(StandardCharsets.UTF_8));
		assertEquals(3, service.suggestWaka("").length);
		// cacheUpdate holds the expiry time in milliseconds, so the time left must lie between
		// four and five minutes.
		long left = (Long) field("cacheUpdate").get(null) - System.currentTimeMillis();
		assertTrue(left > 1000 * 60 * 4 && left <= 1000 * 60 * 5);
		field("cacheUpdate").set(null, 0L);
		assertEquals("たごのうらに", service.suggestWaka("")[0].getKana());
	}

	/**
	 * ファイルがない場合は空の結果になる
	 * @throws Exception 想定外
	 */
	@Test
	public void answersEmptyWithoutFile() throws Exception {
		useFile(new File(folder.getRoot(), "none.txt"));
		assertEquals(0, new WakaSuggestionWebService().suggestWaka("").length);
	}

	/**
	 * キャッシュ切れの後に複数のインスタンスから同時に呼んでも、すべての和歌を返す
	 * @throws Exception 想定外
	 */
	@Test
	public void suggestsAllFromConcurrentInstances() throws Exception {
		StringBuilder lines = new StringBuilder();
		for(int i = 0; i < 2000; i++) {
			lines.append("歌").append(i).append("\nうた").append(i).append("\n詠み人\n");
		}
		File file = folder.newFile("hyakunin.txt");
		Files.write(file.toPath(), lines.toString().getBytes(StandardCharsets.UTF_8));
		useFile(file);
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<Integer>> counts = new ArrayList<>();
		// 200 tasks on four threads each expire the cache before querying, so reloads overlap;
		// every result must still hold all 2000 records.
		for(int i = 0; i < 200; i++) {
			counts.add(pool.submit(() -> {
				field("cacheUpdate").set(null, 0L);
				return new WakaSuggestionWebService().suggestWaka("").length;
			}));
		}
		for(Future<Integer> count : counts) {
			assertEquals(2000, (int) count.get());
		}
		pool.shutdown();
	}
}
