package com.pelmebex.sanguo;

/**
 * Holder for user-facing text, grouped by screen in nested classes. Every field is a compile-time
 * String constant, so the Java compiler copies its value into each class that reads it. A changed
 * value only shows up in classes compiled again afterwards.
 */
public final class Strings {
	public class Castle{
		/** 已在此关卡中 */
		public static final String $已在此关卡中$ = "已在此关卡中";
		/** 已攻击敌人，战斗失败！ */
		public static final String $已攻击敌人_战斗失败$ = "已攻击敌人，战斗失败！";
		/** 已攻击敌人，战斗胜利！ */
		public static final String $已攻击敌人_战斗胜利$ = "已攻击敌人，战斗胜利！";
		/** 已经开了 */
		public static final String $已经开了$ = "已经开了";
		/** 当前页面已经是最后一页 */
		public static final String $已经是最后一页$ = "已经是最后一页";
		/** 当前页面已经是第一页 */
		public static final String $已经是第一页$ = "已经是第一页";
		/** 已达到最大等级 */
		public static final String $已达到最大等级$ = "已达到最大等级";
		/** 建 */
		public static final String $建$ = "建";
		/** 建造令使用成功，增加${0}城防 */
		public static final String $建造令使用成功_增加1s城防$ = "建造令使用成功，增加%1$s城防";	
		/** 开碑裂石 */
		public static final String $开碑裂石$ = "开碑裂石";
		/** 弱国加成:攻击+${0}% */
		public static final String $弱国加成1s$ = "<font color=\"#f89e40\">弱国加成:</font><font color=\"#fffdc4\">攻击+%1$s%%</font>";
		/** <font color="#ff7404">当前占领关卡：</font><font color="#fffbcc">${0}</font> */
		public static final String $当前占领关卡1s$ = "<font color=\"#ff7404\">当前占领关卡：</font><font color=\"#fffbcc\">%1$s</font>";
		/** 当前战绩:%s */
		public static final String $当前战绩值$ = "当前战绩:%s";
		/** 当前战绩值${0} */
		public static final String $当前战绩值1s$ = "当前战绩值%1$s";
		/** 当前攻击不在冷却时间中 */
		public static final String $当前攻击不在冷却时间中$ = "当前攻击不在冷却时间中";
		/** 可攻击 */
		public static final String $可攻击$ = "可攻击";
		/** 可迁移 */
		public static final String $可迁移$ = "可迁移";
		/** 国家鼓舞:攻击+${0}% */
		public static final String $国家鼓舞1s$ = "<font color=\"#f89e40\">国家鼓舞:</font><font color=\"#fffdc4\">攻击+%1$s%%</font>";
		/** 国家鼓舞： */
		public static final String $国家鼓舞$ = "国家鼓舞：";
		/** 城防值不满，不可迁移 */
		public static final String $城防值不满_不可迁移$ = "城防值不满，不可迁移";
		/** 城防值为0 */
		public static final String $城防值为0$ = "城防值为0";
		/** 城防值已满 */
		public static final String $城防值已满$ = "城防值已满";
		/** 人品大爆发，双倍暴击 */
		public static final String $人品大爆发_双倍暴击$ = "人品大爆发，双倍暴击";
		/** $今日杀敌${0} */
		public static final String $今日杀敌1s$ = "$今日杀敌%1$s";
		/** $今日被攻击${0} */
		public static final String $今日被攻击1s$ = "$今日被攻击%1$s";
		/** 位置上有令 */
		public static final String $位置上有令$ = "位置上有令";
		/** $保护时间${0} */
		public static final String $保护时间1s$ = "$保护时间%1$s";	
		/** 兑换获得${0} */
		public static final String $兑换获得1s$ =  "兑换获得%1$s";
		/** 出征鼓舞：攻击+20% */
		public static final String $出征鼓舞攻击20$ = "出征鼓舞：攻击+20%";
		/** 刷新成功 */
		public static final String $刷新成功$ = "刷新成功";
		/** 十战九胜 */
		public static final String $十战九胜$ = "十战九胜";
		/** 升级可以获得${0}荣誉 */
		public static final String $升级可以获得x荣誉$ = "升级可以获得%1s荣誉";
		/** 升级职位需要消耗${0}战绩值\n您确定要升级职位吗？ */
		public static final String $升级职位需要消耗a战绩值您确定要升级职位吗$ = "升级职位需要消耗%s战绩值\n您确定要升级职位吗？";
		/** 占有： */
		public static final String $占有$ = "占有：";
		/** 历史战报 */
		public static final String $历史战报$ = "历史战报";
		/** 只有统一国家才可以领取统一宝箱 */
		public static final String $只有统一国家才可以领取统一宝箱$ = "只有统一国家才可以领取统一宝箱";
		/** 只能在都城中补充城防值 */
		public static final String $只能在都城中购买城防值$ = "只能在都城中补充城防值";
		/** 只能对邻近关卡中的非友方玩家使用破城令 */
		public static final String $只能对邻近关卡中的非友方玩家使用破城令$ = "只能对邻近关卡中的非友方玩家使用破城令";
		

