package com.pelmebex.sanguo;

/**
 * Values holding %s or %1$s are String.format patterns. A literal percent sign added to one of
 * them must be written %%, or formatting misreads it and may throw.
 */
final public class Strings {
	/**
	 * Each nested class holds the texts of one feature. Words like 取消 and 非法操作 are repeated per
	 * class so each feature's copy can change on its own.
	 */
	public static class Boss {
		public static final String $不能补满兵$ = "不能补满兵" ;
		public static final String $兵力空虚$ = "兵力空虚" ;
		public static final String $军令CD未冷却$ = "军令CD未冷却" ;
		public static final String $级$ = "%s级" ;
		public static final String $军令不足$ = "军令不足" ;
		public static final String $几率获得$ = "几率获得 <font color = '#e96301'>%s魂石</font>" ; // 几率获得 %s
		public static final String $击杀榜$ = "击杀榜" ;
		public static final String $取消$ = "取消" ;
		/**
		 * The trailing space is part of the constant, so trimming it changes the spacing of
		 * whatever text follows.
		 */
		public static final String $已有人成功击杀$ = "已有%s人成功击杀 " ;                              // 已有%s人成功击杀
		/**
		 * The space before %s sits inside the coloured tag, so it is rendered with the highlighted
		 * merit.
		 */
		public static final String $必定获得$ = "必定获得<font color = '#e96301'> %s军功</font>" ;    // 必定获得 %s
		public static final String $您第几名击杀$ = "您第%s名击杀" ;                                   // 您第%s名击杀
		public static final String $您还未成功击杀$ = "您还未成功击杀" ;
		public static final String $攻击$ = "攻击" ;
		/**
		 * Arguments are taken by index, colour first and text second. String.format(this,
		 * "#ff0000", "x") gives <font color="#ff0000">x</font>.
		 */
		public static final String $有颜色的国家$ = "<font color=\"%1$s\">%2$s</font>" ;
		public static final String $未打败前提部队$ = "未打败前提部队" ;
		public static final String $消耗军令$ = "消耗：%s军令" ;
		/**
		 * The first argument is the target's name and the second is the order cost. Swapping them
		 * puts the name inside the highlighted cost.
		 */
		public static final String $确认攻击$ = "当前击败%1$s将消耗<font color = '#e96301'>%2$s军令</font>，确定要攻击吗？";
		public static final String $阵上没有武将$ = "您的阵上没有武将，请先去布阵" ;
		public static final String $非法操作$ = "非法操作" ;
		public static final String $首次击杀必掉$ = "<font color = '#e96301'>（首攻必掉）</font>" ;
		/**
		 * Soul stones come first and merit second. String.format(this, 3, 20) gives "3魂石 20军功 ",
		 * trailing space included.
		 */
		public static final String $魂石和军功$ = "%1$s魂石 %2$s军功 " ;
	}

