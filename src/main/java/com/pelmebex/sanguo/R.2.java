package com.pelmebex.sanguo;

public final class R {

    public static final class string {
        /**
         * 当前答题进度
         */
        public static int exam_progress_xml_当前答题进度 = 2131166475;

        /**
         * 本题得分
         */
        public static int exam_progress_xml_本题得分 = 2131166477;

        /**
         * 查看榜单
         */
        public static int exam_progress_xml_查看榜单 = 2131166479;

        /**
         * 领取奖励
         */
        public static int exam_progress_xml_领取奖励 = 2131166480;

        /**
         * 提交答案
         */
        public static int exam_question_xml_提交答案 = 2131166481;

        /**
         * 您已回答完全部题目本次答题结束
         */
        public static int exam_result_xml_您已回答完全部题目本次答题结束 = 2131166482;

        /**
         * 查看榜单
         */
        public static int exam_result_xml_查看榜单 = 2131166483;

        /**
         * 返回
         */
        public static int exam_result_xml_返回 = 2131166484;

        /**
         * 国家排名
         */
        public static int exam_top_xml_国家排名 = 2131166485;

        /**
         * 名次
         */
        public static int exam_top_head_xml_名次 = 2131166486;

        /**
         * 姓名
         */
        public static int exam_top_head_xml_姓名 = 2131166487;

        /**
         * 国家
         */
        public static int exam_top_head_xml_国家 = 2131166488;

        /**
         * 总分
         */
        public static int exam_top_head_xml_总分 = 2131166489;

        /**
         * 名次
         */
        public static int exam_topkindom_xml_名次 = 2131166490;

        /**
         * 国家
         */
        public static int exam_topkindom_xml_国家 = 2131166491;

        /**
         * 总分
         */
        public static int exam_topkindom_xml_总分 = 2131166492;

        /**
         * 第一
         */
        public static int exam_topkindom_xml_第一 = 2131166493;

        /**
         * 第三
         */
        public static int exam_topkindom_xml_第三 = 2131166495;

        /**
         * 第二
         */
        public static int exam_topkindom_xml_第二 = 2131166494;

        /**
         * 返回
         */
        public static int exam_topkindom_xml_返回 = 2131166496;

        /**
         * 初试时间
         */
        public static int exam_xml_初试时间 = 2131166464;

        /**
         * 科举考试
         */
        public static int exam_xml_科举考试 = 2131166463;


        public static int findpassword = 2131165440;

        /**
         * 100000银币
         */
        public static int first_recharge_xml_100000银币 = 2131166327;

        /**
         * 10000银币
         */
        public static int first_recharge_xml_10000银币 = 2131166326;

        /**
         * 10万银币
         */
        public static int first_recharge_xml_10万银币 = 2131166328;

        /**
         * 200金币
         */
        public static int first_recharge_xml_200金币 = 2131166325;

        /**
         * VIP礼包
         */
        public static int first_recharge_xml_VIP礼包 = 2131166332;

        /**
         * 亲充值
         */
        public static int first_recharge_xml_亲充值 = 2131166319;

        /**
         * 充点小钱
         */
        public static int first_recharge_xml_充点小钱 = 2131166330;

        /**
         * 即可获得价值
         */
        public static int first_recharge_xml_即可获得价值 = 2131166320;

        /**
         * 婵儿妹妹可以一直用到100级
         */
        public static int first_recharge_xml_婵儿妹妹可以一直用到100级 = 2131166323;

        /**
         * 武将婵儿
         */
        public static int first_recharge_xml_武将婵儿 = 2131166324;

        /**
         * 的VIP1大礼包哦
         */
        public static int first_recharge_xml_的VIP1大礼包哦 = 2131166321;

        /**
         * 移动用户可用手机话费
         */
        public static int first_recharge_xml_移动用户可用手机话费 = 2131166322;

        /**
         * 领取
         */
        public static int first_recharge_xml_领取 = 2131166329;

        /**
         * 首充大礼
         */
        public static int first_recharge_xml_首充大礼 = 2131166331;

        /**
         * 上一页
         */
        public static int friend_show_上一页 = 2131166945;

        /**
         * 下一页
         */
        public static int friend_show_下一页 = 2131166946;

        /**
         * 屏蔽名单
         */
        public static int friend_show_屏蔽名单 = 2131166944;

        /**
         * 我的好友
         */
        public static int friend_show_我的好友 = 2131166939;

        /**
         * 新增屏蔽
         */
        public static int friend_show_新增屏蔽 = 2131166942;

