package com.pelmebex.sanguo;

import com.pelmebex.sanguo.view.union.UnionSet;

/**
 * UI text for each screen, grouped in nested classes. Fields set from a plain string literal are
 * compile-time constants that javac copies into the classes using them, so a changed value reaches
 * a caller only once that caller is recompiled.
 */
public final class Strings {
	public static class duel {
        public final static String $在军机处升级阵法到级后可_C20$ = "在军机处升级阵法到3级后可上阵3名武将！";
        public final static String $在部队界面训练武将可以提_C20$ = "在部队界面训练武将可以提升武将的等级！！";
        public final static String $布阵中上阵名武将可以提高_C22$ = "布阵中上阵2名武将可以提高您的整体战斗力！！";
        public final static String $装备要穿戴在武将身上才能_C20$ = "装备要穿戴在武将身上才能提升武将属性！！";
        public final static String $主城级后可在军机处升级科_C23$ = "主城11级后可在军机处升级科技大幅提高战斗力！";
        public final static String $小提示_C4$ = "小提示：";
        
		/**
		 * Positional %1$s and %2$s let a translation reorder the two values while callers keep
		 * passing them in the same order.
		 */
		public final static String $您摧毁了的$ = "您摧毁了：%1$s的%2$s";
		/**
		 * Same text and argument order as the plain version, wrapped in a font element.
		 */
		public final static String $您摧毁了的_F14$ = "<font color='#ffde92'>您摧毁了：%1$s的%2$s</font>";
		public final static String $战斗数据加载中_C10$ = "战斗数据加载中...";
        /**
         * Holds a bare "%" with no conversion after it, so it must not be used as a String.format
         * pattern.
         */
        public final static String $加载战斗数据中_F13$ = "加载战斗数据中... 0%";
        
        public final static String $突飞武将$ = "突飞武将";
        public final static String $碎片$ = "碎片";
        /**
         * Ends with an open "[". The caller appends the value and the closing bracket itself.
         */
        public final static String $掉落物品_C5$ = "掉落物品[";
        public final static String $攻方出兵_C5$ = "攻方出兵[";
        public final static String $防方出兵_C5$ = "防方出兵[";
        public final static String $攻方损失_C5$ = "攻方损失[";
        public final static String $防方损失_C5$ = "防方损失[";
        public final static String $获得军功_C5$ = "获得军功[";
        public final static String $获得威望_C5$ = "获得威望[";
        public final static String $连胜威望_C5$ = "连胜威望[";
        public final static String $攻方损失率_C6$ = "攻方损失率[";
        public final static String $防方损失率_C6$ = "防方损失率[";
        public final static String $防方名称_C5$ = "防方名称[";
        public final static String $的$ = "的";
        public final static String $战报数据获取失败_C9$ = "战报数据获取失败!";
        public final static String $战报_C5$ = "战报ID:";
        public final static String $战斗类型_C5$ = "战斗类型[";
        public final static String $战斗结果_C5$ = "战斗结果[";
        public final static String $是新纪录_C5$ = "是新纪录[";
        public final static String $摧毁建筑_C5$ = "摧毁建筑[";
		public final static String $魂石$ = "%s魂石";
        /**
         * Takes one argument. Here it is written positionally, while the _F9 variant uses plain
         * %s.
         */
        public final static String $我方损失兵力_C8$ = "我方损失：%1$s兵力";
        public final static String $我方损失兵力_F9$ = "我方损失：%s兵力";
        public final static String $敌方损失兵力_C8$ = "敌方损失：%1$s兵力";
        public final static String $敌方损失兵力_F9$ = "敌方损失：%s兵力";
		public final static String $级_F3$ = "%s级";
		public final static String $银币$ = "银币";
		public final static String $威望$ = "威望";
		public final static String $军功$ = "军功";
		/**
		 * Ends inside an open font element. Text appended after it takes that colour, and the
		 * caller must add the closing "</font>".
		 */
		public final static String $兵种_C54$ = "<font color='#fdc581'>兵种：</font><font color='#d6a274'>";
		public final static String $兵力_C54$ = "<font color='#fdc581'>兵力：</font><font color='#d6a274'>";
		public final static String $士气_C54$ = "<font color='#fdc581'>士气：</font><font color='#d6a274'>";
		public final static String $战法_C54$ = "<font color='#fdc581'>战法：</font><font color='#d6a274'>";
		public final static String $您获得了_C5$ = "<font color='#ffde92'>您获得了：</font>";
		/**
		 * These three fields have identical values but are separate constants, so editing one
		 * leaves the others unchanged.
		 */
		public final static String $您获得了银币_F9$ = "<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>";
		public final static String $您获得了威望_F9$ = "<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>";
		/**
		 * Two positional arguments: the first goes before the word for prestige, the second inside
		 * the streak brackets.
		 */
		public final static String $您获得了威望连胜_F19$ = "<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>%1$s威望（连胜%2$s）</font>";
		public final static String $您获得了军功_F9$ = "<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>";
        public final static String $并摧毁了其$ = "并摧毁了其%s";
        public final static String $您没能打败$ = "您没能打败";
        /**
         * Leaves a font element open. The caller appends the name and closes the tag.
         */
        public final static String $您没能打败_F7$ = "<font color='#ffde92'>您没能打败";
        public final static String $胜败乃兵家常事请提升实力_C19$ = "胜败乃兵家常事，请提升实力后再来挑战！";
        
