package com.snail.exam;

/**
 *色のJavaBeans
 */
public class ColorBean {
	//Attributes
	/** 赤  */
	private int pRed;	
	/** 緑  */
	private int pGreen;
	/** 青  */
	private int pBlue;
	/** カラー名   */
	private String pName;

	/**
	 * コンストラクタ
	 */
	public ColorBean() {
		// do nothing
	}
	/**
	 * カラー値に文字列によるカラー表現とカラー名からオブジェクトを構築する
	 * @param color　カラー値（文字列）
	 * @param name　カラー名
	 */
	public ColorBean(String color, String name) {
		// Parses the string as base-16, e.g. "4169E1" gives 0x4169E1; non-hex text throws
		// NumberFormatException.
		int colorValue = Integer.parseInt(color, 16);
		// Each channel is masked then shifted down: 0x4169E1 yields red 65, green 105, blue 225.
		pRed = (colorValue & 0x00ff0000) >>> 16;
		pGreen = (colorValue & 0x0000ff00) >>> 8;
		pBlue = (colorValue & 0x000000ff);
		pName = name;
	}
	/**
	 * 赤のゲッター
	 * @return 赤値
	 */
	public int getRed() {
		return pRed;
	}
	/**
	 * 赤のセット
	 * @param red 赤値
	 */
	public void setRed(int red) {
		pRed = red;
	}
	/**
	 * 緑のゲッター
	 * @return 緑値
	 */
	public int getGreen() {
		return pGreen;
	}
	/**
	 * 緑のセット
	 * @param green　緑値
	 */
	public void setGreen(int green) {
		pGreen = green;
	}
	/**
	 * 青のゲッター
	 * @return 青値
	 */
	public int getBlue() {
		return pBlue;
	}
	/**
	 * 青のセット
	 * @param blue 青値
	 */
	public void setBlue(int blue) {
		pBlue = blue;
	}
	/**
	 * カラー名のゲッター
	 * @return カラー名
	 */
	public String getName() {
		return pName;
	}
	/**
	 * カラー名のセット
	 * @param name カラー名
	 */
	public void setName(String name) {
		pName = name;
	}
	/**
	 * RGBからカラーとの距離を算出する<br>
	 * 距離は色成分の絶対値の和とする
	 * 
	 * @param red　RGBの赤成分
	 * @param green　RGBの緑成分
	 * @param blue　RGBの青成分
	 * @return　カラーとの距離
	 */
	public int distance(int red, int green, int blue) {
		// Sum of absolute channel differences; within 0..255 it ranges 0 to 765, e.g. black to
		// white is 765.
		return Math.abs(red - pRed) + Math.abs(green - pGreen) + Math.abs(blue - pBlue);
	}
}
