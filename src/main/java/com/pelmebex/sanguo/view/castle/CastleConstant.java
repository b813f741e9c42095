/*
 * Collects static lookups and shared state for the castle screens: fixed layout tables; mappings
 * from token ids, castle ids and bravery numbers to images, names, colors and levels; and price
 * and limit formulas. Image lookups go through the CastleBitmapMgr singleton. Limits, cooldown
 * checks and prices read current values from the GameModel singleton on every call, so their
 * results follow that model as it updates. Model times are whole seconds and are compared against
 * the current server time. The public mutable static fields carry selections such as the target
 * player, chosen token and purchase parameters between callers; no method here reads or writes
 * them.
 */
package com.pelmebex.sanguo.view.castle;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.castle.Castle;
import com.pelmebex.sanguo.model.castle.Tent;

import java.util.HashMap;

public class CastleConstant {
	public static boolean isShowContinousAttatck = true;
	/**
	 * Holds each index from 0 to 23 exactly once, one per row of pos.
	 */
	public static final int[] order = { 15, 0, 23, 9, 10, 16, 8, 3, 22, 7, 4, 17, 14, 5, 6, 11, 18, 1, 13, 12, 21, 20, 19, 2 };
	public static final int[][] castleIds = { { 15, 9, 10, 16 }, { 22, 14, 13, 21 }, { 19, 12, 11, 18 } };

	public static final int playerWidth = 41;
	public static final int playerHeight = 50;

	/**
	 * 24 {x, y} pairs, so every index taken from order or castleIds is in range.
	 */
	public static final int[][] pos = { { 500, 0 }, { 30, 510 }, { 800, 620 },
			{ 410, 240 }, { 590, 300 }, { 540, 420 }, { 420, 470 }, { 290, 370 }, { 230, 240 }, { 350, 120 }, { 570, 150 },

			{ 710, 470 }, { 605, 540 }, { 270, 540 }, { 140, 430 },

			{ 260, 0 }, { 720, 160 }, { 780, 300 }, { 830, 450 },

			{ 630, 670 }, { 430, 690 }, { 210, 650 }, { 50, 340 }, { 120, 100 }, };
	/**
	 * Holds each index from 0 to 15 exactly once, matching the 16 rows of tentPos. Unlike the
	 * other tables it is not final, so it can be reassigned.
	 */
	public static int[] tentOrder = {10, 11, 5, 3, 15, 9, 0, 1, 8, 2, 6, 13, 4, 14, 12, 7};
	public final static int[][] tentPos = { { 260, 190 }, { 400, 190 }, { 330, 225 }, { 330, 160 }, { 260, 255 }, { 185, 160 }, { 470, 225 },
			{ 330, 290 }, { 185, 225 }, { 120, 190 }, { 260, 125 }, { 400, 125 }, { 185, 290 }, { 120, 255 }, { 400, 255 }, { 470, 160 } };

	public static final String[] KB_NAMES = { "\u5f00\u7891\u88c2\u77f3", "\u6b66\u795e\u4e34\u4e16",
			"\u5929\u795e\u5b88\u62a4" };

	/**
	 * Mutable shared state with default values. Nothing in this class resets it, so values stay
	 * until some caller overwrites them.
	 */
	public static String targetPlayerName = "";
	public static byte targetPlayerKindomId = -1;
	public static int targetPlayerGridId = -1;
	public static String targetURL = "";
	public static boolean targetIsRunning = false;
	public static boolean useAtkToken = false;
	public static int atkTokenId = -1;

	public static boolean isContinousAttatck = false;

	public static String tentName = "";

	public static int castleStoreBuyType = -1;
	public static int castleStoreBuyParamter = -1;

	public static boolean watchDuel = true;
	public static boolean isCastleBattle = false;

	public static int from = -1;

	public static int[] historyList = {};
	public static int historyCurrentPageId = 1;
	
	public static HashMap<Integer, Integer[]> castleHistroy = new HashMap<Integer, Integer[]>();
	
	public static boolean canUpdateCastles = true;