		public final static String $您获得了$ = "您获得了：";
        public final static String $您获得了银币$ = "您获得了：";
        public final static String $您获得了威望$ = "您获得了：";
        public final static String $您获得了军功$ = "您获得了：";
        public final static String $您获得了威望连胜$ = "您获得了：%1$s威望（连胜%2$s）";
        public final static String $您可以使用军功$ = "您可以使用军功";
        public final static String $分享成功$ = "分享成功，本日还可分享%s次";
        public final static String $分享CD中$ = "分享CD中，请稍后再试";
        public final static String $您今天没有分享次数了$ = "您今天没有分享次数了";
        public final static String $您击败了$ = "您击败了：";
        public final static String $您败给了$ = "您败给了";
        public final static String $占领农田失败$ = "占领农田失败";
        public final static String $占领农田失败_F1$ = "<font color='#ffde92'>占领农田失败</font>";
        public final static String $占领银矿失败$ = "占领银矿失败";
        public final static String $占领银矿失败_F1$ = "<font color='#ffde92'>占领银矿失败</font>";
        public final static String $您击败了_F6$ = "<font color='#ffde92'>您击败了：</font><font color='#fffbcc'>";
        
        public final static String $您败给了_F6$ = "<font color='#ffde92'>您败给了";
        public final static String $成功占领了这块农田$ = "成功占领了这块农田";
        public final static String $成功占领了这块农田_F1$ = "<font color='#ffde92'>成功占领了这块农田</font>";
        public final static String $成功占领了这块银矿$ = "成功占领了这块银矿";
        public final static String $成功占领了这块银矿_F1$ = "<font color='#ffde92'>成功占领了这块银矿</font>";
        /**
         * Three positional arguments, and each is used once. The link markup is part of the value,
         * so whatever displays it must render HTML anchors.
         */
        public final static String $AAA似乎对其战斗结果有些想法$ = "%1$s分享了 %2$s 对阵 %3$s 的战报。【<a href=\"http://battle-report.example/\">战报</a>】";
        public final static String $升级科技$ = "升级科技";
    }

    public static class createrole {
        public final static String $名字不符合规定请重新输入_C13$ = "名字不符合规定，请重新输入";
        public final static String $名字过长$ = "名字过长";
        public final static String $名字过短$ = "名字过短";
        public final static String $不能输入非法字符$ = "不能输入非法字符";
        public final static String $不可以为空$ = "不可以为空";
        public final static String $婵儿呜呜爹娘女儿一定要找_C65$ = "<font color=\"#fe8331\">婵儿</font>：呜呜……爹，娘，女儿一定要找人为你们和满城百姓报仇……呜呜……";
        public final static String $婵儿将军求您救救平原城救_C70$ = "<font color=\"#fe8331\">婵儿</font>：将军，求您救救平原城，救救城中百姓吧……婵儿今后为奴为婢，结草衔环相报！";
        public final static String $乱世中草莽群雄并起纷纷自_C20$ = "乱世中草莽群雄并起，纷纷自组义军平乱……";
        public final static String $东汉末年$ = "东汉末年";
        public final static String $汉灵帝今日不上朝有事你们_C62$ = "<font color=\"#fe8331\">汉灵帝</font>：今日不上朝，有事你们看着办……美人，陪朕饮酒，哈哈……";
        public final static String $汉灵帝荒淫无道不理国政朝_C26$ = "汉灵帝荒淫无道，不理国政，朝堂奸佞遍布，宦官专权……";
        public final static String $多谢主公援手主公不如现在_C36$ = "多谢主公援手！主公不如现在亮出名号，开始平定乱世，一统天下的三国霸业吧！";
        /**
         * This field concatenates UnionSet.GameName, so it is fixed once Strings.createrole is
         * initialised. Later changes to that field do not show up here.
         */
        public final static String $欢迎您来到风云天下世界在_C78$ = "欢迎您来到《" + UnionSet.GameName + "》世界！在《" + UnionSet.GameName + "》世界里，您可以带领名将，使用丰富阵法，征战副本，攻打敌国玩家，成为国王，甚至是三国的霸主！笑傲群雄于三国！";
        public final static String $系统$ = "系统";
        public final static String $太平道张角蛊惑十万乱民乘_C23$ = "太平道张角蛊惑十万乱民，乘势而起，天下大乱……";
        public final static String $许翔奉主公令三军即刻出征_C58$ = "<font color=\"#fe8331\">许翔</font>：奉主公令，三军即刻出征！扫平黄巾贼，夺回平原城！";
        public final static String $张角苍天已死黄天当立岁在_C55$ = "<font color=\"#fe8331\">张角</font>：苍天已死，黄天当立！岁在甲子，天下大吉！！";
        public final static String $黄巾贼平原城都在我们黄巾_C81$ = "<font color=\"#fe8331\">黄巾贼</font>：平原城都在我们黄巾军手中了，还能让那狗官城守的女儿跑了？还不快去追，追不回来老子要你们狗命！";
        public final static String $黄巾贼兵肆虐中原烧杀抢掠_C22$ = "黄巾贼兵肆虐中原，烧杀抢掠，一时生灵涂炭……";
        /**
         * The leading space is part of the value and is shown as is.
         */
        public final static String $天下大乱_C5$ = " 天下大乱";
        public final static String $数据库异常$ = "数据库异常";
        public final static String $朝政黑暗_C5$ = " 朝政黑暗";
        public final static String $民不聊生_C5$ = " 民不聊生";
    }

