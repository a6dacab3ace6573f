package com.snail.exam;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 和歌のJavaBeans
 */
public class WakaBean implements Serializable {

	/**
	 * Keep this value fixed so previously serialized instances still deserialize.
	 */
	private static final long serialVersionUID = -8204110091872591615L;	
	/** かな部分  */
	private String kana;
	/** 漢字部分 */
	private String kanji;
	/** 歌人 */
	private String author;

	/**
	 * かなのゲッター
	 * @return かな部分
	 */
	public String getKana() {
		return kana;
	}
	/**
	 * コンストラクタ
	 */
	public WakaBean(){
		//do nothing
	}
	/**
	 *　和歌オブジェクトを構築する
	 * @param kana　かな
	 * @param kanji　漢字
	 * @param author　歌人
	 */
	public WakaBean(String kana, String kanji, String author) {
		// Stores values as given, while the setters store them URL-encoded, so getters return
		// different forms depending on how a value was set.
		this.kana = kana;
		this.kanji = kanji;
		this.author = author;
	}
	/**
	 * かなのセット
	 * @param kana　かな
	 */
	public void setKana(String kana) {
		try {
			// Every Java platform supports UTF-8, so the catch should not run; e.g. a space
			// becomes "+".
			this.kana = URLEncoder.encode(kana, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 漢字のゲッター
	 * @return　漢字
	 */
	public String getKanji() {
		return kanji;
	}
	/**
	 * 漢字のセット
	 * @param kanji　漢字
	 */
	public void setKanji(String kanji) {
		try {
			this.kanji = URLEncoder.encode(kanji, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 歌人のゲッター
	 * @return　歌人
	 */
	public String getAuthor() {
		return author;
	}
	/**
	 * 歌人のセット
	 * @param author　歌人
	 */
	public void setAuthor(String author) {
		try {
			this.author = URLEncoder.encode(author, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
}
