package com.pelmebex.sanguo;

// The nested classes general, gameSetting and email group the UI text constants for those areas.
public final class Strings {

    /**
     * Entries with %n$s name each argument by its position, so a translation can reorder the words
     * without changing the caller's argument order.
     */
    public static class general{
        /**
         * This takes one argument; the variant below takes a second one for the raised attribute.
         */
        public static final String $阵切换成功提高$    = "%1$s阵切换成功";
        public static final String $阵切换成功提高_F16$    = "%1$s阵切换成功，%2$s提高";
	    /**
	     * The font tags carry the highlight colour and only take effect where the text is rendered
	     * as HTML.
	     */
	    public static final String $转生后武将等级降为初始部_C76$ ="<font color=\"#ffff00\">转生后武将等级降为1</font>，初始部队等级增加，部队等级越高，武将的攻击防御能力越高，确定要普通转生么？";
	    /**
	     * %d accepts only an integer type; passing a String throws
	     * IllegalFormatConversionException.
	     */
	    public static final String $至尊转生将消耗XXX银币$ ="至尊转生将消耗%d银币，<font color=\"#ffff00\">转生后武将等级降为1</font>，初始部队等级<font color=\"#ffff00\">至少增加7</font>，部队等级越高，武将的攻击防御能力越高，确定要至尊转生么？";
	    public static final String $转生后提升的转生等级小于7$ ="转生后提升的转生等级小于7，无法至尊转生";
	    public static final String $长蛇$ ="长蛇";
	    public static final String $鹤翼$ ="鹤翼";
	    /**
	     * %1s is a width of one, not an argument index, so it simply takes the next argument.
	     */
	    public static final String $阵型什么阵$ ="阵型：%1s阵";
	    public static final String $虎翼$ ="虎翼";
	    public static final String $龙牙$ ="龙牙";
	    public static final String $请选择一次结果进行保存$ ="请选择一次结果进行保存！";
	    public static final String $请先查看结果$="◇ 请先查看结果，选择 <font color='#ffff00'>保存</font> 结果，或 <font color='#ffff00'>维持</font> 原属性！";
	    public static final String $部队_C34$ ="<font color=\"#fdc581\">部队：</font>";
	    public static final String $闪避_C34$ ="<font color=\"#fdc581\">闪避：</font>";
	    public static final String $需要武将等级达到51级$  ="需要武将等级达到51级";
	    /**
	     * The bare percent sign before the closing bracket is not a valid conversion, so this must
	     * be shown as plain text and never passed to String.format.
	     */
	    public static final String $限70$  ="<font color=\"#f04e23\">(上限70%)</font>";
	    public static final String $转生等级n级$  ="星级训练%1$s星";
	    public static final String $防御能力$  ="防御能力";
	    public static final String $防具$  ="防具";
	    public static final String $闪避几率$  ="闪避几率";
	    public static final String $长按装备可查看和比较属性$ ="长按装备可查看和比较属性";
	    public static final String $装备进阶$ ="装备进阶";
	    public static final String $黄色品质以上装备可通过开_C108$ ="1.<font color=\"#FFFF00\">黄色品质</font>以上装备可通过开光获得副属性<br>2.<font color=\"#FFFF00\">拥有副属性</font>的装备可洗炼副属性的种类和数值";
	     public static final String $高级模式$  ="高级模式";
	     public static final String $金钻模式$  ="金钻模式";
	     public static final String $被解聘武将身上的装备将自_F31$  ="解雇后武将的等级和部队星级不会改变，下次招募费用不变。解雇后武将会自动解除全身装备到仓库，确认要解雇武将么？";
	     /**
	      * The single %s is filled in before the fixed three-general count.
	      */
	     public static final String $要立刻去布阵武将么$  ="主公，现在<font color='#ff4115'>%s</font>已可以<font color='#ff4115'>上阵3名武将</font>啦！要立刻去<font color='#ff4115'>布阵武将</font>么？";
	     public static final String $金币_C4$  ="10金币";
	     public static final String $请选择转生方式$  ="请选择转生方式   普通转生/至尊转生";
	     public static final String $解绑中$  ="解绑中";
	     public static final String $请选择一个互换装备的武将$  ="请选择一个互换装备的武将";
		public static final String $设置成功您的个人信息头像_C22$  ="设置成功！您的个人信息头像和群英会头像已改变";
		public static final String $训练过程中武将已获得了相应经验$  ="武将保持训练才能获得经验，<font color =\"#ff4115\">结束训练不会获得经验</font>，但可空出训练位训练其他人，结束该武将训练吗？";