    public static class corps {
        public final static String $倒计时s$ = "倒计时：%s";
        public final static String $兑换成功$ = "兑换成功";
        public final static String $兑换条件不足$ = "兑换条件不足";
        public final static String $兑换次数为0兑换失败$ = "兑换次数为0，兑换失败";
        public final static String $s军功$ = "%s军功";
        public final static String $军功不足$ = "军功不足";
        public final static String $再多各自牛逼的时光也比不_C22$ = "谁能风云行天下，唯我军团能称霸！";
        public final static String $s军团成功取得s控制权为其霸业又迈进一步$ = "%1$s军团成功取得%2$s控制权！为其霸业又迈进一步！";
        public final static String $s军团获得胜利请所有参战玩家点击征税按钮进行征税$ = "%s军团获得胜利,请所有参战玩家点击征税按钮进行征税";
        public final static String $s秒$ = "%s秒";
        /**
         * The single %s is the amount. The surrounding wording is fixed text.
         */
        public final static String $主公您确定花费s组队币兑换该物品吗$ = "主公，您确定花费%s天下币兑换该物品吗？";
        public final static String $主公您确定花费s功勋值兑换该物品吗$ = "主公，您确定花费%s功勋值兑换该物品吗？";
        public final static String $s军团功勋$ = "%s军团功勋";
        public final static String $上限$ = "已上限";
        public final static String $下一场战斗将于开始请耐心_C20$ = "下一场战斗将于20:15开始，请耐心等候";
        public final static String $个人鼓舞失败$ = "个人鼓舞失败";
        public final static String $个人鼓舞已达到上限$ = "个人鼓舞已达到上限";
        public final static String $个人鼓舞成功$ = "个人鼓舞成功";
        public final static String $产出s$ = "产出：<font color='#ff7a03'>%s军团功勋</font>";
        public static final String $今日捐献已满请明天继续_C12$ = "今日捐献已满，请明天继续";
		public final static String $今日捐献已满请明天继续_C13$ = "今日捐献已满，请明天继续！";
        public final static String $保存$ = "保存";
        public final static String $信息已变化请重新请求$ = "信息已变化，请重新请求";
        public final static String $修改军团宣言_C7$ = "修改军团宣言：";
        public final static String $修改军团留言_C7$ = "修改军团留言：";
        public final static String $全删$ = "全删";
        public final static String $其它阵法都达到20级$ = "其它阵法全部20级";
        public final static String $VIP7以上或主城120级可使用自动加入功能$ = "VIP7以上或主城120级可使用自动加入功能";
		public static final String $入场等级限制s$ = "入场等级限制：<font color='#ff7a03'>%s</font>";
		public static final String $军团人数$ = "军团人数";
		/**
		 * Two positional arguments, current then maximum, shown as "current/maximum" inside one
		 * coloured element.
		 */
		public static final String $军团人数x$ = "军团人数：<font color='#ff7a03'>%1$s/%2$s</font>";
		public static final String $军团信息$ = "军团信息";
		public static final String $军团列表$ = "军团列表";
		public static final String $军团名不可为空$ = "军团名不可为空";
    }
}