		/** 只能攻击有道路连接的邻近关卡中的敌对势力 */
		public static final String $只能攻击有道路连接的邻近关卡中的敌对势力$ = "只能攻击有道路连接的邻近关卡中的敌对势力";
		/** 只能迁移到有道路连接的邻近关卡中 */
		public static final String $只能迁移到有道路连接的邻近关卡中$ = "只能迁移到有道路连接的邻近关卡中";		
		
		
		/** 四年一度雄霸三国大事件结算： */
		public static final String $四年一度雄霸三国大事件结算$ = "四年一度雄霸三国大事件结算：";
		/** 主公，当前建造令可增加${0}城防，确定使用吗？ */
		public static final String $主公_当前建造令可增加1s城防_确定使用吗$ = "主公，当前建造令可增加%1$s城防，确定使用吗？";
		/** 主公，当前迁移令可减少${0}分钟迁移冷却时间，确定使用吗？ */
		public static final String $主公_当前迁移令可减少1s分钟迁移冷却时间_确定使用吗$ = "主公，当前迁移令可减少%1$s分钟迁移冷却时间，确定使用吗？";
		/** 主公，您确定花费${0}战绩值兑换该物品吗？ */
		public static final String $主公_您确定花费1s战绩值兑换该物品吗$ = "主公，您确定花费%1$s战绩值兑换该物品吗？";
		

		/** 主公，您确定花费${0}金币清除领取宝箱的冷却时间吗？ */
		public static final String $主公_您确定花费1s金币清除领取宝箱的冷却时间吗$ = "主公，您确定花费%1$s金币清除领取宝箱的冷却时间吗？";

		/** 主公，确定每次领取宝箱时花费30金币额外获得战绩奖励吗？ */
		public static final String $主公_确定每次领取宝箱时花费30金币额外获得战绩奖励吗$ = "主公，确定每次领取宝箱时花费30金币额外获得战绩奖励吗？";
		
