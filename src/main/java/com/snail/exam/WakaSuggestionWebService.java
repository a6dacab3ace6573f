/*
 * Completes a poem from the start of its kana text. A static, synchronized loader reads a UTF-8
 * file of three-line records into a map keyed by kana and reuses that map for five minutes. Each
 * suggestion call gets the map through the loader and keeps the entries whose kana starts with the
 * given fragment.
 */
package com.snail.exam;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 和歌補完Webサービスクラス
 */
public class WakaSuggestionWebService {
	/** 和歌が保存されているファイルのパス　*/
	private static String FILE_NAME = "/srv/ftp/data/hyakunin.txt";
	/** 上記ファイルを読み込んだ結果    */
	private static Map<String, WakaBean> cache = null;
	/** 読み込んだ結果の有効期限   */
	private static long cacheUpdate = 0L;
	
	/**
	 *　ファイルから和歌を読み込み、Mapに格納し、Mapを返す。
	 * @return　和歌を保管しているMap
	 */
	private static synchronized Map<String, WakaBean> getWakaMap(){
		//キャッシュがあるの場合、
		if(cacheUpdate> System.currentTimeMillis()){
			return cache;
		}
		// A new map replaces the old one, so a caller still holding the previous map keeps its
		// contents unchanged.
		cache = new LinkedHashMap<String , WakaBean >();
		try {
			//ファイルを読み込み
			BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(FILE_NAME), "UTF-8"));
			
			String kanji = null;
			String kana = null;
			String author = null;
			// Lines are read in the order kanji, kana, author; a trailing record with fewer than
			// three lines is dropped, and a repeated kana replaces the earlier poem.
			while((kanji = br.readLine()) != null && (kana = br.readLine()) != null && (author = br.readLine()) != null){
				cache.put(kana, new WakaBean(kana, kanji, author));
			}
			br.close();
			//キャッシュ有効期限を5分と指定する
			cacheUpdate = System.currentTimeMillis() + 1000*60*5;
		} catch (IOException e) {
			// On a read failure the expiry is left unchanged, so the next call rereads the file;
			// this call returns only the records read before the error.
			e.printStackTrace();
		}
		return cache;
	}
	/**
	 * 	和歌の補完する
	 * @param fragment　和歌の一部
	 * @return　結果の配列
	 */
	public WakaBean[] suggestWaka(String fragment){
		// 返値を保管するList
		List<WakaBean> retList = new LinkedList<WakaBean>();
		//Mapのすべてのエントリを通して
		for(Map.Entry<String, WakaBean> entry : getWakaMap().entrySet()) {
			// An empty fragment matches every poem, and results keep the file's order because the
			// map is a LinkedHashMap.
			String kana = entry.getKey();
			//和歌の部分で部分一致したか。
			if(kana.startsWith(fragment)){
				retList.add(entry.getValue());
			}
		}
		//Listを配列にに変換して返り値とする。
		return retList.toArray(new WakaBean[0]);
	}
}