	public static class gem {
		public static final String $11_13级战魂效果X$ = "11-13级战魂效果X" ;
		public static final String $14_17级战魂效果X$ = "14-17级战魂效果X" ;
		public static final String $18_20级战魂效果X$ = "18-20级战魂效果X" ;
		public static final String $1s级副属额外2s$ = "%1$s级 副属额外+%2$s";
		public static final String $1s军团币$ = "%1$s军团功勋" ;
		public static final String $1s大暴击_2s获得3s炼魂经验$ = "%1$s大暴击，%2$s获得%3$s炼魂经验" ;        // 大暴击，xx获得xx炼魂经验
		public static final String $1s小暴击_2s获得3s炼魂经验$ = "%1$s小暴击，%2$s获得%3$s炼魂经验" ;        // 小暴击，xx获得xx炼魂经验
		public static final String $1s成功_2s获得3s炼魂经验$ = "%1$s成功，%2$s获得%3$s炼魂经验";
		public static final String $1s战魂炼魂提升$ = "%1$s战魂炼魂提升" ;
		/**
		 * Label and layer count sit in two differently coloured font tags, so this text must go
		 * through an HTML renderer. Otherwise the tags show literally.
		 */
		public static final String $1s炼魂2s层$ = "<font color=\"#e8c87c\">%1$s炼魂：</font><font color=\"#ff7404\">%2$s层</font>" ;        // %s炼魂：%s层
		public static final String $1s炼魂2s层_满$ = "<font color=\"#e8c87c\">%1$s炼魂：</font><font color=\"#ff7404\">%2$s层（满）</font>" ; // %s炼魂：%s层（满）
		public static final String $1s炼魂层数已满$ = "%1$s炼魂层数已满";
		public static final String $1s级$ = "%1$s级" ;
		public static final String $1s级可装备$ = "%1$s级可装备" ;
		public static final String $1s级战魂2s$ = "%1$s级战魂    %2$s个" ;          // %s级战魂    %s个
		public static final String $1s级战魂数量不足$ = "%1$s级战魂数量不足" ;      // %s级战魂数量不足
		public static final String $1s金币$ = "%1$s金币" ;
		public static final String $1s金必爆并有几率5倍暴击$ = "%1$s金 必爆，有几率5倍暴击" ;
		public static final String $1s金必爆并有几率5倍暴击活动已减2s$ = "%1$s金 必爆，有几率5倍暴击  (活动已减%2$s)" ;
		public static final String $1s金必爆并有几率5倍暴击活动已加2s$ = "%1$s金 必爆，有几率5倍暴击  (活动已加%2$s)" ;
		public static final String $1s银币$ = "%1$s银币" ;
		/**
		 * The two &nbsp; entities pad the front only where the text is rendered as HTML. Elsewhere
		 * they appear as raw characters.
		 */
		public static final String $6_10级战魂效果X$ = "&nbsp;&nbsp;6-10级战魂效果X" ;
		public static final String $ok$ = "ok" ;
		public static final String $vip等级不足$ = "vip等级不足" ;
		public static final String $今日低级炼魂次数已用完$ = "今日低级炼魂次数已用完" ;
		public static final String $今日军团币炼魂次数已用完$ = "今日低级炼魂次数已用完" ;
		public static final String $今日金币炼魂次数已用完$ = "今日高级炼魂次数已用完" ;
		public static final String $今日高级炼魂次数已用完$ = "今日高级炼魂次数已用完" ;
		public static final String $低级炼魂$ = "低级炼魂" ;
		public static final String $兑换$ = "兑换" ;
		public static final String $兵书$ = "兵书" ;
		public static final String $兵符$ = "兵符" ;
		public static final String $军团币不足$ = "军团功勋不足" ;
		public static final String $军团币炼魂$ = "低级炼魂" ;
		public static final String $分$ = "分" ;
		public static final String $分解$ = "分解" ;
		public static final String $分解成功获得1s魂石$ = "分解成功，获得%1$s魂石" ;           // 分解成功，获得%s魂石
		public static final String $分解暴击$ = "%1$s时来运转，在分解装备时出现5倍暴击，获得%2$s魂石！" ; // %s时来运转，在分解装备时出现5倍暴击，获得%s魂石！
		public static final String $升科技$ = "升科技" ;
		public static final String $去升级$ = "去升级" ;
		public static final String $去卸装$ = "去卸装" ;
		public static final String $去开光$ = "去开光" ;
		public static final String $去拆卸$ = "去拆卸" ;
		public static final String $去解绑$ = "去解绑" ;
		public static final String $取消$ = "取消" ;
		public static final String $只能分解黄色品质以上装备$ = "只能分解黄色品质以上装备" ;
		public static final String $合成$ = "合成" ;
		public static final String $合成1s级战魂需要2s级神兵铸魂科技该科技在军机处100级出现请先升级科技再转化$ = "合成%1$s级战魂需要%2$s级神兵铸魂科技，请先升级科技再转化。";
		public static final String $合成成功获得1s个2s级战魂$ = "合成成功，获得%1$s个%2$s级战魂";
		/**
		 * "\n\n" leaves a blank line between the two numbered points.
		 */
		public static final String $合成未开放$ = "1.击败吕布后开放合成功能。\n\n2.魂石可以转化为战魂，战魂可镶嵌在装备上额外提升装备的副属性，但不会改变装备的原副属性。";
		public static final String $器械炼魂金币不足$ = "金币不足" ;
		public static final String $器魂$ = "器魂" ; // 器魂
		public static final String $坐骑$ = "坐骑" ; // 坐骑
		public static final String $已绑定$ = "已绑定" ;
		public static final String $已达允许的最大值$ = "已达允许的最大值" ;
		public static final String $已达允许的最小值$ = "已达允许的最小值" ;
		
