/*
 * Maps integer image ids for the castle screens to PNG assets and loads them through
 * AssetsFileLoader, acting as the loading hook of the generic BitmapManager keyed by Integer.
 * Callers such as CastleConstant get the one shared instance through getInstance and ask for
 * images with the base class's getData, passing the constants declared here. An id with no case,
 * or a load that yields null, is answered with the default image.
 */
package com.pelmebex.sanguo.view.castle;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

public class CastleBitmapMgr extends BitmapManager<Integer> {
	/**
	 * Ids 1 to 3 are the base images that CastleConstant.getCastleImage shows for castle ids 0, 1
	 * and 2, whatever the castle state is.
	 */
	public final static int CASTLE_BUILD_BASE_WEI = 1;
	public final static int CASTLE_BUILD_BASE_SHU = 2;
	public final static int CASTLE_BUILD_BASE_WU = 3;
	
	/**
	 * getCastleImage uses black for castle state -2 and white for any state other than -2, 0, 1
	 * and 2.
	 */
	public final static int CASTLE_BUILD_WHITE = 4;
	public final static int CASTLE_BUILD_BLACK = 5;
	
	public final static int TOKEN_INSPIRE = 6;
	
	public final static int CASTLE_BUILD_WEI = 7;
	public final static int CASTLE_BUILD_SHU = 8;
	public final static int CASTLE_BUILD_WU = 9;
	
	public final static int CASTLE_WIN_BG = 10;
	
	public final static int CASTLE_TYPE_ATK = 11;
	public final static int CASTLE_TYPE_DEF = 12;
	
	/**
	 * Ids jump from 12 to 40 and from 50 to 60. Ids in those gaps, and 62, have no case in
	 * loadBitmap, so they load the default image. A new image needs both a constant here and a
	 * matching case below.
	 */
	public final static int TENT_FLAG_WEI = 40;
	public final static int TENT_FLAG_SHU = 41;
	public final static int TENT_FLAG_WU = 42;
	public final static int TENT_FLAG_BLACK = 43;
	public final static int TENT_FLAG_WHITE = 44;
	
	public final static int TENT_BLUE = 45;
	public final static int TENT_GREEN = 46;
	public final static int TENT_PURPLE = 47;
	public final static int TENT_RED = 48;
	public final static int TENT_WHITE = 49;
	public final static int TENT_YELLOW = 50;
	
	public final static int TOKEN_NULL = 60;
	public final static int TOKEN_LOCK = 61;
	public final static int TOKEN_BUILD = 63;
	public final static int TOKEN_MOVE = 64;
	public final static int TOKEN_ATK = 65;
	
	/**
	 * Created lazily on the first getInstance call and kept for the life of the process; the
	 * private constructor makes getInstance the only way to obtain it.
	 */
	private static CastleBitmapMgr _instance = null;

	/**
	 * @return instance of CastleBitmapMgr
	 */
	public static CastleBitmapMgr getInstance() {
		if (_instance == null) {
			_instance = new CastleBitmapMgr();
		}
		return _instance;
	}

	/** constructor */
	private CastleBitmapMgr() {

	}

	/**
	 * Produces the bitmap for one id. Each case picks a fixed asset path under c_800x480/castle
	 * and loads it with the shared AssetsFileLoader.
	 */
	@Override
	protected Bitmap loadBitmap(Integer id) {
		Bitmap img = null;
		// intValue unboxes the key, so a null id throws NullPointerException before any case is
		// tried.
		switch (id.intValue()) {
		case CASTLE_BUILD_BASE_WEI:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/base_wei.png");
			break;
		case CASTLE_BUILD_BASE_SHU:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/base_shu.png");
			break;
		case CASTLE_BUILD_BASE_WU:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/base_wu.png");
			break;
		case CASTLE_BUILD_WHITE:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_white.png");
			break;
		case CASTLE_BUILD_BLACK:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_black.png");
			break;
		case TOKEN_INSPIRE:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_ling_guwu.png");
			break;
		case CASTLE_BUILD_WEI:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_wei.png");
			break;
		case CASTLE_BUILD_SHU:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_shu.png");
			break;
		case CASTLE_BUILD_WU:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_wu.png");
			break;
		case CASTLE_WIN_BG:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_win_bg.png");
			break;
		case CASTLE_TYPE_ATK:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_type_atk.png");
			break;
		case CASTLE_TYPE_DEF:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_type_def.png");
			break;
		case TENT_FLAG_WEI:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_flag_wei.png");
			break;
		case TENT_FLAG_SHU:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_flag_shu.png");
			break;
		case TENT_FLAG_WU:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_flag_wu.png");
			break;
		case TENT_FLAG_BLACK:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_flag_black.png");
			break;
		case TENT_FLAG_WHITE:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_flag_white.png");
			break;
		case TENT_BLUE:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_tent_blue.png");
			break;
		case TENT_GREEN:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_tent_green.png");
			break;
		case TENT_PURPLE:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_tent_purple.png");
			break;
		case TENT_RED:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_tent_red.png");
			break;
		case TENT_WHITE:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_tent_white.png");
			break;
		case TENT_YELLOW:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_tent_yellow.png");
			break;
		case TOKEN_NULL:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_ling_buy.png");
			break;
		case TOKEN_LOCK:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_ling_lock.png");
			break;
		case TOKEN_BUILD:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_ling_jianzao.png");
			break;
		case TOKEN_MOVE:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_ling_qianyi.png");
			break;
		case TOKEN_ATK:
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/castle/castle_ling_pocheng.png");
			break;
		}
		
		// Covers both an id with no case and a listed asset for which loadImageFile returns null,
		// so either one is replaced by the default image.
		if (img == null) {
			img = AssetsFileLoader.getInstance().loadImageFile("c_800x480/default.png");
		}
		return img;
	}
}