        /**
         * 添加好友
         */
        public static int friend_show_添加好友 = 2131166941;

        /**
         * 申请信息
         */
        public static int friend_show_申请信息 = 2131166940;

        /**
         * 解除屏蔽
         */
        public static int friend_show_解除屏蔽 = 2131166943;

        public static int game_other_userinfo2_xml_6_20位英文或数字字符 = 2131165441;

        /**
         * 取消
         */
        public static int game_other_userinfo2_xml_取消 = 2131165445;

        /**
         * 当前账号_
         */
        public static int game_other_userinfo2_xml_当前账号_ = 2131165442;

        /**
         * 确定
         */
        public static int game_other_userinfo2_xml_确定 = 2131165446;

        /**
         * 请输入新密码_
         */
        public static int game_other_userinfo2_xml_请输入新密码_ = 2131165444;

        /**
         * 请输入旧密码_
         */
        public static int game_other_userinfo2_xml_请输入旧密码_ = 2131165443;

        /**
         * 国家夙敌将出现
         */
        public static int game_set_push_xml_国家夙敌将出现 = 2131165480;

        /**
         * 国战报名
         */
        public static int game_set_push_xml_国战报名 = 2131165478;

        /**
         * 国王争霸战下注
         */
        public static int game_set_push_xml_国王争霸战下注 = 2131165476;

        /**
         * 开启声音通知
         */
        public static int game_set_push_xml_开启声音通知 = 2131165475;

        /**
         * 开启推送通知时时刻刻了解游戏动态
         */
        public static int game_set_push_xml_开启推送通知时时刻刻了解游戏动态 = 2131165474;

        /**
         * 群英会即将结算
         */
        public static int game_set_push_xml_群英会即将结算 = 2131165479;

        /**
         * 返回
         */
        public static int game_set_push_xml_返回 = 2131165481;

        /**
         * 银矿战开始
         */
        public static int game_set_push_xml_银矿战开始 = 2131165477;

        /**
         * S1_风云初起
         */
        public static int game_set_xml_S1_风云初起 = 2131165447;

        /**
         * 亲爱的用户_请您仔细阅读_用户协议__n如您不同意其中的内容_
         */
        public static int game_set_xml_亲爱的用户_请您仔细阅读_用户协议__n如您不同意其中的内容_ = 2131165456;

        /**
         * 全不选
         */
        public static int game_set_xml_全不选 = 2131165457;

        /**
         * 全选
         */
        public static int game_set_xml_全选 = 2131165458;

        /**
         * 关于游戏
         */
        public static int game_set_xml_关于游戏 = 2131165467;

        /**
         * 关于游戏声明
         */
        public static int game_set_xml_关于游戏声明 = 2131165469;

        /**
         * 在线更新
         */
        public static int game_set_xml_在线更新 = 2131165465;

        /**
         * 声音设置
         */
        public static int game_set_xml_声音设置 = 2131165459;

        /**
         * 客服电话
         */
        public static int game_set_xml_客服电话 = 2131165470;

        /**
         * 客服邮箱
         */
        public static int game_set_xml_客服邮箱 = 2131165471;

        /**
         * 当前服务器_
         */
        public static int game_set_xml_当前服务器_ = 2131165451;

        /**
         * 当前版本_6_5_0
         */
        public static int game_set_xml_当前版本_6_5_0 = 2131165448;

        /**
         * 当前版本_6_5_1
         */
        public static int game_set_xml_当前版本_6_5_1 = 2131165449;

        /**
         * 当前版本_当前已经是最新版本
         */
        public static int game_set_xml_当前版本_当前已经是最新版本 = 2131165450;

        /**
         * 推送通知
         */
        public static int game_set_xml_推送通知 = 2131165472;

        /**
         * 消费提醒
         */
        public static int game_set_xml_消费提醒 = 2131165461;

        /**
         * 温馨提示_取消勾选后_消费不再弹框提示
         */
        public static int game_set_xml_温馨提示_取消勾选后_消费不再弹框提示 = 2131165460;

        /**
         * 游戏重要信息发送手机通知告诉我
         */
        public static int game_set_xml_游戏重要信息发送手机通知告诉我 = 2131165473;

        /**
         * 点击消耗金币的操作时_弹框提示我_
         */
        public static int game_set_xml_点击消耗金币的操作时_弹框提示我_ = 2131165452;

        /**
         * 用户协议
         */
        public static int game_set_xml_用户协议 = 2131165464;

        /**
         * 立即更新
         */
        public static int game_set_xml_立即更新 = 2131165455;

        /**
         * 账号管理
         */
        public static int game_set_xml_账号管理 = 2131165466;

