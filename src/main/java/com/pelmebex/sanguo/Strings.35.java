package com.pelmebex.sanguo;

/**
 * UI text constants grouped by feature. Each field is a compile-time constant, so its value is
 * inlined into the calling classes. After editing a value, recompile every class that reads it.
 * Placeholders use java.util.Formatter syntax.
 */
public final class Strings {
	
	/**
	 * 游戏引导
	 */
	public static class guide {
		
		/**
		 * 事件内容
		 */
		public static final String $事件内容$ = "事件内容";
		
		/**
		 * 事件标题
		 */
		public static final String $事件标题$ = "事件标题";
		
		/**
		 * 保存
		 */
		public static final String $保存$ = "保存";
		
		/**
		 * 保存:输入事件ID，0为新增
		 */
		public static final String $保存输入事件为新增_C14$ = "保存:输入事件ID，0为新增";
		
		/**
		 * 启动
		 */
		public static final String $启动$ = "启动";
		
		/**
		 * 婵儿学堂
		 */
		public static final String $婵儿学堂$ = "婵儿学堂";
		
		/**
		 * 强化战马
		 */
		public static final String $强化战马$ = "强化战马";
		
		/**
		 * 恭喜您击败了%1$s,已获得过图奖励%2$s,现在您可以开始征战下一地图%3$s了！
		 */
		public static final String $恭喜您击败了奖励品已收入到您的仓库$ = "恭喜您击败了%1$s,已获得过图奖励%2$s,现在您可以开始征战下一地图%3$s了！";
		
		/**
		 * 成功加载事件
		 */
		public static final String $成功加载事件$ = "成功加载事件";
		
		/**
		 * 古往今来，沙场名将无不利剑宝马相配！
		 */
		public static final String $古往今来沙场名将无不利剑_C18$ = "古往今来，沙场名将无不利剑宝马相配！";
		
		/**
		 * 不存在的事件ID
		 */
		public static final String $不存在的事件_C8$ = "不存在的事件ID";
		
		/**
		 * 勇
		 */
		public static final String $勇$ = "勇";
		
		/**
		 * 智
		 */
		public static final String $智$ = "智";
		
		/**
		 * 统
		 */
		public static final String $统$ = "统";
		
		/**
		 * 机械将
		 */
		public static final String $机械将$ = "机械将";
		
		/**
		 * 机械将使用方法
		 */
		public static final String $机械将使用方法$ = "机械将使用方法";
		
		/**
		 * 正在保存...
		 */
		public static final String $正在保存_C7$ = "正在保存...";
		
		/**
		 * <u>演示战报</u>
		 */
		public static final String $演示战报$ = "<u>演示战报</u>";
		
		/**
		 * 王小密
		 */
		public static final String $王小密$ = "王小密";
		
		/**
		 * 第3上阵位已开启，可同时<font color='#ff4115'>上阵3名武将</font>了！
		 */
		public static final String $第3上阵位已开启可同时上阵3名武将了$ = "第3上阵位已开启，可同时<font color='#ff4115'>上阵3名武将</font>了！";
		
		/**
		 * 第4上阵位已开启，可同时<font color='#ff4115'>上阵4名武将</font>了！
		 */
		public static final String $第4上阵位已开启可同时上阵4名武将了$ = "第4上阵位已开启，可同时<font color='#ff4115'>上阵4名武将</font>了！";
		
		/**
		 * 第5上阵位已开启，可同时<font color='#ff4115'>上阵5名武将</font>了！
		 */
		public static final String $第5上阵位已开启可同时上阵5名武将了$ = "第5上阵位已开启，可同时<font color='#ff4115'>上阵5名武将</font>了！";
		
		/**
		 * 获得了%s
		 */
		public static final String $获得了_F5$ = "获得了%s";
		
		/**
		 * 战法将
		 */
		public static final String $战法将$ = "战法将";
		
		/**
		 * 战法将使用方法
		 */
		public static final String $战法将使用方法$ = "战法将使用方法";
		
		/**
		 * 战法攻击力
		 */
		public static final String $战法攻击力$ = "战法攻击力";
		