		public static final String $当前1s级战魂$ = "当前%1$s级战魂：" ;
		public static final String $当前军团功勋$ = "<font color=\"#fdab59\">当前军团功勋：</font><font color=\"#dedede\">%1$s</font>" ;
		public static final String $当前装备已强化将先自动降级再分解$ = "当前装备已强化，将先自动降级再分解。" ;     // 当前装备已强化，将先自动降级再分解。
		public static final String $当前装备已有武将穿戴请先卸下再分解$ = "当前装备已有武将穿戴，请先卸下再分解。" ;      // 当前装备已有武将穿戴，请先卸下再分解。
		public static final String $当前装备已绑定请先解绑再分解$ = "当前装备已绑定，请先解绑再分解。" ;        // 当前装备已绑定，请先解绑再分解。
		public static final String $当前魂石数量1s$ = "当前魂石数量：%1$s" ;         // 当前魂石数量：%s
		public static final String $您必须将当前装备上的战魂拆卸下来才可分解$ = "您必须将当前装备上的战魂拆卸下来才可分解。" ;        // 您必须将当前装备上的战魂拆卸下来才可分解。
		public static final String $您的战魂已达最高级$ = "您的战魂已达最高级！" ;                   // 您的战魂已达最高级！
		/**
		 * Four indexed arguments: source count, source level, result count, result level. Passing
		 * 3, 1, 1, 2 reads "您确定将3个1级战魂合成1个2级战魂吗？".
		 */
		public static final String $您确定将1s个2s级战魂合成3s个4s级战魂吗$ = "您确定将%1$s个%2$s级战魂合成%3$s个%4$s级战魂吗？" ;
		public static final String $您确定将1s个魂石转化成2s个1级战魂吗$ = "您确定将%1$s个魂石转化成%2$s个1级战魂吗？";
		public static final String $您确定花费1s个2s级战魂兑换当前装备吗$ = "您确定花费%1$s个%2$s级战魂兑换当前装备吗？";
		public static final String $您确定花费1s魂石兑换当前装备吗$ = "您确定花费%1$s魂石兑换当前装备吗？";
		public static final String $战魂$ = "战魂" ;
		public static final String $战魂不足不可合成$ = "战魂不足，不可合成";        //战魂不足，不可合成
		public static final String $战魂镶嵌后可花费金币拆卸下来您确定将1s级战魂镶嵌到该装备上吗$ = "战魂镶嵌后可花费金币拆卸下来，您确定将%1$s级战魂镶嵌到该装备上吗？";
		public static final String $披风$ = "披风" ;
		public static final String $拆卸$ = "拆卸" ;
		public static final String $拆卸成功$ = "拆卸成功" ;  // 拆卸成功
		public static final String $拆卸该装备上的战魂需要花费1金币您确定拆卸吗$ = "拆卸该装备上的战魂需要花费1金币，您确定拆卸吗？" ;   // 拆卸该装备上的战魂需要花费1金币，您确定拆卸吗？
		public static final String $拒马$ = "拒马" ;    // 拒马
		public static final String $是否要消耗1s金币进行高级炼魂$ = "是否要消耗%1$s金币进行高级炼魂？" ;
		public static final String $未绑定$ = "未绑定" ;
		public static final String $未镶嵌$ = "未镶嵌" ;
		public static final String $橹盾$ = "橹盾" ;
		public static final String $武器$ = "武器" ;
		public static final String $法阵$ = "法阵" ;
		public static final String $炼魂$ = "炼魂" ;
		public static final String $确定$ = "确定" ;
		public static final String $等级已满$ = "等级已满" ;
		