		/** ，200战绩值 */
		public static final String $100战绩值$ = "，200战绩值";
		/** 30金额外获得100战绩 */
		public static final String $30金额外获得100战绩$ = "30金额外获得100战绩";
		/** 30金额外获得200战绩 */
		public static final String $30金额外获得200战绩$ = "30金额外获得200战绩";		
		/** ${0}获得${1}${2} */
		public static final String $1s获得2s3s$ = "%1$s获得%2$s%3$s";
		/** 主城等级达到101才能兑换 */
		public static final String $主城等级达到101才能兑换$="主城等级达到101才能兑换";
		/** ${0}金币 */
		public static final String $1s金币$ = "%1$s金币";
		/** 主公，使用侦查后，该关卡中所有玩家的城防值将会显示5分钟，确定花费${0}金币侦查吗？ */
		public static final String $亲_使用侦查后_该关卡中所有玩家的城防值将会显示5分钟_确定花费1s金币侦查吗$ = "主公，使用侦查后，该关卡中所有玩家的城防值将会显示5分钟，确定花费%1$s金币侦查吗？";
		/** 主公，确定花费${0}金币将所有未使用的道具刷新一次吗？ */
		public static final String $亲_确定花费1s金币将所有未使用的道具刷新一次吗$ = "主公，确定花费%1$s金币将所有未使用的道具刷新一次吗？";
		/** 主公，确定花费${0}金币清除攻击CD吗？ */
		public static final String $亲_确定花费1s金币清除攻击CD吗$ = "主公，确定花费%1$s金币清除攻击CD吗？";
		/** 主公，确定花费${0}金币清除迁移CD吗？ */
		public static final String $亲_确定花费1s金币清除迁移CD吗$ = "主公，确定花费%1$s金币清除迁移CD吗？";
		/** 主公，确定花费${0}金币解锁该道具吗？ */
		public static final String $亲_确定花费1s金币解锁该道具吗$ = "主公，确定花费%1$s金币解锁该道具吗？";
		/** 主公，确定花费${0}金币购买1个攻击令吗？ */
		public static final String $亲_确定花费1s金币购买1个攻击令吗$ = "主公，确定花费%1$s金币购买1个攻击令吗？";
		/** 主公，确定花费${0}金币购买一个道具吗,购买成功后将随机刷新一个道具 */
		public static final String $亲_确定花费1s金币购买一个道具吗_购买成功后将随机刷新一个道具$ = "主公，确定花费%1$s金币购买一个道具吗,购买成功后将随机刷新一个道具";
		/** 主公，当前${0}效果还未结束，设置新的鼓舞效果将会替换现有的效果，确定重新设置吗？ */
		public static final String $主公_当前1s效果还未结束_设置新的鼓舞效果将会替换现有的效果_确定重新设置吗$ = "主公，当前%1$s效果还未结束，设置新的鼓舞效果将会替换现有的效果，确定重新设置吗？";
		/** 主公，使用鼓舞令后可增加自己的攻击值，持续2小时，仅雄霸三国系统内有效，确定使用吗？ */
		public static final String $主公_使用鼓舞令后可增加自己的攻击值_持续2小时_仅雄霸三国系统内有效_确定使用吗$ = "主公，使用鼓舞令后可增加自己的攻击值，持续2小时，仅雄霸三国系统内有效，确定使用吗？";
		
		
		/** 主公，${0}效果激活后，所有本国的玩家可在雄霸三国系统中享受12小时的${1}%攻防加成，确定要激活吗？ */
		public static final String $主公_1s效果激活后_所有本国的玩家可在雄霸三国系统中享受12小时的2s攻防加成_确定要激活吗$ = "主公，%1$s效果激活后，所有本国的玩家可在雄霸三国系统中享受12小时的%2$s%%攻防加成，确定要激活吗？";
		/** 三面围攻 */
		public static final String $三面围攻$ = "三面围攻";
		/** 四面楚歌 */
		public static final String $四面楚歌$ = "四面楚歌";
		/** 国家宝箱 */
		public static final String $国家宝藏$ = "国家宝箱";
		/** 不可攻打处于保护状态下的玩家 */
		public static final String $不可攻打处于保护状态下的玩家$ = "不可攻打处于保护状态下的玩家";
		/** 不可迁移到都城中 */
		public static final String $不可迁移到都城中$ = "不可迁移到都城中";
		/** 不在相邻关卡无法进攻 */
		public static final String $不在相邻关卡无法进攻$ = "不在相邻关卡无法进攻";
		/** 不可对都城进行侦查 */
		public static final String $不能在都城侦查$ = "不可对都城进行侦查";
		/** 不能对都城中的玩家使用破城令 */
		public static final String $不能对都城中的玩家使用破城令$ = "不能对都城中的玩家使用破城令";
		/** 不能攻击同国关卡 */
		public static final String $不能攻击同国关卡$ = "不能攻击同国关卡";
		/** 不能攻击都城 */
		public static final String $不能攻击都城$ = "不能攻击都城";
		/** 不能迁移都城 */
		public static final String $不能迁移都城$ = "不能迁移都城"; 
		/** 中 */
		public static final String $中$ = "中";
		/** 三国一统状态中，不可鼓舞 */
		public static final String $三国一统状态中_不可鼓舞$ = "三国一统状态中，不可鼓舞";
		/** 三国一统状态中，不可迁移 */
		public static final String $三国一统状态中_不可迁移$ = "三国一统状态中，不可迁移";
		/** 三国一统状态中，不可购买 */
		public static final String $三国一统状态中_不可购买$ = "三国一统状态中，不可购买";
		/** 三国一统状态中，不可补充 */
		public static final String $三国一统状态中_不可补充$ = "三国一统状态中，不可补充";
		/** 三国一统状态中，不可清除cd */
		public static final String $三国一统状态中_不可清除cd$ = "三国一统状态中，不可清除cd";
		/** 三国一统状态中，不可攻击 */
		public static final String $三国一统状态中_不可攻击$ = "三国一统状态中，不可攻击";
		/** 三国一统状态中，不可侦查 */
		public static final String $三国一统状态中_不可侦查$ = "三国一统状态中，不可侦查";
		/** 三国一统状态中，不可使用 */
		public static final String $三国一统状态中_不可使用$ = "三国一统状态中，不可使用";
		/** 万夫莫敌 */
		public static final String $万夫莫敌$ = "万夫莫敌";
		/** 万 */
		public static final String $万$ = "万";
		/** <font color="#ff7404">三国霸主：</font><font color="#ffd249">${0}</font> */
		public static final String $html_三国大帝_1s$ = "<font color=\"#ff7404\">三国霸主：</font><font color=\"#ffd249\">%1$s</font>";
		
		/** 
		 * ${0}年${1}，${3}国皇帝${2}率百万大军英勇奋战，横扫天下而一统三国。记战于此，流芳万古。
 		 * */
		public static final String $html_1s年2s_皇帝3s_率10万大军英勇奋战_横扫天下而一统三国_记战于此_流芳万古$ = "<font color=\"#ffd249\">%1$s年%2$s，</font><font color=\"#fffbcc\">%4$s国皇帝</font><font color=\"#ffd249\">%3$s</font><font color=\"#fffbcc\">率百万大军英勇奋战，横扫天下而一统三国。记战于此，流芳万古。</font>";
 		