		/**
		 * 战法防御力
		 */
		public static final String $战法防御力$ = "战法防御力";
		
		/**
		 * 策略将
		 */
		public static final String $策略将$ = "策略将";
		
		/**
		 * 策略将使用方法
		 */
		public static final String $策略将使用方法$ = "策略将使用方法";
		
		/**
		 * 策略攻击力
		 */
		public static final String $策略攻击力$ = "策略攻击力";
		
		/**
		 * 策略防御力
		 */
		public static final String $策略防御力$ = "策略防御力";
		
		/**
		 * 调取:输入事件ID
		 */
		public static final String $调取输入事件_C9$ = "调取:输入事件ID";
		
		/**
		 * 调用
		 */
		public static final String $调用$ = "调用";
		
		/**
		 * %s错误!
		 */
		public static final String $错误_F5$ = "%s错误!";
		
		/**
		 * 请输入正确的事件ID
		 */
		public static final String $请输入正确的事件_C10$ = "请输入正确的事件ID";
		
		/**
		 * 主公已强化过战马了啊，果然是久经沙场的老将了！现在可以去看看婵儿为主公准备准备的教学哟!
		 */
		public static final String $主公已强化过战马了哦不亏是久经沙场的英雄$ = "主公已强化过战马了啊，果然是久经沙场的老将了！现在可以去看看婵儿为主公准备准备的教学哟!";
		
		/**
		 * 结束引导计时:%1s
		 */
		public static final String $结束引导计时s$ = "结束引导计时:%1s";
		
		/**
		 * 主公要注意啊，从主城61级开始，每次征战都会损耗一定兵力！
		 */
		public static final String $主公要注意啊_从主城61级开始_每次征战都会损耗一定兵力$ = "主公要注意啊，从主城61级开始，每次征战都会损耗一定兵力！";
		
		/**
		 * 敌人更强大了，许翔将军是<font color='#ff0000'>战法将</font>，现在去强化战马吧！强化战马后战法攻击力会大大加强哟!
		 */
		public static final String $要开始强化战马了$ = "敌人更强大了，许翔将军是<font color='#ff0000'>战法将</font>，现在去强化战马吧！强化战马后战法攻击力会大大加强哟!";
		
		/**
		 * 战马已强化，许翔将军的战法攻击力得到提升。现在可以去看看婵儿为主公准备准备的教学哟!
		 */
		public static final String $战马已经强化过了许翔将军的战法攻击力得到了提升$ = "战马已强化，许翔将军的战法攻击力得到提升。现在可以去看看婵儿为主公准备准备的教学哟!";
		
		/**
		 * 触屏继续
		 */
		public static final String $触屏继续$ = "触屏继续";
		
		/**
		 * 长按屏幕5秒跳过引导
		 */
		public static final String $长按屏幕5秒跳过引导$ = "长按屏幕5秒跳过引导";
		
		/**
		 * 领取失败，请跳过引导获取宝箱
		 */
		public static final String $领取失败请跳过引导获取宝箱$ = "领取失败，请跳过引导获取宝箱";
		
		/**
		 * 普通攻击力
		 */
		public static final String $普通攻击力$ = "普通攻击力";
		
		/**
		 * 普通防御力
		 */
		public static final String $普通防御力$ = "普通防御力";
	}
	
	/**
	 * 礼包卡
	 */
	public static class newgift {
		
		/**
		 * 恭喜您领取<font color="#d97122">%1$s</font>成功，获得了%2$s
		 */
		public static final String $恭喜您领取XXX成功$ = "恭喜您领取<font color=\"#d97122\">%1$s</font>成功，获得了%2$s";
		
		/**
		 * 您已达到领取该礼包的次数上限
		 */
		public static final String $您已达到领取该礼包的次数上限$ = "您已达到领取该礼包的次数上限";
		
		/**
		 * 提交成功，奖励发放中...
		 */
		public static final String $提交成功$ = "提交成功，奖励发放中...";
		