		public static final String $获得1s并已放入仓库$ = "获得%1$s，并已放入仓库。" ;
		public static final String $装备分解后不可恢复您确定分解该装备吗$ = "装备分解后不可恢复，您确定分解该装备吗？" ;
		public static final String $该装备已镶嵌战魂请拆卸后卖出$ = "该装备已镶嵌战魂，请拆卸后卖出。" ;
		
		public static final String $该装备还没有副属镶嵌战魂后不会有效果请先去开光增加副属$ = "该装备还没有副属，镶嵌战魂后不会有效果，请先去开光增加副属。" ;
		
		public static final String $请选定战魂再镶嵌$ = "请选定战魂再镶嵌" ;
		public static final String $转化$ = "转化" ;
		public static final String $转化成功获得1s个2s级战魂$ = "转化成功，获得%1$s个%2$s级战魂" ;
		public static final String $输入合成数量$ = "输入合成数量：" ;
		public static final String $输入有误请重新输入$ = "输入有误，请重新输入。" ;
		public static final String $输入转化数量$ = "输入转化数量：" ;
		public static final String $这是一件贵重物品请输入中文分或者拼音fen确认分解$ = "这是一件贵重物品，请输入‘ok’确认分解。" ;
		public static final String $金币不足$ = "金币不足" ;
		public static final String $金币炼魂$ = "高级炼魂" ;
		public static final String $铠甲$ = "铠甲" ;
		public static final String $银币不足$ = "银币不足" ;
		public static final String $镶嵌$ = "镶嵌" ;
		public static final String $镶嵌成功$ = "镶嵌成功" ;
		/**
		 * As above, "\n\n" separates the two numbered points with a blank line.
		 */
		public static final String $镶嵌未开放$ = "1.击败吕布后开放镶嵌功能。\n\n2.镶嵌界面中，您可以将战魂镶嵌到装备上，用以额外增加装备副属性，但不会改变副属性的值。" ;
		public static final String $非法操作$ = "非法操作";
		public static final String $高级炼魂$ = "高级炼魂" ;
		public static final String $魂石$ = "魂石" ;
		public static final String $魂石1s$ = "魂石    %1$s个" ;           // 魂石    %s个
		public static final String $魂石x1s$ = "魂石x%1$s"  ;                 // 魂石x%s
		public static final String $魂石数量不足$ = "魂石数量不足" ;
		public static final String $魂石数量不足10个不可转化$ = "魂石数量不足10个，不可转化" ;       // 魂石数量不足10个，不可转化
		public static final String $魂石转化战魂需要1级以上神兵铸魂科技该科技在军机处100级出现请先升级科技再转化$ = "魂石转化战魂需要1级以上神兵铸魂科技，该科技在军机处100级出现。请先升级科技再转化。" ;
	}

	public static class inherit {
		public static final String $传承中止$ = "当前传承操作不会给被传承武将带来任何提升，传承中止！" ;
		public static final String $传承操作不会提升被传承武将的培养属性$ = "当前传承操作不会提升被传承武将的培养属性，传承中止！" ;
		public static final String $取消$ = "取消";
		public static final String $继续$ = "继续";
		public static final String $返回$ = "返回";
		public static final String $还要继续吗$ = "当前传承操作没有提升被传承武将的等级和星级训练等级，还要继续吗？";
	}
}