		public static final String $装备_C3$ ="装 备";
		public static final String $训练_C3$  ="训 练";
		public static final String $训练$ ="训练";
		public static final String $购买训练位$ ="购买训练位";
		public static final String $请选择需要一键切换附属的装备$  ="请选择需要一键切换附属的装备！";
		public static final String $金币不足$ ="金币不足";
		public static final String $进入布阵$ ="进入布阵";
		public static final String $金币不足_C5$  ="金币不足!";
		/**
		 * This has the same text as the entry three lines below; both take one amount.
		 */
		public static final String $金币_F4$  ="%s金币";
		public static final String $金钻开光$ ="金钻开光";
		public static final String $银币_F4$  ="%s银币";
		public static final String $花费金币$ ="%s金币";
		public static final String $购买训练空位需要花费金币_F15$  ="购买训练空位需要花费%s金币。";
		public static final String $金币不足无法传承$  ="金币不足，无法传承";
		public static final String $银币不足无法传承$  ="银币不足，无法传承";
		public static final String $银币不足$ ="银币不足";
		public static final String $非法操作$ ="非法操作";
	}
    
    public static class gameSetting{
	public static final String $当前版本_C5$ ="当前版本：";
	public static final String $最新版本_C5$ ="最新版本：";
	public static final String $最新版本当前已经是最新版_C14$ ="最新版本：当前已经是最新版本";
	public static final String $活动参数已发生变化$ ="活动参数已发生变化";
	}    
    
    public static class email{
	public static final String $农田$ ="农田";
	public static final String $徽章$ ="徽章";
	public static final String $银矿$ ="银矿";
	public static final String $武将$ ="武将";
	public static final String $玩家$ ="玩家";
	public static final String $系统$ ="系统";
	public static final String $秀女$ ="秀女";
	public static final String $客服$ ="客服";
	public static final String $军团长$ ="军团长";
	public static final String $粮食$ ="银币";
	public static final String $装备$ ="装备";
	public static final String $数据库异常$ ="数据库异常";
    
	/**
	 * The 140 limit here is literal text, not a format argument, so changing the limit means
	 * editing these strings.
	 */
	public static final String $邮件内容不可超过字_C12$ ="邮件内容不可超过140字";
	public static final String $保存数量超过封了_C11$ ="保存数量超过100封了";
	public static final String $内容不可超过汉字_C11$ ="内容不可超过140汉字";
	public static final String $全部$ ="全部";
	public static final String $被删邮件可在删除标签里找_C23$ ="被删邮件可在删除标签里找回，确定删除所有邮件？";
	public static final String $战报$ ="战报";
	public static final String $您当前邮件还没有发送取消_C37$ ="您当前邮件还没有发送，取消会导致之前的输入文字全部清空，确认要取消输入么？";
	public static final String $您确定要删除本邮件吗删除_C21$  ="您确定要删除本邮件吗，删除邮件将无法找回.";
	public static final String $您确定要删除所有邮件吗删_C23$  ="您确定要删除所有邮件吗，删除邮件后将无法找回.";
	public static final String $需要级以上才可以发送邮件_C14$ ="需要10级以上才可以发送邮件";
	public static final String $你确定要彻底删除所有邮件_C14$ ="你确定要彻底删除所有邮件吗？";
	public static final String $n年夏季您在三国争霸战助威x国获得了胜利$  ="%1$s年夏季，您在三国争霸战第%2$s场战斗中助威的%3$s国获得了胜利，您获得%4$s银币的奖励！";
	public static final String $n年夏季您在三国争霸战单挑中战胜x国获得威望$  ="%1$s年夏季，您在三国争霸战的单挑中战胜了%2$s国的%3$s，获得%4$s威望！";
	public static final String $n年夏季您在三国争霸战的单挑中不战而胜$  ="%1$s年夏季，您在三国争霸战的单挑中不战而胜，获得%2$s威望！";
	public static final String $很不幸您被挤出n年的三国争霸战参战名单$  ="很不幸，您被挤出%1$s年的三国争霸战参战名单，请再接再厉。";
	/**
	 * Only the third and fourth arguments are printed, but String.format still needs at least
	 * four, so callers pass two placeholder values first.
	 */
	public static final String $亲爱的友友您充值获得金币_F44$  ="充值成功！您充值获得%3$s金币，游戏特别赠送您%4$s金币。感谢您使用充值功能，祝您游戏愉快。";
	/**
	 * Only the third argument is printed, so callers must still pass at least three values.
	 */
	public static final String $亲爱的友友您充值获得金币_F16$  ="充值成功！您充值获得%3$s金币。感谢您使用充值功能，祝您游戏愉快。";
	public static final String $保存$ ="保存";

