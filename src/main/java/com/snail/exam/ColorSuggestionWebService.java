/*
 * Suggests the ten named X11 colors nearest to an RGB value. On each call, a fixed table of
 * hex-code and name pairs is turned into ColorBean objects. These are sorted by each bean's
 * distance to the requested color, and the first ten are returned as an array, nearest first. No
 * state is kept between calls because the list is rebuilt every time.
 */
package com.snail.exam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * カラー名作成Webサービスクラス
 */
public class ColorSuggestionWebService {
	/** X11カラー名テーブル   */
	private static final String[][] X11Colors = {
		{"000000","black"},
		{"000080","navy"}, 
		{"00008B","darkblue"}, 
		{"0000CD","mediumblue"}, 
		{"0000FF","blue"}, 
		{"006400","darkgreen"}, 
		{"008000","green"}, 
		{"008080","teal"}, 
		{"008B8B","darkcyan"}, 
		{"00BFFF","deepskyblue"}, 
		{"00CED1","darkturquoise"}, 
		{"00FA9A","mediumspringgreen"}, 
		{"00FF00","lime"}, 
		{"00FF7F","springgreen"}, 
		{"00FFFF","aqua"}, 
		{"00FFFF","cyan"}, 
		{"191970","midnightblue"}, 
		{"1E90FF","dodgerblue"}, 
		{"20B2AA","lightseagreen"}, 
		{"228B22","forestgreen"}, 
		{"2E8B57","seagreen"}, 
		{"2F4F4F","darkslategray"}, 
		{"32CD32","limegreen"}, 
		{"3CB371","mediumseagreen"}, 
		{"40E0D0","turquoise"}, 
		{"4169E1","royalblue"}, 
		{"4682B4","steelblue"}, 
		{"483D8B","darkslateblue"}, 
		{"48D1CC","mediumturquoise"}, 
		{"4B0082","indigo"}, 
		{"556B2F","darkolivegreen"}, 
		{"5F9EA0","cadetblue"}, 
		{"6495ED","cornflowerblue"}, 
		{"6A5ACD","slateblue"}, 
		{"66CDAA","mediumaquamarine"}, 
		{"696969","dimgray"}, 
		{"6B8E23","olivedrab"}, 
		{"708090","slategray"}, 
		{"778899","lightslategray"}, 
		{"7B68EE","mediumslateblue"}, 
		{"7CFC00","lawngreen"}, 
		{"7FFF00","chartreuse"}, 
		{"7FFFD4","aquamarine"}, 
		{"800000","maroon"}, 
		{"800080","purple"}, 
		{"808000","olive"}, 
		{"808080","gray"}, 
		{"87CEEB","skyblue"}, 
		{"87CEFA","lightskyblue"}, 
		{"8A2BE2","blueviolet"}, 
		{"8B0000","darkred"}, 
		{"8B008B","darkmagenta"}, 
		{"8B4513","saddlebrown"}, 
		{"8FBC8F","darkseagreen"}, 
		{"90EE90","lightgreen"}, 
		{"9370DB","mediumpurple"}, 
		{"9400D3","darkviolet"}, 
		{"98FB98","palegreen"}, 
		{"9932CC","darkorchid"}, 
		{"9ACD32","yellowgreen"}, 
		{"A0522D","sienna"}, 
		{"A52A2A","brown"}, 
		{"A9A9A9","darkgray"}, 
		{"ADD8E6","lightblue"}, 
		{"ADFF2F","greenyellow"}, 
		{"AFEEEE","paleturquoise"}, 
		{"B0C4DE","lightsteelblue"}, 
		{"B0E0E6","powderblue"}, 
		{"B22222","firebrick"}, 
		{"B8860B","darkgoldenrod"}, 
		{"BA55D3","mediumorchid"}, 
		{"BC8F8F","rosybrown"}, 
		{"BDB76B","darkkhaki"}, 
		{"C0C0C0","silver"}, 
		{"C71585","mediumvioletred"}, 
		{"CD5C5C","indianred"}, 
		{"CD853F","peru"}, 
		{"D2691E","chocolate"}, 
		{"D2B48C","tan"}, 
		{"D3D3D3","lightgrey"}, 
		{"D8BFD8","thistle"}, 
		{"DA70D6","orchid"}, 
		{"DAA520","goldenrod"}, 
		{"DB7093","palevioletred"}, 
		{"DC143C","crimson"}, 
		{"DCDCDC","gainsboro"}, 
		{"DDA0DD","plum"}, 
		{"DEB887","burlywood"}, 
		{"E0FFFF","lightcyan"}, 
		{"E6E6FA","lavender"}, 
		{"E9967A","darksalmon"}, 
		{"EE82EE","violet"}, 
		{"EEE8AA","palegoldenrod"}, 
		{"F08080","lightcoral"}, 
		{"F0E68C","khaki"}, 
		{"F0F8FF","aliceblue"}, 
		{"F0FFF0","honeydew"}, 
		{"F0FFFF","azure"}, 
		{"F4A460","sandybrown"}, 
		{"F5DEB3","wheat"}, 
		{"F5F5DC","beige"}, 
		{"F5F5F5","whitesmoke"}, 
		{"F5FFFA","mintcream"}, 
		{"F8F8FF","ghostwhite"}, 
		{"FA8072","salmon"}, 
		{"FAEBD7","antiquewhite"}, 
		{"FAF0E6","linen"}, 
		{"FAFAD2","lightgoldenrodyellow"}, 
		{"FDF5E6","oldlace"}, 
		{"FF0000","red"}, 
		{"FF00FF","fuchsia"}, 
		{"FF00FF","magenta"}, 
		{"FF1493","deeppink"}, 
		{"FF4500","orangered"}, 
		{"FF6347","tomato"}, 
		{"FF69B4","hotpink"}, 
		{"FF7F50","coral"}, 
		{"FF8C00","darkorange"}, 
		{"FFA07A","lightsalmon"}, 
		{"FFA500","orange"}, 
		{"FFB6C1","lightpink"}, 
		{"FFC0CB","pink"}, 
		{"FFD700","gold"}, 
		{"FFDAB9","peachpuff"}, 
		{"FFDEAD","navajowhite"}, 
		{"FFE4B5","moccasin"}, 
		{"FFE4C4","bisque"}, 
		{"FFE4E1","mistyrose"}, 
		{"FFEBCD","blanchedalmond"}, 
		{"FFEFD5","papayawhip"}, 
		{"FFF0F5","lavenderblush"}, 
		{"FFF5EE","seashell"}, {"FFF8DC","cornsilk"}, {"FFFACD","lemonchiffon"}, {"FFFAF0","floralwhite"}, {"FFFAFA","snow"}, {"FFFF00","yellow"}, {"FFFFE0","lightyellow"}, {"FFFFF0","ivory"}, {"FFFFFF","white"}};
	/**
	 * カラー値よりカラー名を提案する
	 * 
	 * @param red　赤
	 * @param green　緑
	 * @param blue　青
	 * @return　カラー名の配列
	 */
	public ColorBean[] suggestColor(final int red, final int green, final int blue) throws Exception{
		// Each component must lie in 0..255, the range of the table's two-hex-digit components; a
		// green of 256, for example, is rejected here before any work is done.
		if(red<0||red>255||green<0||green>255||blue<0||blue>255) {
			// Any out-of-range component makes the whole call fail with a plain checked Exception
			// instead of clamping the value.
			throw new Exception("Color value must be greater than -1 and less than 256.");
		}
		// A fresh list per call means the sort below never reorders anything shared between calls.
		List<ColorBean> colorList = new ArrayList<ColorBean>();
		// The table is walked in its own order, which decides how equal distances are ranked after
		// sorting.
		for(String[] color : X11Colors) {
			// Each hex code is parsed base 16 and split into red, green and blue fields; "DC143C"
			// becomes 220, 20 and 60.
			colorList.add(new ColorBean(color[0], color[1]));
		}
		// Collections.sort is stable, so colors at equal distance keep table order; for 0,255,255
		// both "aqua" and "cyan" score 0, and "aqua" stays first.
		Collections.sort(colorList, new Comparator<ColorBean>()   
		{   
			public int compare(ColorBean o1, ColorBean o2)   
			{   
				// Distance is the sum of absolute component differences, at most 3 × 255 = 765, so
				// subtracting two distances cannot overflow an int. For 255,0,0, red scores 0,
				// orangered (255,69,0) scores 69 and crimson (220,20,60) scores 35+20+60 = 115, so
				// they sort in that order.
				return o1.distance(red, green, blue) - o2.distance(red, green, blue);
			}   
		});
		// The table holds far more than ten entries, so the first ten of the sorted list always
		// exist.
		return colorList.subList(0, 10).toArray(new ColorBean[0]);
	}
}
