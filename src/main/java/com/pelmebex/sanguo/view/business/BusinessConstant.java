/*
 * Pure static lookups for the business routes. Three limits are computed from a level or property
 * value, and six parallel tables describe the goods.
 */
package com.pelmebex.sanguo.view.business;

import com.pelmebex.sanguo.R;

/***
 * 商路常量
 */
public class BusinessConstant {
	//点券转换为金币的上限
	public static int getTicketMax(int level){
		// Grows by 100000 per level, e.g. level 3 gives 1000000 + 300000 = 1300000.
		int max = 1000000 + 100000 * level;
		return max;
	}
	//金币兑换为点券的上限
	public static int getExchangeMax(int level){
		// Linear in level, e.g. level 10 gives 26000, and level 0 gives 0.
		int max = 2600 * level;
		return max;
	}
	//商铺仓库上限
	public static int getRepertoryMax(int propertyValue){
		// A property value of 4 gives 200.
		int max = 50 * propertyValue;
		return max;
	}
	//商路物品
	public static String getGoodsName(int index){
		// Every goods table has six entries and shares the same index, so index 2 picks the same
		// good in each table. An index outside 0–5 throws ArrayIndexOutOfBoundsException.
		String[] temp = {"钻石","燕窝","玄铁","人参","虎皮","珍珠"};
		return temp[index];
	}
	//物品ico
	public static int getGoodsIcon(int index){
		int[] temp = {R.drawable.business_goods_0,R.drawable.business_goods_1,R.drawable.business_goods_2,
				R.drawable.business_goods_3,R.drawable.business_goods_4,R.drawable.business_goods_5};
		return temp[index];
	}
	//物品CD
	public static int getGoodsCD(int index){
		int[] temp = {20,18,5,6,80,120};
		return temp[index];
	}
	//物品体积(每个)
	public static int getGoodsVolume(int index){
		int[] temp = {5,15,70,125,540,900};
		return temp[index];
	}
	//物品市场价格-->买入价格
	public static int getGoodsMarkMin(int index){
		// The array is rebuilt on every call.
		int[] temp = {800,200,500,250,80,50};
		return temp[index];
	}
	//物品市场价格-->卖出价格
	public static int getGoodsMarkMax(int index){
		int[] temp = {6500,2000,600,300,230,200};
		return temp[index];
	}
	//物品价格min
	public static int getGoodsPriceMin(int index){
		int[] temp = {1000,400,520,250,100,80};
		return temp[index];
	}
	//物品价格max
	public static int getGoodsPriceMax(int index){
		int[] temp = {6000,1950,600,300,220,180};
		return temp[index];
	}
}