        /**
         * 返回
         */
        public static int game_set_xml_返回 = 2131165453;

        /**
         * 进入设置
         */
        public static int game_set_xml_进入设置 = 2131165454;

        /**
         * 音乐
         */
        public static int game_set_xml_音乐 = 2131165462;

        /**
         * 音效
         */
        public static int game_set_xml_音效 = 2131165463;

        /**
         * 风云天下ol
         */
        public static int game_set_xml_风云天下ol = 2131165468;

        /**
         * 限购数量
         */
        public static int gem_exchange_xml_限购数量 = 2131166443;

        /**
         * 当前魂石
         */
        public static int gem_exchange_xml_当前魂石 = 2131166444;

        /**
         * 兑换
         */
        public static int gem_exchange_xml_兑换 = 2131166445;

        public static int gem_exchange_xml_1级 = 2131166446;

        /**
         * 空白
         */
        public static int gem_exchange_xml_空白 = 2131166447;

        /**
         * 输入合成数量
         */
        public static int gem_merge_xml_输入合成数量 = 2131166448;

        public static int gem_mount_xml_1金币 = 2131166449;

        /**
         * 镶嵌
         */
        public static int gem_mount_xml_镶嵌 = 2131166450;

        /**
         * 分解
         */
        public static int gem_split_xml_分解 = 2131166451;

        /**
         * 下一层提升
         */
        public static int gem_refine_xml_下一层提升 = 2131166452;

        /**
         * 低级炼魂
         */
        public static int gem_refine_xml_低级炼魂 = 2131166453;

        /**
         * 军团币炼魂
         */
        public static int gem_refine_xml_军团币炼魂 = 2131166455;

        /**
         * 金币炼魂
         */
        public static int gem_refine_xml_金币炼魂 = 2131166456;

        /**
         * 高级炼魂
         */
        public static int gem_refine_xml_高级炼魂 = 2131166454;

        /**
         * 副属性
         */
        public static int general_equipment_better_副属性 = 2131166951;

        /**
         * 暂未开放
         */
        public static int general_equipment_better_暂未开放 = 2131166952;

        /**
         * 没有任何装备可进阶
         */
        public static int general_equipment_better_没有任何装备可进阶 = 2131166953;

        /**
         * 没有任何器械可进阶
         */
        public static int general_equipment_better_没有任何器械可进阶 = 2131166954;

        /**
         * 装备进阶
         */
        public static int general_equipment_better_装备进阶 = 2131166950;

        /**
         * 主属_
         */
        public static int general_equipment_tips_xml_主属_ = 2131165488;

        /**
         * 佩戴_
         */
        public static int general_equipment_tips_xml_佩戴_ = 2131165486;

        /**
         * 兵_
         */
        public static int general_equipment_tips_xml_兵_ = 2131165482;

        /**
         * 副属_
         */
        public static int general_equipment_tips_xml_副属_ = 2131165484;

        /**
         * 器械进阶
         */
        public static int general_equipment_tips_xml_器械进阶 = 2131165492;

        /**
         * 强化_
         */
        public static int general_equipment_tips_xml_强化_ = 2131165487;

        /**
         * 当前装备
         */
        public static int general_equipment_tips_xml_当前装备 = 2131165483;

        /**
         * 战守器械
         */
        public static int general_equipment_tips_xml_战守器械 = 2131165491;

        /**
         * 攻击_
         */
        public static int general_equipment_tips_xml_攻击_ = 2131165485;

        /**
         * 装备名称
         */
        public static int general_equipment_tips_xml_装备名称 = 2131165489;

        /**
         * 装备界面
         */
        public static int general_equipment_tips_xml_装备界面 = 2131165493;

        /**
         * 裝备简介
         */
        public static int general_equipment_tips_xml_裝备简介 = 2131165490;

        /**
         * 使用此阵
         */
        public static int general_formation_xml_使用此阵 = 2131165497;

        /**
         * 兵力_
         */
        public static int general_formation_xml_兵力_ = 2131165494;

        /**
         * 兵种_
         */
        public static int general_formation_xml_兵种_ = 2131165495;

        public static int general_formation_xml_勇 = 2131165501;

        /**
         * 古阵升级
         */
        public static int general_formation_xml_古阵升级 = 2131165498;

        /**
         * 属性_
         */
        public static int general_formation_xml_属性_ = 2131165499;

        /**
         * 统
         */
        public static int general_formation_xml_统 = 2131165500;

        /**
         * 战法_
         */
        public static int general_formation_xml_战法_ = 2131165505;