		/**
		 * 正在提交至服务器，请稍候...
		 */
		public static final String $正在提交至服务器$ = "正在提交至服务器，请稍候...";
		
		/**
		 * 礼包卡号格式不正确
		 */
		public static final String $礼包卡号格式不正确$ = "礼包卡号格式不正确";
		
		/**
		 * 该礼包卡不在有效期内
		 */
		public static final String $该礼包卡不在有效期内$ = "该礼包卡不在有效期内";
		
		/**
		 * 该礼包卡不能应用于您所在服务器
		 */
		public static final String $该礼包卡不能应用于您所在服务器$ = "该礼包卡不能应用于您所在服务器";
		
		/**
		 * 该礼包卡不能应用于您所在运营商
		 */
		public static final String $该礼包卡不能应用于您所在运营商$ = "该礼包卡不能应用于您所在运营商";
		
		/**
		 * 该礼包卡号已被使用过
		 */
		public static final String $该礼包卡号已被使用过$ = "该礼包卡号已被使用过";
		
		/**
		 * 该类礼包卡不存在此卡号，请检查后重输
		 */
		public static final String $该类礼包卡不存在此卡号$ = "该类礼包卡不存在此卡号，请检查后重输";
		
		/**
		 * 该类礼包卡号已被禁止使用
		 */
		public static final String $该类礼包卡号已被禁止使用$ = "该类礼包卡号已被禁止使用";
		
		/**
		 * 请输入礼包卡号
		 */
		public static final String $请输入礼包卡号$ = "请输入礼包卡号";
		
		/**
		 * 领取该礼品卡需要主城%s级
		 */
		public static final String $领取该礼品卡需要主城XX级$ = "领取该礼品卡需要主城%s级";
	}
	
	/**
	 * 礼品码
	 */
	public static class gift {
		
		/**
		 * 您已领取过该礼品
		 */
		public static final String $您已领取过该礼品$ = "您已领取过该礼品";
		
		/**
		 * 礼品码格式不正确
		 */
		public static final String $礼品码格式不正确$ = "礼品码格式不正确";
		
		/**
		 * 该礼品码不存在
		 */
		public static final String $该礼品码不存在$ = "该礼品码不存在";
		
		/**
		 * 该礼品码已被使用过
		 */
		public static final String $该礼品码已被使用过$ = "该礼品码已被使用过";
		
		/**
		 * 请输入礼品码
		 */
		public static final String $请输入礼品码$ = "请输入礼品码";
		
		/**
		 * %s金币
		 */
		public static final String $金币_F4$ = "%s金币";
		
		/**
		 * %s银币
		 */
		public static final String $银币_F4$ = "%s银币";
	}
	
	/**
	 * 武将
	 */
	public static class general {
		
		/**
		 * 冷却:%1$s天
		 */
		public static final String $传承_CD$ = "冷却:%1$s天";
		
		/**
		 * 兵书
		 */
		public static final String $兵书$ = "兵书";
		
		/**
		 * %1$sLV%2$s   星级训练%3$s星
		 */
		public static final String $LV转生等级$ = "%1$sLV%2$s   星级训练%3$s星";
		
		/**
		 * 兵种：%s
		 */
		public static final String $兵种s$ = "兵种：<font color='#fff6e1'>%s</font>";
		
		/**
		 * 传承
		 */
		public static final String $传承$ = "传承";
		
		/**
		 * 1星
		 */
		public static final String $初始星级$ = "1星";
		
		/**
		 * 乱剑
		 */
		public static final String $乱剑$ = "乱剑";
		
		/**
		 * 兵力：
		 */
		public static final String $兵力_C34$ = "<font color=\"#fdc581\">兵力：</font>";
		
		/**
		 * 反击：
		 */
		public static final String $反击_C34$ = "<font color=\"#fdc581\">反击：</font>";
		
		/**
		 * 人物小传：
		 */
		public static final String $人物小传_C34$ = "<font color=\"#ffc784\">人物小传：</font>";
		
		/**
		 * 兵种：
		 */
		public static final String $兵种_C34$ = "<font color=\"#fdc581\">兵种：</font>";
		