	/**
	 * The first argument appears twice, once as attacker and once as the prestige earner.
	 */
	public static final String $攻打了您的主城失败了获得_F29$  ="%1$s攻打了您的主城，失败了，%2$s获得了%3$s威望";
	public static final String $攻打了您的主城胜利了并摧_F40$  ="%1$s攻打了您的主城，胜利了，并摧毁了您的%2$s。%3$s获得了%4$s威望";
	public static final String $您攻打了的主城取得了胜利_F28$  ="您攻打了%1$s的主城，取得了胜利，并获得了%2$s威望";
	public static final String $您攻打了的主城取得了胜利_F40$  ="您攻打了%1$s的主城，取得了胜利，并摧毁了对方的%2$s,并获得了%3$s威望";
	public static final String $您攻打了的主城遗憾的失败_F28$  ="您攻打了%1$s的主城，遗憾的失败了，获得了%2$s威望";
	public static final String $攻打了您的主城胜利了获得_F30$  ="%1$s攻打了您的主城，%2$s胜利了。获得了 %3$s威望";
	public static final String $击退了您对其的攻击_F17$  ="%1$s击退了您对其%2$s的攻击";
	public static final String $徙城池或者放弃占领$  ="您已迁徙城池或者放弃占领，%1$s的采集状态已结束，共获得%2$s%3$s";
	public static final String $您成功的占领了的_F17$  ="您成功的占领了%1$s的 %2$s";
	public static final String $您成功击退了对您的的侵犯_F20$  ="您成功击退了%1$s对您的%2$s的侵犯";
	public static final String $您的已采集完毕您总共获得_F22$  ="您的%1$s已采集完毕，您总共获得了%2$s";
	public static final String $您的被抢走了您总共获得了_F25$  ="您的%1$s被%2$s抢走了，您总共获得了%3$s";
	public static final String $您抢收中的已采集完毕您总_F25$  ="您抢收中的%1$s已采集完毕，您总共获得了%2$s";
	public static final String $您抢收中的被抢走了您总共_F28$  ="您抢收中的%1$s被%2$s抢走了，您总共获得了%3$s";
	public static final String $您的军团战胜了军团夺得了_F46$  ="您的军团战胜了%1$s军团，夺得了%2$s城，您在本次战斗中浴血奋战获得了%3$s军团贡献。";
	public static final String $您的军团被军团打败未能守_F47$  ="您的军团被%1$s军团打败，未能守住%2$s城，您在本次战斗中浴血奋战获得了%3$s军团贡献。";
	public static final String $您的军团成功的抵御了军团_F51$  ="您的军团成功的抵御了%1$s军团的侵犯，守住了%2$s城，您在本次战斗中浴血奋战获得了%3$s军团贡献。";
	public static final String $您的军团对战军团遗憾的战_F53$  ="您的军团对战%1$s军团，遗憾的战败了，未能夺得%2$s城，您在本次战斗中浴血奋战获得了%3$s军团贡献。";
	public static final String $您有贵重的物品未领取天之_F37$  ="您有贵重的物品%s未领取，2天之后将过期而被系统回收，请及时到仓库中去领取";
    }
    }