        public static int general_formation_xml_智 = 2131165506;

        /**
         * 部队_
         */
        public static int general_formation_xml_部队_ = 2131165496;

        /**
         * 阵上总战斗力
         */
        public static int general_formation_xml_阵上总战斗力 = 2131165504;

        /**
         * 增加部队的格档能力
         */
        public static int general_formation_xml_增加部队的格档能力 = 2131165503;

        /**
         * 鱼磷阵
         */
        public static int general_formation_xml_鱼磷阵 = 2131165502;

        /**
         * 100_满_
         */
        public static int general_foster_xml_100_满_ = 2131165507;

        /**
         * 10金币
         */
        public static int general_foster_xml_10金币 = 2131165508;

        /**
         * 150军功
         */
        public static int general_foster_xml_150军功 = 2131165509;

        /**
         * 2金币
         */
        public static int general_foster_xml_2金币 = 2131165510;

        public static int general_foster_xml_50金币 = 2131165511;

        /**
         * 传承
         */
        public static int general_foster_xml_传承 = 2131166333;

        /**
         * 兵种_
         */
        public static int general_foster_xml_兵种_ = 2131165513;

        /**
         * 加强洗属性
         */
        public static int general_foster_xml_加强洗属性 = 2131165519;

        public static int general_foster_xml_勇 = 2131165529;

        /**
         * 勇_
         */
        public static int general_foster_xml_勇_ = 2131165530;

        /**
         * 原属性_
         */
        public static int general_foster_xml_原属性_ = 2131165531;

        /**
         * 命格
         */
        public static int general_foster_xml_命格 = 2131165537;

        /**
         * 属性_
         */
        public static int general_foster_xml_属性_ = 2131165521;

        /**
         * 恢复
         */
        public static int general_foster_xml_恢复 = 2131165517;

        /**
         * 恢复属性
         */
        public static int general_foster_xml_恢复属性 = 2131165518;

        /**
         * 战法_
         */
        public static int general_foster_xml_战法_ = 2131165532;

        /**
         * 新属性_
         */
        public static int general_foster_xml_新属性_ = 2131165528;

        /**
         * 普通洗属性
         */
        public static int general_foster_xml_普通洗属性 = 2131165520;

        public static int general_foster_xml_智 = 2131165534;

        /**
         * 智_
         */
        public static int general_foster_xml_智_ = 2131165535;

        /**
         * 替换
         */
        public static int general_foster_xml_替换 = 2131165522;

        /**
         * 查看属性
         */
        public static int general_foster_xml_查看属性 = 2131165515;

        /**
         * 点击头像
         */
        public static int general_foster_xml_点击头像 = 2131165516;

        /**
         * 白金洗属性
         */
        public static int general_foster_xml_白金洗属性 = 2131165512;

        /**
         * 统
         */
        public static int general_foster_xml_统 = 2131165523;

        /**
         * 统_
         */
        public static int general_foster_xml_统_ = 2131165524;

        /**
         * 维持
         */
        public static int general_foster_xml_维持 = 2131165525;

        /**
         * 部队_
         */
        public static int general_foster_xml_部队_ = 2131165514;

        /**
         * 武将转生可以提升初始部队等级
         */
        public static int general_foster_xml_武将转生可以提升初始部队等级 = 2131165526;

        /**
         * 洗属性
         */
        public static int general_foster_xml_洗属性 = 2131165527;

        /**
         * 至尊洗属性
         */
        public static int general_foster_xml_至尊洗属性 = 2131165533;

        /**
         * 转生
         */
        public static int general_foster_xml_转生 = 2131165536;

        /**
         * 50金
         */
        public static int general_freedom_xml_50金 = 2131165653;

        /**
         * 5炼阵石
         */
        public static int general_freedom_xml_5炼阵石 = 2131165652;

        /**
         * 一键升级
         */
        public static int general_freedom_xml_一键升级 = 2131165649;

        /**
         * 升级
         */
        public static int general_freedom_xml_升级 = 2131165648;

        /**
         * 普通洗练
         */
        public static int general_freedom_xml_普通洗练 = 2131165650;

        /**
         * 点击属性图标进行升级操作
         */
        public static int general_freedom_xml_点击属性图标进行升级操作 = 2131165647;

        /**
         * 金币洗练
         */
        public static int general_freedom_xml_金币洗练 = 2131165651;

        public static int general_mingge_兵力 = 2131166915;

        public static int general_mingge_兵种 = 2131166916;