 		/** 
 		 * ${0}国占领${1}座城，获得${2}虎符，激愤层数达到${3}层。${4}国主公获得${5}动员宝箱，${6}占领宝箱。 
 		 * */
 		public static final String $X国占领a座城获得a虎符激愤层数达到b层X国主公获得h动员宝箱a占领宝箱$ = "%1$s国占领%2$s座城，获得%3$s虎符，激愤层数达到%4$s层。%5$s国主公获得%6$s动员宝箱，%7$s占领宝箱。";
 		
 		/** ${0}国获得${1}虎符，${2}国主公获得${3}统一宝箱。 */
 		public static final String $b国获得y虎符b国主公获得e统一宝箱$ = "%1$s国获得%2$s虎符，%3$s国主公获得%4$s统一宝箱。";
 		
 		/** ${0}国皇帝${1}在雄霸三国中带领众将士一统了三国，流芳万古！ */
 		public static final String $1s国皇帝2s在雄霸三国中带领众将士一统了三国_流芳万古$ = "%1$s国皇帝%2$S在雄霸三国中带领众将士一统了三国，流芳万古！";
 		
 		/** ${0}城防值 */
 		public static final String $1s城防值$ = "%1$s城防值";
 		
 		/** ${0}对您偷偷的使用了破城令，您损失了${1}城防 */
 		public static final String $1s对您偷偷的使用了破城令_您损失了2s城防$ = "%1$s对您偷偷的使用了破城令，您损失了%2$s城防";
 		
 		/** ${0}国的${1}直捣黄龙给予${2}最后一击，成功占领了${3} */
 		public static final String $1s国的2s直捣黄龙给予3s最后一击_成功占领了4s$ = "%1$s国的%2$s直捣黄龙给予%3$s最后一击，成功占领了%4$s";
 		
 		/** ${0}战绩值 */
 		public static final String $1s战绩值$ = "%1$s战绩值";
 		
 		/** ${0}攻击令 */
 		public static final String $1s攻击令$ = "%1$s攻击令";		
 		
 		/** ${0}级 */
 		public static final String $1s级$ = "%1$s级";
 		
 		/** (${1}级鼓舞  攻击+${1}%)，${0}为颜色 */
 		public static final String $1s2s级鼓舞攻击$ = "<font color=\"#ffffff\">(</font><font color=\"%1$s\">%2$s级鼓舞</font><font color=\"#ffffff\">  攻击+%2$s%%)</font>";
 		
 		/** ，200战绩值 */
 		public static final String $200战绩值$ = "，200战绩值";
 		
 		/** 已耗尽城防，获得尾刀奖励20战绩 */
 		public static final String $XX已耗尽城防获得尾刀奖励20战绩$ = "%$已耗尽城防，获得尾刀奖励20战绩";
 		
 		/** 对方激愤：${0}层 */
 		public static final String $对方激愤$ = "<font color=\"#f72cff\">对方激愤：</font><font color=\"#f79e39\">%s层</font>";
 		
 		/** 对方已被击退，获得尾刀奖励20战绩 */
 		public static final String $对方已被击退获得尾刀奖励20战绩$ = "对方已被击退，获得尾刀奖励20战绩";
 		
 		/** 对方已被击退，获得尾刀奖励20战绩\n您成功占领该关卡 */
 		public static final String $对方已被击退获得尾刀奖励20战绩您成功占领该关卡$ = "对方已被击退，获得尾刀奖励20战绩\n您成功占领该关卡";
 		
 		/** 对${0}发动连续进攻！ */
 		public static final String $对X发动连续进攻$ = "对%s发动连续进攻！";
 		
 		/** 对您使用了 */
 		public static final String $对您使用了$ = "对您使用了";
 		
 		/** 三国一统状态已重置，众位英雄快快进入雄霸三国，再战天下！ */
 		public static final String $三国一统状态已重置_众位英雄快快进入雄霸三国_再战天下$ = "三国一统状态已重置，众位英雄快快进入雄霸三国，再战天下！";
 		
 		/** 官职:${0}级) 征战进度:${1} */
 		public static final String $威望官职1s级征战进度s$ = "官职:%1s级) 征战进度:%2s";
 		
 		/** 威望官职不够 */
 		public static final String $威望官职不够$ = "威望官职不够";
 		
 		/** ${0}人 */
 		public static final String $多少人$ = "%d人";
 		
 		/** 大事纪 */
 		public static final String $大事记$ = "大事纪";
 		
 		/** 天 */
 		public static final String $天$ = "天";
 		
 		/** 天神守护 */
 		public static final String $天神守护$ = "天神守护";
 		
 		/** 失败 */
 		public static final String $失败$ = "失败";
 	}
}
