/*
 * Static helpers that each build an asset path from a PathDefine folder prefix, the numeric id and
 * a file extension, and hand it to AssetsFileLoader to decode.
 */
package com.pelmebex.sanguo.view.duel;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

/**
 * Loads the duel's images from the resolution's asset folder by id. Each call decodes a new
 * bitmap, which the caller owns (and recycles). A missing file gives null.
 */
public class DuelResourceMrg {

	/** duelBG/bg_{id}.jpg */
	public static Bitmap loadDuelBackGround(int backGroundId) {
		// For id 3 the path is DUEL_BACKGROUND_FILE_PATH + "3" + JPEG_FILE_EXTENSION. Ids are not
		// range-checked here.
		return AssetsFileLoader.getInstance().loadImageFile(
				PathDefine.DUEL_BACKGROUND_FILE_PATH + backGroundId + PathDefine.JPEG_FILE_EXTENSION);
	}

	/** soldierAnim/sa_{id}.png: the frame strip of one soldier kind. */
	public static Bitmap loadSoldierAnimImage(int soldierAnimId) {
		return AssetsFileLoader.getInstance().loadImageFile(
				PathDefine.SOLDIER_ANIM_FILE_PATH + soldierAnimId + PathDefine.PNG_FILE_EXTENSION);
	}

	/** textImg/txt_{id}.png: a vertical strip of digit glyphs 0-9 followed by the sign glyph. */
	public static Bitmap loadTextImage(int textImgId) {
		// Returns null in the same way when no file exists for the id.
		return AssetsFileLoader.getInstance().loadImageFile(
				PathDefine.DUEL_TEXT_IMAGE_PATH + textImgId + PathDefine.PNG_FILE_EXTENSION);
	}
}