        /**
         * 初级天赋需装备100级武将命格生效
         */
        public static int general_mingge_初级天赋需装备100级武将命格生效 = 2131166923;

        /**
         * 升级
         */
        public static int general_mingge_升级 = 2131166927;

        /**
         * 升级命格
         */
        public static int general_mingge_升级命格 = 2131166909;

        /**
         * 命格总属性
         */
        public static int general_mingge_命格总属性 = 2131166907;

        public static int general_mingge_属性 = 2131166919;

        public static int general_mingge_战法 = 2131166918;

        /**
         * 未开启
         */
        public static int general_mingge_未开启 = 2131166912;

        /**
         * 本命属性
         */
        public static int general_mingge_本命属性 = 2131166906;

        public static int general_mingge_查看 = 2131166926;

        /**
         * 武将天赋
         */
        public static int general_mingge_武将天赋 = 2131166911;

        public static int general_mingge_没装备任何命格 = 2131166910;

        public static int general_mingge_注意 = 2131166922;

        public static int general_mingge_消耗紫命魂 = 2131166929;

        public static int general_mingge_消耗蓝命魂 = 2131166928;

        /**
         * 激活的初级天赋在武将命格等级足够的情况下自动升级为高级天赋
         */
        public static int general_mingge_激活的初级天赋在武将命格等级足够的情况下自动升级为高级天赋 = 2131166925;

        /**
         * 点击图标可查看激活本命天赋
         */
        public static int general_mingge_点击图标可查看激活本命天赋 = 2131166913;

        /**
         * 装备100级的命格开启
         */
        public static int general_mingge_装备100级的命格开启 = 2131166920;

        /**
         * 装备200级的命格开启
         */
        public static int general_mingge_装备200级的命格开启 = 2131166921;

        /**
         * 装备命格
         */
        public static int general_mingge_装备命格 = 2131166908;

        /**
         * 装备武将
         */
        public static int general_mingge_装备武将 = 2131166914;

        public static int general_mingge_部队 = 2131166917;

        /**
         * 高级天赋需装备150级武将命格生效
         */
        public static int general_mingge_高级天赋需装备150级武将命格生效 = 2131166924;

        /**
         * 价格_
         */
        public static int general_recruit_xml_价格_ = 2131165542;

        /**
         * 优先装备_
         */
        public static int general_recruit_xml_优先装备_ = 2131165548;

        /**
         * 兵力_
         */
        public static int general_recruit_xml_兵力_ = 2131165538;

        /**
         * 兵种_
         */
        public static int general_recruit_xml_兵种_ = 2131165539;

        /**
         * 兵种介绍_
         */
        public static int general_recruit_xml_兵种介绍_ = 2131165540;

        public static int general_recruit_xml_勇 = 2131165547;

        /**
         * 展示
         */
        public static int general_recruit_xml_展示 = 2131165550;

        /**
         * 属性_
         */
        public static int general_recruit_xml_属性_ = 2131165545;

        /**
         * 战斗力_
         */
        public static int general_recruit_xml_战斗力_ = 2131165549;

        /**
         * 战法_
         */
        public static int general_recruit_xml_战法_ = 2131165551;

        /**
         * 战法介绍_
         */
        public static int general_recruit_xml_战法介绍_ = 2131165552;

        /**
         * 招募
         */
        public static int general_recruit_xml_招募 = 2131165553;

        public static int general_recruit_xml_智 = 2131165554;

        public static int general_recruit_xml_统 = 2131165546;

        /**
         * 解雇
         */
        public static int general_recruit_xml_解雇 = 2131165543;

        /**
         * 设为头像
         */
        public static int general_recruit_xml_设为头像 = 2131165544;

        /**
         * 部队_
         */
        public static int general_recruit_xml_部队_ = 2131165541;

        /**
         * 军机处
         */
        public static int general_science_xml_军机处 = 2131165556;

        /**
         * 升级
         */
        public static int general_science_xml_升级 = 2131165557;

        /**
         * 无敌飞毛腿
         */
        public static int general_science_xml_无敌飞毛腿 = 2131165559;

        public static int general_science_xml_级 = 2131165555;

        /**
         * 连升10级
         */
        public static int general_science_xml_连升10级 = 2131165558;

        /**
         * 可通过以下途径获得银币
         */
        public static int general_silverlow_xml_可通过以下途径获得银币 = 2131165560;

        /**
         * 您的银币数量不足
         */
        public static int general_silverlow_xml_您的银币数量不足 = 2131165561;

        /**
         * 兵力_100_100
         */
        public static int general_tips_xml_兵力_100_100 = 2131165564;