	/**
	 * Token ids come in four groups, 11 to 13, 21 to 23, 31 to 33 and 41 to 43, and all three ids
	 * of a group share one image. -1 maps to the lock image and 0 to the TOKEN_NULL image. Any
	 * other id returns null.
	 */
	public static final Bitmap getTokenImgById(int id) {
		Bitmap img = null;
		switch (id) {
		case -1:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TOKEN_LOCK);
			break;
		case 0:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TOKEN_NULL);
			break;
		case 11:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TOKEN_INSPIRE);
			break;
		case 12:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TOKEN_INSPIRE);
			break;
		case 13:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TOKEN_INSPIRE);
			break;
		case 21:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TOKEN_BUILD);
			break;
		case 22:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TOKEN_BUILD);
			break;
		case 23:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TOKEN_BUILD);
			break;
		case 31:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TOKEN_MOVE);
			break;
		case 32:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TOKEN_MOVE);
			break;
		case 33:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TOKEN_MOVE);
			break;
		case 41:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TOKEN_ATK);
			break;
		case 42:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TOKEN_ATK);
			break;
		case 43:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TOKEN_ATK);
			break;
		}
		return img;
	}

	/**
	 * For the grouped token ids this returns the units digit, so 32 gives 2. Both -1 and 0 give 0,
	 * and any other id keeps the initial -1.
	 */
	public static final int getTokenLevelById(int id) {
		int itemId = -1;
		switch (id) {
		case -1:
		case 0:
			itemId = 0;
			break;
		case 11:
			itemId = 1;
			break;
		case 12:
			itemId = 2;
			break;
		case 13:
			itemId = 3;
			break;
		case 21:
			itemId = 1;
			break;
		case 22:
			itemId = 2;
			break;
		case 23:
			itemId = 3;
			break;
		case 31:
			itemId = 1;
			break;
		case 32:
			itemId = 2;
			break;
		case 33:
			itemId = 3;
			break;
		case 41:
			itemId = 1;
			break;
		case 42:
			itemId = 2;
			break;
		case 43:
			itemId = 3;
			break;
		}
		return itemId;
	}

	/**
	 * 返回令牌名字
	 * 
	 * @param id
	 *            令牌ID
	 */
	public static final String getTokenNameById(int id) {
		// Gives an empty string for -1, for 0 and for any unlisted id, so an empty result cannot
		// tell these cases apart.
		String name = "";
		switch (id) {
		case -1:
		case 0:
			name = "";
			break;
		case 11:
		case 12:
		case 13:
			name = "\u9f13";
			break;
		case 21:
		case 22:
		case 23:
			name = "\u5efa";
			break;
		case 31:
		case 32:
		case 33:
			name = "\u8fc1";
			break;
		case 41:
		case 42:
		case 43:
			name = "\u7834";
			break;
		}

		return name;
	}

	/**
	 * 帐篷旗帜
	 * 
	 * @param kindomId
	 *            当前国家ID
	 * @param castleId
	 *            当前城堡ID
	 * @return 返回当前图片
	 */
	public static final Bitmap getTentFlagImg(int kindomId, int castleId) {
		// castleId is used only when kindomId is -1. There it indexes the castle list from the
		// model and must lie within that array; state -2 picks the black flag and any other state
		// the white one. Kingdom ids other than -1, 0, 1 and 2 return null.
		Bitmap img = null;

		switch (kindomId) {
		case -1:
			if (GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData().getCastleList()[castleId].getCastleState() == -2) {
				img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TENT_FLAG_BLACK);
			} else {
				img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TENT_FLAG_WHITE);
			}
			break;
		case 0:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TENT_FLAG_WEI);
			break;
		case 1:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TENT_FLAG_SHU);
			break;
		case 2:
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TENT_FLAG_WU);
			break;
		}
		return img;
	}

	public static final int getMaxAtkValue() {
		return GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getMaxAtkNum();
	}

	public static final int getMaxDefValue() {
		// The limit grows by 1 per level below 100 and by 7 per level from 100. Level 99 gives
		// 159, level 100 gives 160 and level 102 gives 174, so the two formulas meet at 160.
		short level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
		int maxCount = 0;

		if (level < 100) {
			maxCount = 60 + level;
		} else {
			maxCount = 160 + 7 * (level - 100);
		}

		return maxCount;
	}

	/**
	 * 获取城堡图片
	 * 
	 * @param castleState
	 *            城堡状态
	 * @param castleId
	 *            城堡ID
	 */
	public static Bitmap getCastleImage(int castleState, int castleId) {
		Bitmap bitmap;
		// The castle id is checked first. Ids 0, 1 and 2 always get their base image whatever
		// castleState is; only other ids reach the state switch, where unknown states get the
		// white castle.
		switch (castleId) {
		case 0:
			bitmap = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.CASTLE_BUILD_BASE_WEI);
			break;
		case 1:
			bitmap = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.CASTLE_BUILD_BASE_SHU);
			break;
		case 2:
			bitmap = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.CASTLE_BUILD_BASE_WU);
			break;
		default:
			switch (castleState) {
			case -2:
				bitmap = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.CASTLE_BUILD_BLACK);
				break;
			case 0:
				bitmap = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.CASTLE_BUILD_WEI);
				break;
			case 1:
				bitmap = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.CASTLE_BUILD_SHU);
				break;
			case 2:
				bitmap = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.CASTLE_BUILD_WU);
				break;
			default:
				bitmap = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.CASTLE_BUILD_WHITE);
				break;
			}
			break;
		}

		return bitmap;
	}

	/**
	 * The bravery tiers are up to 20, 21 to 40, 41 to 60, 61 to 80, 81 to 90 and above 90. Every
	 * int falls into one branch, negatives included. getRankColorByBraveNum and
	 * getTentImgByBraveNum use the same limits, so change all three together to keep the name,
	 * color and tent in step.
	 */
	public static final String getRankNameByBraveNum(int braveNum) {
		String rankName = "";

		if (braveNum <= 20) {
			rankName = "\u65e0\u53cc\u731b\u58eb";
		} else if (braveNum > 20 && braveNum <= 40) {
			rankName = "\u5341\u6218\u4e5d\u80dc";
		} else if (braveNum > 40 && braveNum <= 60) {
			rankName = "\u767e\u6218\u767e\u80dc";
		} else if (braveNum > 60 && braveNum <= 80) {
			rankName = "\u4e07\u592b\u83ab\u654c";
		} else if (braveNum > 80 && braveNum <= 90) {
			rankName = "\u6240\u5411\u62ab\u9761";
		} else if (braveNum > 90) {
			rankName = "\u6218\u65e0\u4e0d\u80dc";
		}

		return rankName;
	}

	/**
	 * Colors are six hex digits with no leading #. For example, braveNum 85 falls in the 81 to 90
	 * tier and gives F94B2F.
	 */
	public static final String getRankColorByBraveNum(int braveNum) {
		String rankColor = "";

		if (braveNum <= 20) {
			rankColor = "FFFFFF";
		} else if (braveNum > 20 && braveNum <= 40) {
			rankColor = "82BCDF";
		} else if (braveNum > 40 && braveNum <= 60) {
			rankColor = "00FF00";
		} else if (braveNum > 60 && braveNum <= 80) {
			rankColor = "FFFF00";
		} else if (braveNum > 80 && braveNum <= 90) {
			rankColor = "F94B2F";
		} else if (braveNum > 90) {
			rankColor = "FC23EF";
		}

		return rankColor;
	}

	/**
	 * Only build tokens 21 to 23 have a value; any other id gives 0.
	 */
	public static final int getBuildTokenVal(int tokenId) {
		int val = 0;
		switch (tokenId) {
		case 21:
			val = 10;
			break;
		case 22:
			val = 15;
			break;
		case 23:
			val = 20;
			break;
		}

		return val;
	}

	/**
	 * Move token 33 is worth 30, whereas build token 23 is worth 20. Any id outside 31 to 33 gives
	 * 0.
	 */
	public static final int getMoveTokenVal(int tokenId) {
		int val = 0;
		switch (tokenId) {
		case 31:
			val = 10;
			break;
		case 32:
			val = 15;
			break;
		case 33:
			val = 30;
			break;
		}

		return val;
	}

	public static final Bitmap getTentImgByBraveNum(int braveNum) {
		Bitmap img = null;

		if (braveNum <= 20) {
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TENT_WHITE);
		} else if (braveNum > 20 && braveNum <= 40) {
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TENT_BLUE);
		} else if (braveNum > 40 && braveNum <= 60) {
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TENT_GREEN);
		} else if (braveNum > 60 && braveNum <= 80) {
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TENT_YELLOW);
		} else if (braveNum > 80 && braveNum <= 90) {
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TENT_RED);
		} else if (braveNum > 90) {
			img = CastleBitmapMgr.getInstance().getData(CastleBitmapMgr.TENT_PURPLE);
		}

		return img;
	}

	/**
	 * True once the defense count reaches the level-based cap from getMaxDefValue; a count above
	 * the cap also counts as full.
	 */
	public static final boolean isFullDefVal() {
		int defVal = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getDefCount();
		int defMax = getMaxDefValue();

		return defVal >= defMax;
	}

	/**
	 * True if any tent has a defense value other than -1. A null or empty tent array gives false.
	 */
	public static final boolean checkSpy() {
		boolean isSpy = false;

		Tent[] tents = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getTents();

		if (tents != null && tents.length != 0) {
			for (int i = 0; i < tents.length; i++) {
				if (tents[i].getDefValue() != -1) {
					isSpy = true;
				}
			}
		}

		return isSpy;
	}

	/**
	 * 判断移城CD是否仍在进行
	 */
	public static final boolean checkMoveCD() {
		// The test is strictly later than server time, so when the move time equals the server
		// time the cooldown counts as over. hasMoveTime makes the same test.
		return GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getMoveTime() > GameModel.getInstance().getModelDataRoot()
				.getGameInfoModelData().getCurrentServerTime();
	}

	/**
	 * A bitmap of the object that was transformed into a grey color; resId
	 * is the drawable resource ID
	 */
	public static Bitmap getGrayBitmap(Resources resouce, int resId) {

		// resId must decode to an image. decodeResource returns null otherwise, and the getWidth
		// call below then throws. The result is a new ARGB_8888 bitmap the same size as the
		// source.
		Bitmap mBitmap = BitmapFactory.decodeResource(resouce, resId);
		// create a grey bitmap
		Bitmap mGrayBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		// a paint object
		Canvas mCanvas = new Canvas(mGrayBitmap);
		Paint mPaint = new Paint();
		// a color matrix object
		ColorMatrix mColorMatrix = new ColorMatrix();
		// saturation=0, meaning grey color
		mColorMatrix.setSaturation(0);
		// A filter object, internal will transform original color to grey color
		// through colormatrix
		ColorMatrixColorFilter mColorFilter = new ColorMatrixColorFilter(mColorMatrix);
		// Settings related to infill
		mPaint.setColorFilter(mColorFilter);
		// draw the grey bitmap
		mCanvas.drawBitmap(mBitmap, 0, 0, mPaint);

		return mGrayBitmap;
	}

	/**
	 * Both times are in seconds. The gap is turned into milliseconds and split into days, hours,
	 * minutes and seconds, but only hours, minutes and seconds are printed, each padded to two
	 * digits. A gap of 90061 seconds gives day 1 and the text 01:01:01. An end time not after the
	 * server time gives an empty string.
	 */
	public static final String formatTime(long endTime) {
		long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();

		String text = "";

		if (endTime > currentServerTime) {
			long retVal = endTime * 1000 - currentServerTime * 1000;

			long day = retVal / 86400000;
			long hour = retVal / 3600000 - 24 * day;
			long min = retVal / 60000 - 24 * day * 60 - 60 * hour;
			long s = retVal / 1000 - 24 * day * 60 * 60 - 60 * hour * 60 - 60 * min;

			if (hour <= 9) {
				text += "0" + hour;
			} else {
				text += hour;
			}

			if (min <= 9) {
				text += ":0" + min;
			} else {
				text += ":" + min;
			}

			if (s <= 9) {
				text += ":0" + s;
			} else {
				text += ":" + s;
			}
		}

		return text;
	}

	/**
	 * True while the attack cooldown's end time is still ahead of server time. Equal times give
	 * false.
	 */
	public static final boolean hasAttackTime() {
		long attackTime = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getAtkTime();
		long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		return attackTime - currentServerTime > 0;
	}

	public static final boolean hasMoveTime() {
		long moveTime = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getMoveTime();
		long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		return moveTime - currentServerTime > 0;
	}

	/**
	 * 刷新令牌
	 */
	public static final int payForFreshToken() {
		return 10;
	}

	/**
	 * 购买出征次数
	 */
	public static int payForAtkCount() {
		// The price depends on which purchase this will be, because buyNum counts the one being
		// bought. With 10 already bought, the next is the 11th and costs 20; the 101st and later
		// cost 500.
		int buyNum = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getBuyAtkNum();
		buyNum += 1;

		int payNum = 0;
		if (buyNum <= 10) {
			payNum = 10;
		} else if (buyNum > 10 && buyNum <= 20) {
			payNum = 20;
		} else if (buyNum > 20 && buyNum <= 30) {
			payNum = 40;
		} else if (buyNum > 30 && buyNum <= 50) {
			payNum = 80;
		} else if (buyNum > 50 && buyNum <= 100) {
			payNum = 100;
		} else if (buyNum > 100) {
			payNum = 500;
		}

		return payNum;
	}

	/**
	 * 付费清除移动CD
	 */
	public static final int payForClearMove() {
		long endTime = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getMoveTime();
		long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		long retVal = endTime - currentServerTime;

		// Rounds the remaining seconds up to whole 300-second blocks and charges one unit per
		// block. 600 seconds gives 2, 601 gives 3, and exactly 0 gives 0.
		int payNum = (int) (retVal % (60 * 5) == 0 ? retVal / (60 * 5) : retVal / (60 * 5) + 1);

		return payNum;
	}

	/**
	 * 付费清除攻击CD
	 */
	public static final int payForClearAttack() {
		long endTime = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getAtkTime();
		long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		long retVal = endTime - currentServerTime;

		// Same rounding as payForClearMove, applied to the attack cooldown.
		int payNum = (int) (retVal % (60 * 5) == 0 ? retVal / (60 * 5) : retVal / (60 * 5) + 1);

		return payNum;
	}

	/**
	 * 获取一个新令牌需要多少金钱
	 */
	public static final int payForNewToken() {
		int buyCount = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getBuyCount();
		// The price rises by 10 for each earlier purchase: with 2 already bought, the next one
		// costs 30.
		int payNum = 10 * (buyCount + 1);
		return payNum;
	}

	/**
	 * 解锁令牌
	 */
	public static final int payForUnlockToken() {
		return 500;
	}

	/**
	 * 国家增益花费
	 * 
	 * @param index
	 *            增益类型 0、1、2
	 */
	public static final int payForKindomBuff(int index) {
		// index must be 0, 1 or 2; any other value throws ArrayIndexOutOfBoundsException. The
		// price table is rebuilt on every call.
		int[] values = { 200, 500, 1000 };
		return values[index];
	}

	/**
	 * castId indexes the castle list, so it must be in range whenever that list is non-empty. Only
	 * around states 3 and 4 produce text; other states, and a null or empty list, give an empty
	 * string.
	 */
	public static final String getAroundStr(int castId) {
		String value = "";
		Castle[] castles = GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData().getCastleList();
		if (castles != null && castles.length != 0) {
			int aroundNum = castles[castId].getAroundState();

			if (aroundNum == 3) {
				value = "\u4e09\u9762\u56f4\u653b";
			}

			if (aroundNum == 4) {
				value = "\u56db\u9762\u695a\u6b4c";
			}
		}
		return value;
	}
}
