package com.pelmebex.sanguo;

/**
 * Holds display text only. Each nested class groups the constants for one screen or feature.
 */
public final class Strings {
	
	/**
	 * A non-static inner class can declare these fields because each is a compile-time String
	 * constant. A static field that is not a constant would not compile here before Java 16.
	 */
	public class MesteriousBussinessman{
		/**
		 * This is a date pattern. Chinese characters are not pattern letters, so they stay
		 * literal, and M and d are not zero-padded. For example, March 5 gives "3月5日".
		 */
		public static final String $M月d日$ = "M月d日";
		/**
		 * Takes one argument placed before 万. For example, "12" gives "12万".
		 */
		public static final String $X万$ = "%s万";  
		public static final String $个人限购0次$ = "个人限购<font color='#ff0000'>0</font>次";
		public static final String $个人限购XX次$ = "个人限购%s次";
		/**
		 * Argument 1 is the price, shown in the coloured span, and argument 2 is the item. The
		 * font tags are markup, so the text must be rendered as HTML, not plain text.
		 */
		public static final String $主公您确定花费aaaAA购买BBB吗$ = "主公，您确定花费<font color='#FFFF00'>%1$s</font>购买%2$s吗？";
		public static final String $主城30级以后并加入国家才可购买荣誉值$ = "主城30级以后并加入国家才可购买荣誉值";
		public static final String $主城81级才可购买战绩值$ = "主城81级才可购买战绩值";
		public static final String $仕女图$ = "仕女图";
		public static final String $仕女图碎片不足$ = "仕女图碎片不足";
		public static final String $全服抢购$ = "全服抢购";
		public static final String $兽羽$ = "兽羽";
		public static final String $兽羽不足$ = "兽羽不足";
		public static final String $军令$ = "军令";
		public static final String $军令X$ = "军令X";
		public static final String $军令不足$ = "军令不足";
		public static final String $军功$ = "军功";
		public static final String $军功X$ = "军功X";
		public static final String $军功不足$ = "军功不足";
		public static final String $军团功勋$ = "军团功勋";
		public static final String $军团功勋不足$ = "军团功勋不足";
		public static final String $击败华佗之后才可购买战魂$ = "击败华佗之后才可购买战魂";
		public static final String $击败华佗之后才可购买魂石$ = "击败华佗之后才可购买魂石";
		public static final String $剩XX次$ = "剩%s次";
		public static final String $后宫秀女已满请收编后重试$ = "后宫秀女已满，请收编后重试";
		public static final String $商品已售罄$ = "商品已售罄";
		public static final String $威望$ = "威望";
		public static final String $威望X$ = "威望X";
		public static final String $威望不足$ = "威望不足";
		
		public static final String $当前不在抢购时间内$ = "当前不在抢购时间内";
		public static final String $当前商品已抢购完不能再购买$ = "当前商品已抢购完，不能再购买";
		
		public static final String $徽章碎片$ = "徽章碎片";
		public static final String $徽章碎片不足$ = "徽章碎片不足";
		public static final String $您已拥有该武将无法再次购买$ = "您已拥有该武将，无法再次购买";
		public static final String $战绩$ = "战绩";
		public static final String $战绩不足$ = "战绩不足";
		public static final String $战绩值$ = "战绩值";
		/**
		 * The text starts with 级, so a level number is expected to be put before it.
		 */
		public static final String $战魂$ = "级战魂";
		public static final String $战魂不足$ = "战魂不足";
		public static final String $抢购已结束$ = "抢购已结束";
		public static final String $抢购未开始$ = "抢购未开始";
		public static final String $森木$ = "森木";
		public static final String $森木不足$ = "森木不足";
		public static final String $活动信息已发生改变请更新后再试$ = "活动信息已发生改变,请更新后再试";
		public static final String $活动已结束$ = "活动已结束";
		
		/**
		 * Takes four positional arguments in order: start date, end date, daily start time and
		 * daily end time. The %n$s indexes let a translation reorder them without changing the
		 * caller.
		 */
		public static final String $活动时间$ = "活动时间：%1$s-%2$s 每天%3$s-%4$s";
		public static final String $活动期间每天$ = "活动期间每天%1$s-%2$s开放一轮抢购";
		public static final String $珠贝$ = "珠贝";
		public static final String $珠贝不足$ = "珠贝不足";
		public static final String $神武点$ = "神武点";
		public static final String $神武点不足$ = "神武点不足";
		/**
		 * Ends with a colon, so the countdown text is appended after it.
		 */
		public static final String $离下轮抢购开始$ = "离下轮抢购开始：";
		public static final String $离本轮抢购结束$ = "离本轮抢购结束：";
		