        /**
         * 兵种_烈火轻步
         */
        public static int general_tips_xml_兵种_烈火轻步 = 2131165565;

        /**
         * 兵种属性
         */
        public static int general_tips_xml_兵种属性 = 2131165583;

        /**
         * 兵种能力
         */
        public static int general_tips_xml_兵种能力 = 2131165562;

        /**
         * 减伤
         */
        public static int general_tips_xml_减伤 = 2131165591;

        /**
         * 勇88888_
         */
        public static int general_tips_xml_勇88888_ = 2131165578;

        /**
         * 反击_20_
         */
        public static int general_tips_xml_反击_20_ = 2131165570;

        /**
         * 命中
         */
        public static int general_tips_xml_命中 = 2131165589;

        /**
         * 增伤
         */
        public static int general_tips_xml_增伤 = 2131165590;

        /**
         * 将敌人士气收归己有
         */
        public static int general_tips_xml_将敌人士气收归己有 = 2131165572;

        /**
         * 属性_
         */
        public static int general_tips_xml_属性_ = 2131165576;

        /**
         * 战攻_1000
         */
        public static int general_tips_xml_战攻_1000 = 2131165581;

        /**
         * 战法_借刀杀人
         */
        public static int general_tips_xml_战法_借刀杀人 = 2131165579;

        /**
         * 战防_1000
         */
        public static int general_tips_xml_战防_1000 = 2131165580;

        /**
         * 战防分数
         */
        public static int general_tips_xml_战防分数 = 2131165586;

        /**
         * 抵挡_2_
         */
        public static int general_tips_xml_抵挡_2_ = 2131165568;

        /**
         * 攻击分数
         */
        public static int general_tips_xml_攻击分数 = 2131165584;

        /**
         * 普攻_10000
         */
        public static int general_tips_xml_普攻_10000 = 2131165574;

        /**
         * 普防_1000
         */
        public static int general_tips_xml_普防_1000 = 2131165573;

        /**
         * 普防分数
         */
        public static int general_tips_xml_普防分数 = 2131165585;

        /**
         * 智88858
         */
        public static int general_tips_xml_智88858 = 2131165582;

        /**
         * 暴击_20_
         */
        public static int general_tips_xml_暴击_20_ = 2131165563;

        /**
         * 机动伤害并重
         */
        public static int general_tips_xml_机动伤害并重 = 2131165571;

        /**
         * 破挡
         */
        public static int general_tips_xml_破挡 = 2131165592;

        /**
         * 策攻_1000
         */
        public static int general_tips_xml_策攻_1000 = 2131165567;

        /**
         * 策防_1000
         */
        public static int general_tips_xml_策防_1000 = 2131165566;

        /**
         * 策防分数
         */
        public static int general_tips_xml_策防分数 = 2131165587;

        /**
         * 统55555_
         */
        public static int general_tips_xml_统55555_ = 2131165577;

        /**
         * 貂蝉__100级
         */
        public static int general_tips_xml_貂蝉__100级 = 2131165569;

        /**
         * 闪避_20_
         */
        public static int general_tips_xml_闪避_20_ = 2131165575;

        /**
         * 高级属性
         */
        public static int general_tips_xml_高级属性 = 2131165588;

        /**
         * 20金币
         */
        public static int general_train_after_xml_20金币 = 2131165593;

        /**
         * 个_优先使用_
         */
        public static int general_train_after_xml_个_优先使用_ = 2131165601;

        /**
         * 军功突飞_
         */
        public static int general_train_after_xml_军功突飞_ = 2131165605;

        /**
         * 切换状态
         */
        public static int general_train_after_xml_切换状态 = 2131165600;

        /**
         * 剩余
         */
        public static int general_train_after_xml_剩余 = 2131165606;

        /**
         * 变更模式
         */
        public static int general_train_after_xml_变更模式 = 2131165595;

        /**
         * 当前军功_
         */
        public static int general_train_after_xml_当前军功_ = 2131165597;

        /**
         * 当前模式_
         */
        public static int general_train_after_xml_当前模式_ = 2131165598;

        /**
         * 当前状态_
         */
        public static int general_train_after_xml_当前状态_ = 2131165599;

        /**
         * 当前经验_
         */
        public static int general_train_after_xml_当前经验_ = 2131165596;

        /**
         * 批量10次
         */
        public static int general_train_after_xml_批量10次 = 2131165594;

        /**
         * 突飞
         */
        public static int general_train_after_xml_突飞 = 2131165607;

        /**
         * 突飞令_
         */
        public static int general_train_after_xml_突飞令_ = 2131165608;