		/**
		 * 奇煌
		 */
		public static final String $奇煌$ = "奇煌";
		
		/**
		 * 八卦
		 */
		public static final String $八卦$ = "八卦";
		
		/**
		 * 偃月
		 */
		public static final String $偃月$ = "偃月";
		
		/**
		 * 反击几率
		 */
		public static final String $反击几率_C5$ = " 反击几率";
		
		/**
		 * Unlike guide.$勇$, this value ends with a space, so the two constants are not
		 * interchangeable.
		 */
		public static final String $勇_C2$ = "勇 ";
		
		/**
		 * The Chinese numerals one to ten, in order. There is no constant beyond ten.
		 */
		public static final String $一$ = "一";
		
		public static final String $二$ = "二";
		
		public static final String $三$ = "三";
		
		public static final String $四$ = "四";
		
		public static final String $五$ = "五";
		
		public static final String $六$ = "六";
		
		public static final String $七$ = "七";
		
		public static final String $八$ = "八";
		
		public static final String $九$ = "九";
		
		public static final String $十$ = "十";
		
		/**
		 * Same text as gift.$金币_F4$. It takes a single %s argument, which is placed before 金币.
		 */
		public static final String $共花费s金币$ = "%s金币";
		
		public static final String $上古遗$ = "上古遗";
		
		public static final String $上古遗阵上阵武将数量最多为5位$ = "上古遗阵上阵武将数量最多为5位";
		
		/**
		 * The leading ◇ and the space after it are part of the text.
		 */
		public static final String $上次批量洗练结果尚未保存$ = "◇ 上次批量洗练结果尚未保存！";
		
		public static final String $两种等级均已满$ = "两种等级均已满";
		
		/**
		 * The text mentions a CD even though the field name does not.
		 */
		public static final String $展示中请稍后再试_C12$ = "展示CD中，请稍后再试!";
		
		/**
		 * The font tags must stay paired. An unclosed tag would carry its colour into the rest of
		 * the text.
		 */
		public static final String $只能上2人$ = "主公，我军<font color='#ff4115'>阵法</font>现在最多只能上阵两名武将！要去<font color='#ff4115'>升级阵法科技上阵3个武将</font>么？";
		
		public static final String $可以上3人阵$ = "主公还记得如何布阵吧，现在就<font color='#ff4115'>拖动新武将</font>到<font color='#ff4115'>阵法空位</font>完成布阵吧！";
		
		/**
		 * The level 2 and the count of 3 generals are fixed in the text. They must be changed by
		 * hand if the game rule changes.
		 */
		public static final String $为您选择了相应阵法科技$ = "主公，阵法科技<font color='#ff4115'>升到2级就可布阵3名武将</font>！婵儿已为您选择了相应阵法科技，现在就<font color='#ff4115'>升级科技</font>吧";
		
		public static final String $坐骑$ = "坐骑";
		
		public static final String $去升主城$ = "去升主城";
		
		public static final String $升级增加属性$ = "";
		
		public static final String $加强模式$ = "加强模式";
		
		public static final String $展示成功$ = "展示成功";
		
		public static final String $免费$ = "免费";
		
		/**
		 * The run of spaces before %s is part of the displayed text.
		 */
		public static final String $定向洗炼金币_F12$ = "定向洗炼    %s金币";
		
		/**
		 * A literal \n sits between the HTML spans, so the text breaks onto a new line at that
		 * point.
		 */
		public static final String $主公新招募的武将等级过低是否前去进行武将传承快速提升武将等级$ = "<font color='#ffffff'>主公，新招募的武将等级过低，是否前去进行</font><font color='#ff0000'>武将传承</font><font color='#ffffff'>快速提升武将等级？</font>\n<font color='#ffff00'>(取消后该次登陆不再弹出传承提示)</font>";
		
		public static final String $前去传承$ = "前去传承";
		
		public static final String $升级科技$ = "升级科技";
		
		public static final String $军功_F4$ = "%s军功";
		