		public static final String $秀女$ = "秀女";
		public static final String $等级不足31级无法购买仕女图碎片$ = "等级不足31级，无法购买仕女图碎片";
		public static final String $等级不足31级无法购买秀女$ = "等级不足31级，无法购买秀女";
		public static final String $粮食$ = "银币";
		public static final String $粮食不足$ = "银币不足";
		public static final String $紫命魂$ = "紫命魂";
		public static final String $紫命魂不足$ = "紫命魂不足";
		public static final String $美玉$ = "美玉";
		public static final String $美玉不足$ = "美玉不足";
		public static final String $荣誉$ = "荣誉";
		public static final String $荣誉不足$ = "荣誉不足";
		public static final String $荣誉值$ = "荣誉值";
		public static final String $蓝命魂$ = "蓝命魂";
		public static final String $蓝命魂不足$ = "蓝命魂不足";
		public static final String $该商品每人限购XX次您已没有购买次数了$ = "该商品每人限购%s次，您已没有购买次数了";
		public static final String $购买$ = "购买";
		/**
		 * Same as the next message, plus a note that surplus items in temporary storage were
		 * deleted.
		 */
		public static final String $购买成功您获得了xx但仓库已满商品已存入临时仓库$ = "购买成功，您获得了%s，但仓库已满，商品已存入临时仓库，请及时去仓库领取，临时仓库中的多余物品已被删除";
		public static final String $购买成功您获得了xx但仓库已满商品已存入临时仓库请及时去仓库领取$ = "购买成功，您获得了%s，但仓库已满，商品已存入临时仓库，请及时去仓库领取";
		public static final String $购买成功获得了$ = "购买成功，获得了";
		public static final String $购买时间冷却中请稍后再试$ = "购买时间冷却中，请稍后再试";
		public static final String $赤铜$ = "赤铜";
		public static final String $赤铜不足$ = "赤铜不足";
		public static final String $金$ = "金";
		public static final String $金币X$ = "金币X";
		public static final String $金币不足$ = "金币不足";
		public static final String $银$ = "银";
		public static final String $银币X$ = "银币X";
		public static final String $银币不足$ = "银币不足";
		
		public static final String $高级仕女图碎片不足$ = "高级仕女图碎片不足";
		public static final String $高级图$ = "高级图";
		public static final String $魂石$ = "魂石";
		public static final String $魂石X$ = "魂石X";
		public static final String $魂石不足$ = "魂石不足";
	}
    
    public class ShowGirlGuide{
    	public static final String $上阵新武将$ = "上阵新武将";
    	public static final String $可上阵4名武将了$ = "主公，我军<font color='#ff4115'>可上阵4名武将了</font>！不如现在就去<font color='#ff4115'>招募</font>并<font color='#ff4115'>上阵</font>第4名武将</font>吧！";
    	public static final String $可上阵5名武将了$ = "主公，我军<font color='#ff4115'>可上阵5名武将了</font>！不如现在就去<font color='#ff4115'>招募</font>并<font color='#ff4115'>上阵</font>第5名武将</font>吧！";
    	public static final String $可布阵4名武将了$ = "主公，现在我军<font color='#ff4115'>可上阵4名武将</font>了！<font color='#ff4115'>武将需要布阵后才能出战</font>哟！现在就<font color='#ff4115'>布阵</font>第4名武将吧！";
    	public static final String $可布阵5名武将了$ = "主公，现在我军<font color='#ff4115'>可上阵5名武将</font>了！<font color='#ff4115'>武将需要布阵后才能出战</font>哟！现在就<font color='#ff4115'>布阵</font>第5名武将吧！";
    	public static final String $布阵武将$ = "布阵武将";
    	public static final String $招募武将$ = "招募武将";
    	public static final String $暂不招募$ = "暂不招募";
    	public static final String $现在帐中还有空闲武将可以招募$ = "主公，现在帐中还有空闲武将可以招募，需要现在就<font color='#ff4115'>招募武将</font>么？";
    	
    	public static final String $现在我军将领扩充布阵$ = "主公，现在我军<font color='#ff4115'>可上阵3名武将</font>了！<font color='#ff4115'>武将需要布阵后才能出战</font>哟！现在就<font color='#ff4115'>布阵</font>第3名武将吧！";
    	public static final String $现在我军将领扩充招募$ = "主公，现在我军将领扩充，<font color='#ff4115'>可上阵3名武将了</font>！不如现在就去<font color='#ff4115'>招募</font>并<font color='#ff4115'>上阵</font>武将</font>吧！";
    	public static final String $现在我方阵法上只有两名武将$ = "主公，现在我方阵法上只有两名武将，但已经可以<font color='#ff4115'>上阵三名武将了</font>哟！现在就去<font color='#ff4115'>招募并上阵第三名武将</font>吧！";
    	public static final String $现在招募$ = "现在招募";
    }
}