        /**
         * 突飞猛进
         */
        public static int general_train_after_xml_突飞猛进 = 2131165609;

        /**
         * 结束
         */
        public static int general_train_after_xml_结束 = 2131165602;

        /**
         * 结束训练
         */
        public static int general_train_after_xml_结束训练 = 2131165603;

        /**
         * 训练时间_
         */
        public static int general_train_after_xml_训练时间_ = 2131165610;

        /**
         * 金币突飞
         */
        public static int general_train_after_xml_金币突飞 = 2131165604;

        /**
         * 100金币
         */
        public static int general_train_before_xml_100金币 = 2131165611;

        /**
         * 12小时
         */
        public static int general_train_before_xml_12小时 = 2131165612;

        /**
         * 1小时
         */
        public static int general_train_before_xml_1小时 = 2131165613;

        /**
         * 2400银币
         */
        public static int general_train_before_xml_2400银币 = 2131165614;

        /**
         * 48小时
         */
        public static int general_train_before_xml_48小时 = 2131165615;

        /**
         * 800银币
         */
        public static int general_train_before_xml_800银币 = 2131165616;

        /**
         * 8小时
         */
        public static int general_train_before_xml_8小时 = 2131165617;

        /**
         * 进行武将训练提高武将等级
         */
        public static int general_train_before_xml_进行武将训练提高武将等级 = 2131165619;

        /**
         * 进行星级训练提高部队星级
         */
        public static int general_train_before_xml_进行星级训练提高部队星级 = 2131165620;

        /**
         * 开始训练
         */
        public static int general_train_before_xml_开始训练 = 2131165621;

        /**
         * 免费
         */
        public static int general_train_before_xml_免费 = 2131165622;

        /**
         * 训练时间
         */
        public static int general_train_before_xml_训练时间 = 2131165623;

        /**
         * 训练说明
         */
        public static int general_train_before_xml_训练说明 = 2131165618;

        /**
         * 白金模式_200__8金币_
         */
        public static int general_train_option_xml_白金模式_200__8金币_ = 2131165624;

        /**
         * 当前模式_
         */
        public static int general_train_option_xml_当前模式_ = 2131165625;

        /**
         * 加强模式_120__2金币_
         */
        public static int general_train_option_xml_加强模式_120__2金币_ = 2131165627;

        /**
         * 金钻模式_250__25金币_
         */
        public static int general_train_option_xml_金钻模式_250__25金币_ = 2131165628;

        /**
         * 确定
         */
        public static int general_train_option_xml_确定 = 2131165629;

        /**
         * 高级模式_150__4金币_
         */
        public static int general_train_option_xml_高级模式_150__4金币_ = 2131165626;

        /**
         * 正常模式_100__
         */
        public static int general_train_option_xml_正常模式_100__ = 2131165630;

        /**
         * 至尊模式_300__100金币_
         */
        public static int general_train_option_xml_至尊模式_300__100金币_ = 2131165631;

        /**
         * 100金币
         */
        public static int general_train_xml_100金币 = 2131165632;

        /**
         * 兵力_
         */
        public static int general_train_xml_兵力_ = 2131165633;

        /**
         * 兵种_
         */
        public static int general_train_xml_兵种_ = 2131165634;

        public static int general_train_xml_勇 = 2131165643;

        /**
         * 属性_
         */
        public static int general_train_xml_属性_ = 2131165638;

        /**
         * 战法_
         */
        public static int general_train_xml_战法_ = 2131165644;

        /**
         * 提高武将等级能提高星级上限
         */
        public static int general_train_xml_提高武将等级能提高星级上限 = 2131165640;

        /**
         * 星
         */
        public static int general_train_xml_星 = 2131165636;

        public static int general_train_xml_智 = 2131165645;

        /**
         * 武将51级
         */
        public static int general_train_xml_武将51级 = 2131165641;

        public static int general_train_xml_统 = 2131165639;

        /**
         * 训练空位
         */
        public static int general_train_xml_训练空位 = 2131165642;

        /**
         * 购买位置
         */
        public static int general_train_xml_购买位置 = 2131165637;

        /**
         * 转生要求
         */
        public static int general_train_xml_转生要求 = 2131165646;

        /**
         * 部队_
         */
        public static int general_train_xml_部队_ = 2131165635;

        /**
         * 请输入礼包卡卡号_
         */
        public static int gift_new_xml_请输入礼包卡卡号_ = 2131165656;

        /**
         * 请输入礼品码_
         */
        public static int gift_xml_请输入礼品码_ = 2131165655;