		public static final String $军功现在不够突飞$ = "军功不够突飞了哟，军功主要通过<font color='#ff4115'>征战获得</font>哟，也还有其他很多方法获得，可<font color='#ff4115'>查看游戏帮助了解</font>哟！";
		
		public static final String $取消$ = "取消";
		
		public static final String $一键换装$ = "一键换装";
		
		public static final String $双击或拖动图标更换装备$ = "双击或拖动图标更换装备";
		
		/**
		 * %1s is a width of 1, not argument index 1, so it simply consumes the next argument. For
		 * example, formatting with 3 gives " (+3)".
		 */
		public static final String $加神武点$ = " (+%1s)";
		
		public static final String $n级$ = "%s级";
		
		/**
		 * Takes two arguments: the label first, then the remaining time. For example, ("A",
		 * "00:05") gives "(A倒计时：00:05)".
		 */
		public static final String $X倒计时Y$ = "(%1$s倒计时：%2$s)";
		
		public static final String $主公现在麾下$ = "主公现已<font color='#ff4115'>3名武将</font>啦！武将需<font color='#ff4115'>布阵才能出战</font>哟，现在就让新武将<font color='#ff4115'>上阵</font>么？";
		
		/**
		 * The 8-level gap appears twice in this text and has to be kept in step with the rule it
		 * describes.
		 */
		public static final String $主城等级要高于转生要求等_C83$ = "<font color=\"#fe1d1d\">警告：</font><font color=\"#ffff00\">武将低于主城等级8级以上,转生后增加的部队初始星级才可能达到最大效果。</font>当前武将等级与主城等级相差小于8级，<font color=\"#fe1d1d\">转生无法达到最好效果！</font>确定要转生么？";
		
		/**
		 * The single slot that is freed is stated in the text, not passed as an argument.
		 */
		public static final String $你确定要结束当前训练吗_C12$ = "结束训练将空出1个训练位，可训练其他武将。确定结束当前训练吗？";
		
		public static final String $前去布阵$ = "前去布阵";
		
		/**
		 * %1$s is the slot number and %2$s is the gold cost. For example, (3, 100) gives
		 * "开启第3个训练位需要100金".
		 */
		public static final String $可以用金币开启新的训练$ = "主公，校场武将<font color='#ff4115'>训练位不足</font>哟，现在还可以用<font color='#ff4115'>金币开启新的训练位</font>！开启第<font color='#ff4115'>%1$s</font>个训练位需要<font color='#ff4115'>%2$s金</font>哟";
		
		public static final String $VIP等级提升后才可以增加训练位哟$ = "主公，校场<font color='#ff4115'>训练位已达上限</font>了，<font color='#ff4115'>VIP等级提升后可增加训练位</font>，要去充值界面<font color='#ff4115'>查看相应VIP权限</font>么？";
		
		/**
		 * %1$s is the VIP level and %2$s is the slot number. They fill the text in that order.
		 */
		public static final String $v购买训练位$ = "<font color='#ff4115'>VIP%1$s级</font>可开启<font color='#ff4115'>第%2$s个训练位</font>";
		
		/**
		 * %1$s is the name and %2$s is the level. For example, ("X", 10) gives "XLV10".
		 */
		public static final String $名称等级$ = "%1$sLV%2$s";
		
		public static final String $品质排序优先$ = "品质排序优先";
		
		public static final String $器械进阶$ = "器械进阶";
		
		public static final String $刷新冷却中$ = "刷新冷却中，请稍后";
		
		public static final String $刷新成功$ = "刷新成功";
		
		/**
		 * The space between the two characters is part of the displayed text.
		 */
		public static final String $培养_C3$ = "培 养";
		
		/**
		 * There is no % placeholder here. D, HH, mm and ss are pattern letters, with 天 as literal
		 * text between them.
		 */
		public static final String $天_C10$ = "D天HH:mm:ss";
		
		/**
		 * %1$s is what was switched to and %2$s is the gold spent.
		 */
		public static final String $已切换到花费了金币_F18$ = "已切换到%1$s,花费了%2$s金币";
	}
}