        /**
         * 领取
         */
        public static int gift_xml_领取 = 2131165654;

        /**
         * 官网
         */
        public static int guanwang_xml_官网 = 2131166313;

        /**
         * 保存
         */
        public static int guide_xml_保存 = 2131165657;

        /**
         * 古往今来_沙场名将无不利剑宝马相配_
         */
        public static int guide_xml_古往今来_沙场名将无不利剑宝马相配_ = 2131165658;

        /**
         * 古往今来_沙场名将无不利剑宝马相配_让属下来为您解释一下如何装备_强化武器吧_
         */
        public static int guide_xml_古往今来_沙场名将无不利剑宝马相配_让属下来为您解释一下如何装备_强化武器吧_ = 2131165659;

        /**
         * 关闭
         */
        public static int guide_xml_关闭 = 2131165660;

        /**
         * 话框
         */
        public static int guide_xml_话框 = 2131165661;

        /**
         * 箭头
         */
        public static int guide_xml_箭头 = 2131165662;

        /**
         * 触屏继续
         */
        public static int guide_xml_触屏继续 = 2131165664;

        /**
         * 请稍候_
         */
        public static int guide_xml_请稍候_ = 2131165663;

        /**
         * 事件
         */
        public static int guide_xml_事件 = 2131165665;

        /**
         * 刷新
         */
        public static int guide_xml_刷新 = 2131165666;

        /**
         * 王秘书
         */
        public static int guide_xml_王秘书 = 2131165667;

        /**
         * 主公_欢迎您_我是您的游戏引导管_由我带您熟悉游戏流程_陪你征战天下
         */
        public static int guide_xml_主公_欢迎您_我是您的游戏引导管_由我带您熟悉游戏流程_陪你征战天下 = 2131165668;

        /**
         * 金宝箱
         */
        public static int harem_choose_box_xml_金宝箱 = 2131166594;

        /**
         * 金币获得大量奖励
         */
        public static int harem_choose_box_xml_金币获得大量奖励 = 2131166595;

        /**
         * 免费获得少量奖励
         */
        public static int harem_choose_box_xml_免费获得少量奖励 = 2131166596;

        /**
         * 请选择要领取的宝箱
         */
        public static int harem_choose_box_xml_请选择要领取的宝箱 = 2131166591;

        /**
         * 铜宝箱
         */
        public static int harem_choose_box_xml_铜宝箱 = 2131166593;

        /**
         * 银宝箱
         */
        public static int harem_choose_box_xml_银宝箱 = 2131166592;

        /**
         * 与3星或以上的秀女亲密时有几率生出太子
         */
        public static int harem_prince_view_与3星或以上的秀女亲密时有几率生出太子 = 2131166703;

        /**
         * 太子鼓舞三军
         */
        public static int harem_prince_view_太子鼓舞三军 = 2131166704;

        /**
         * 您还没有太子
         */
        public static int harem_prince_view_您还没有太子 = 2131166702;

        /**
         * 研习
         */
        public static int harem_prince_view_研习 = 2131166706;

        /**
         * 研习消耗
         */
        public static int harem_prince_view_研习消耗 = 2131166705;

        /**
         * 10金币
         */
        public static int harem_showgirl_expreplace_xml_10金币 = 2131166590;

        /**
         * 置换
         */
        public static int harem_showgirl_expreplace_xml_置换 = 2131166589;

        /**
         * 置换前
         */
        public static int harem_showgirl_expreplace_xml_置换前 = 2131166587;

        /**
         * 置换后
         */
        public static int harem_showgirl_expreplace_xml_置换后 = 2131166588;

        /**
         * 请选择被置换的秀女
         */
        public static int harem_showgirl_expreplace_xml_请选择被置换的秀女 = 2131166586;

        /**
         * 81级开启
         */
        public static int harem_showgirl_info_xml_81级开启 = 2131166556;

        /**
         * 61级开启
         */
        public static int harem_showgirl_info_xml_61级开启 = 2131166557;

        /**
         * 51级开启
         */
        public static int harem_showgirl_info_xml_51级开启 = 2131166558;

        /**
         * 41级开启
         */
        public static int harem_showgirl_info_xml_41级开启 = 2131166559;

        /**
         * 合璧
         */
        public static int harem_showgirl_info_xml_合璧 = 2131166571;

        /**
         * 后宫册封秀女
         */
        public static int harem_showgirl_info_xml_后宫册封秀女 = 2131166562;

        /**
         * 升华秀女
         */
        public static int harem_showgirl_info_xml_升华秀女 = 2131166575;

    }

}
