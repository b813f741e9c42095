/*
 * Runs the game client as a single framework object: it binds every screen and component creator
 * to incoming message ids and routes socket events, filtered chat and server replies through one
 * main-thread dispatch. Outgoing requests pass through sendMsgToServer, which can open a waiting
 * panel that blocks further gated sends and spaces out requests 406 and 407. A per-tick callback
 * keeps the connection alive, checks for clock jumps and advances training experience locally
 * until the server must level a general up. Callers must run creatInstance before getInstance,
 * setGameStage before connecting or dispatching messages, and startChatFlitThread before handing
 * chat to the filter thread.
 */
package com.pelmebex.sanguo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.framework.GameFramework;
import com.pelmebex.lib.socketclient.ISocketListener;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Service.ServiceCommon;
import com.pelmebex.sanguo.audio.AudioManager;
import com.pelmebex.sanguo.audio.IAudioManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.MessageResult;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.model.general.TrainTask;
import com.pelmebex.sanguo.model.general.TrainTypeDefine;
import com.pelmebex.sanguo.rawdata.GeneralExpRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralStarExpRawDataMgr;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileTask;
import com.pelmebex.sanguo.view.IGameStage;
import com.pelmebex.sanguo.view.VIP.VIPViewCreator;
import com.pelmebex.sanguo.view.VIP.firstCharge.FirstChargeViewCreator;
import com.pelmebex.sanguo.view.VIP.giftBag.VipGiftBagCreator;
import com.pelmebex.sanguo.view.achievement.AchievementViewCreator;
import com.pelmebex.sanguo.view.arena.ArenaViewCreator;
import com.pelmebex.sanguo.view.arena.list.ArenaListViewCreator;
import com.pelmebex.sanguo.view.badge.BadgeCreator;
import com.pelmebex.sanguo.view.badge.tips.BadgeTipsCreator;
import com.pelmebex.sanguo.view.battleNet.BattleNetViewCreator;
import com.pelmebex.sanguo.view.battleNetTeam.ApplyViewCreator;
import com.pelmebex.sanguo.view.battleNetTeam.FixtureListViewCreator;
import com.pelmebex.sanguo.view.boradcast.BoradCastViewCreator;
import com.pelmebex.sanguo.view.brilliantHouse.BrilliantHouseCreator;
import com.pelmebex.sanguo.view.building.BuildingViewCreator;
import com.pelmebex.sanguo.view.business.BusinessViewCreator;
import com.pelmebex.sanguo.view.castle.CastleViewCreator;
import com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt.TreasureHuntViewCreator;
import com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt.activityDeclareation.DeclareationViewCreator;
import com.pelmebex.sanguo.view.chat.ChatViewController;
import com.pelmebex.sanguo.view.chat.ChatViewCreator;
import com.pelmebex.sanguo.view.chat.waitpanel.WaitPanelViewCreator;
import com.pelmebex.sanguo.view.chess.ChessViewCreator;
import com.pelmebex.sanguo.view.city.CityViewCreator;
import com.pelmebex.sanguo.view.city.ConscriptionViewCreator;
import com.pelmebex.sanguo.view.city.countryChoose.CountryChooseViewCreator;
import com.pelmebex.sanguo.view.city.forceMigrate.ForceMigrateViewCreator;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.corps.CorpsViewCreator;
import com.pelmebex.sanguo.view.crashBox.CrashBoxViewCreator;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamCreator;
import com.pelmebex.sanguo.view.crossServerTeam.formTeam.tips.FormTeamTipsCreator;
import com.pelmebex.sanguo.view.cruise.MeetGenViewCreator;
import com.pelmebex.sanguo.view.duel.DuelViewCreator;
import com.pelmebex.sanguo.view.duel.duelFail.DuelFailViewCreator;
import com.pelmebex.sanguo.view.email.EmailViewCreator;
import com.pelmebex.sanguo.view.exam.ExamViewCreator;
import com.pelmebex.sanguo.view.friends.FriendViewCreator;
import com.pelmebex.sanguo.view.gem.GemCreator;
import com.pelmebex.sanguo.view.general.batchSwitchAttr.BatchSwitchAttrViewCreator;
import com.pelmebex.sanguo.view.general.eqExchange.EqExchangeCreator;
import com.pelmebex.sanguo.view.general.equipment.EquipmentCreator;
import com.pelmebex.sanguo.view.general.equipment.better.EquipmentBetterViewCreator;
import com.pelmebex.sanguo.view.general.equipment.equipmentips.EquipmentTipsCreator;
import com.pelmebex.sanguo.view.general.equipment.warDefendBetter.WarDefendBetterViewCreator;
import com.pelmebex.sanguo.view.general.formation.FormationCreator;
import com.pelmebex.sanguo.view.general.foster.FosterCreator;
import com.pelmebex.sanguo.view.general.freedom.FreedomPositionCreator;
import com.pelmebex.sanguo.view.general.generalTips.GeneralCompareTipsCreator;
import com.pelmebex.sanguo.view.general.generalTips.GeneralTipsCreator;
import com.pelmebex.sanguo.view.general.inherit.InheritCreator;
import com.pelmebex.sanguo.view.general.mingge.MinggeViewCreator;
import com.pelmebex.sanguo.view.general.mingge.tips.MingGeTipsCreator;
import com.pelmebex.sanguo.view.general.panel.SilverLowPanelCreator;
import com.pelmebex.sanguo.view.general.recruit.RecruitCreator;
import com.pelmebex.sanguo.view.general.science.ScienceCreator;
import com.pelmebex.sanguo.view.general.train.TrainCreator;
import com.pelmebex.sanguo.view.guide.GuideViewCreator;
import com.pelmebex.sanguo.view.guide.btnAnim.BtnAnimViewCreator;
import com.pelmebex.sanguo.view.guide.genAnim.GenAnimViewCreator;
import com.pelmebex.sanguo.view.guide.plot.PlotCreator;
import com.pelmebex.sanguo.view.guide.reward.GuideRewardCreator;
import com.pelmebex.sanguo.view.guide.specialGuide.SpecialGuideViewCreator;
import com.pelmebex.sanguo.view.harem.HaremViewCreator;
import com.pelmebex.sanguo.view.harem.showgirlTips.ShowgirlTipsCreator;
import com.pelmebex.sanguo.view.help.HelpViewCreator;
import com.pelmebex.sanguo.view.heroPalace.HeroPalaceViewCreator;
import com.pelmebex.sanguo.view.item.ItemViewCreator;
import com.pelmebex.sanguo.view.kindomFight.KindomFightCreator;
import com.pelmebex.sanguo.view.legionWar.LegionViewCreator;
import com.pelmebex.sanguo.view.local.LocalViewCreator;
import com.pelmebex.sanguo.view.mainTargetPanel.MainTargetPanelViewCreator;
import com.pelmebex.sanguo.view.materialCollection.MaterialCollectionViewCreator;
import com.pelmebex.sanguo.view.mcSubsystem.FoodMarketViewCreator;
import com.pelmebex.sanguo.view.mcSubsystem.TaxViewCreator;
import com.pelmebex.sanguo.view.mineFight.MineFightCreator;
import com.pelmebex.sanguo.view.multiFight.MultiFightViewCreator;
import com.pelmebex.sanguo.view.newbieGuide.NewbieGuideCreator;
import com.pelmebex.sanguo.view.newbieGuide.main.GuideTimeTickTask;
import com.pelmebex.sanguo.view.noticeReceive.NoticeReceive;
import com.pelmebex.sanguo.view.npcLegion.NpcLegionViewCreator;
import com.pelmebex.sanguo.view.official.OfficialViewCreator;
import com.pelmebex.sanguo.view.opening.OpeningViewsCreator;
import com.pelmebex.sanguo.view.opening.frontCover.UpdateVensionCreator;
import com.pelmebex.sanguo.view.other.account.AccountCreator;
import com.pelmebex.sanguo.view.playerInfo.PlayerInfoViewCreator;
import com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon.TotalActivitViewCreator;
import com.pelmebex.sanguo.view.playerInfo.VipCustomerService.VipCustomerServiceViewCreator;
import com.pelmebex.sanguo.view.playerInfo.consumptionactivity.ConsumptionActivityCreator;
import com.pelmebex.sanguo.view.playerInfo.onlineReward.OnlineRewardCreator;
import com.pelmebex.sanguo.view.playerInfo.playerTips.PlayerTipsCreator;
import com.pelmebex.sanguo.view.playerInfo.rechargeExpendRanklist.RechargeExpendRanklistActivityCreator;
import com.pelmebex.sanguo.view.playerInfo.secondPageView.SecondPageViewCreator;
import com.pelmebex.sanguo.view.playerInfo.taskWall.TaskWallViewCreator;
import com.pelmebex.sanguo.view.playerInfo.treasureBowl.TreasureBowlViewCreator;
import com.pelmebex.sanguo.view.promote.PromoteViewCreator;
import com.pelmebex.sanguo.view.quest.QuestViewCreator;
import com.pelmebex.sanguo.view.quest.dailyWelfare.DailyWelfareViewCreator;
import com.pelmebex.sanguo.view.quest.dailylottery.LotteryViewCreator;
import com.pelmebex.sanguo.view.question.list.QuestionListViewCreator;
import com.pelmebex.sanguo.view.question.post.QuestionPostViewCreator;
import com.pelmebex.sanguo.view.rbarea.RAreaViewCreator;
import com.pelmebex.sanguo.view.rechargeIntegral.RechargeIntegralViewCreator;
import com.pelmebex.sanguo.view.rechargeactivity.RechargeActivityViewCreator;
import com.pelmebex.sanguo.view.res.ResViewCreator;
import com.pelmebex.sanguo.view.seige.SeigeViewCreator;
import com.pelmebex.sanguo.view.tour.TourViewCreator;
import com.pelmebex.sanguo.view.union.UnionLoginViewCreator;
import com.pelmebex.sanguo.view.union.UnionSet;
import com.pelmebex.sanguo.view.warn.WarnInfoViewCreator;
import com.pelmebex.sanguo.view.warpath.WarpathViewCreator;
import com.pelmebex.sanguo.view.warpath.embattle.ShowFormationCreator;
import com.pelmebex.sanguo.view.warpath.embattle.WarpathEmbattleViewCreator;
import com.pelmebex.sanguo.view.warpath.legions.WarpathCityViewCreator;
import com.pelmebex.sanguo.view.warpath.raiders.RaidersViewCreator;
import com.pelmebex.sanguo.view.weeklyVIP.WeeklyVIPViewCreator;
import com.pelmebex.sanguo.view.workshop.WorkshopViewCreator;
import com.pelmebex.sanguo.view.world.WorldViewCreator;
import com.pelmebex.sanguo.view.world.city.CityChildViewCreator;
import com.pelmebex.sanguo.view.world.city.invest.InvestViewCreator;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameMain extends GameFramework implements TimeTickTask.TimeTickListener{

	/**
	 * Read once when the class is initialised, so later changes to Config are not reflected here.
	 */
	@Deprecated
	public static boolean IS_DEBUG = Config.instance().IS_DEBUG;

	@Deprecated
	public static int VERSION = Config.instance().VersionCode;

	/**
	 * A debug build shows only the version code. Other builds show the version name followed by
	 * both channel codes in brackets, so name "1.2" with codes 3 and 4 gives "1.2(3.4)".
	 */
	@Deprecated
	public static String VERSION_STR = Config.instance().IS_DEBUG ? ""
			+ Config.instance().VersionCode : Config.instance().VersionName
			+ "(" + Config.instance().QD_Code1 + "." + Config.instance().QD_Code2 + ")";

	/**
	 * Null until creatInstance runs, so getInstance returns null before then.
	 */
	private static GameMain _instance = null;

	/**
	 * Each call replaces the stored instance. The socket callbacks reach the framework through
	 * getInstance, so they always post to whichever instance is current.
	 */
	public static void creatInstance(Activity activity) {
		_instance = new GameMain(activity);
	}

	public static GameMain getInstance() {
		return _instance;
	}

	/**
	 * The constructor is private so instances come only from creatInstance. It turns socket events
	 * from the network side into messages posted to the main thread, so handlers never run on the
	 * socket thread.
	 */
	private GameMain(Activity activity) {
		super(activity);
		setSocketListener(new ISocketListener() {

			@Override
			public void onSocketExeption(Exception exception) {
				// An exception on a live connection, a successful connect and a failed connect
				// each post their own message id (-56, -54 and -55) for the bound handlers to act
				// on.
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-56));
			}

			@Override
			public void onSocketConnected() {
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-54));
			}

			@Override
			public void onSocketConnectExeption(Exception exception) {
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-55));
			}

			@Override
			public void onSocketClosed() {

			}
		});
	}

	/**
	 * Dereferenced without a null check by connectServer, showWaitingPanel and
	 * onMessageSendedToMainThread, so it must be set before any of them runs.
	 */
	private IGameStage _stage = null;

	/**
	 * Kept in registration order. Each entry is bound to its message ids once the whole list has
	 * been built.
	 */
	private List<IBindable> _componentCreators = new ArrayList<IBindable>();

	private TimeTickTask _timeTickTask = new TimeTickTask();
	
	// 新手命令的时间轴
	private GuideTimeTickTask guideTimetack = new GuideTimeTickTask();

	/**
	 * Each tick counter advances only while connected, and each resets when it reaches its period
	 * of 60, 20 or 900 ticks respectively.
	 */
	private int _heartBeatTimeCount = 0;

	private int _heartBeatTimeCount_20 = 0;
	private int _syncLogintime = 0;

	// 执行链接 等待等一条消息 是否还在继续
	boolean _isWaiting = false;
	
	public boolean _isTeaming = false;
	
	boolean _isBlockingMsg = false;
	ArrayList<Message> _blockMsgList = new ArrayList<Message>();

	//SendPlayerSimpleinfoReq限制2秒发送一次
	long sendPlayerSimpleinfoReqTime = 0;

	// 检查时间间隔
	private long lastUpdateTime = 0;

	// 聊天消息筛选线程
	private HandlerThread _chatMessageFlitThread = null;
	/**
	 * Bound to the filter thread's looper, so the callback below runs off the main thread. It
	 * stays null until startChatFlitThread is called.
	 */
	private Handler _chatFlitThreadMessageHandler = null;
	
	/**
	 * Created lazily by getAudioManager.
	 */
	private IAudioManager _audioManager = null;
	
	/**
	 * This default handler ignores every action until setTapjoyActionHandler replaces it.
	 */
	private TapjoyActionHandler tapjoy = new TapjoyActionHandler() {

		@Override
		public void sendAction(int index) {
		}
	};

	/**
	 * 启动聊天消息 筛选线程
	 */
	public void startChatFlitThread(){
		// The null check means repeated calls reuse the thread that is already running instead of
		// starting a second one.
		if(_chatMessageFlitThread == null){
			_chatMessageFlitThread = new HandlerThread("chatMessageFlitThread");
			_chatMessageFlitThread.start();
			// Expects message.obj to be a JSONArray with the chat type at index 0 and the text at
			// index 3.
			_chatFlitThreadMessageHandler = new Handler(_chatMessageFlitThread.getLooper(),new Handler.Callback() {
				@Override
				public boolean handleMessage(Message message) {
					JSONArray jaa = (JSONArray) message.obj;
					int chatType = jaa.optInt(0);
					// These chat types skip word filtering: 10000 and above, 21–25, 31–35 and
					// 41–45. For example, type 22 passes through unchanged, while types 20 and 36
					// are filtered.
					if(!(chatType>=10000||(chatType>20&&chatType<=25)||(chatType>30&&chatType<36)||(chatType>40&&chatType<46))){
						String content = jaa.optString(3);		
						content =  ChatViewController.filterSensitiveWords(content);
						try {
							// Overwrites index 3 in the same array, so the filtered text travels
							// on in the array that the sender supplied.
							jaa.put(3, content);
						} catch (JSONException e) {
							e.printStackTrace();
						} 
					}		
					// Every chat message is forwarded as -199, whether or not it was filtered, so
					// main-thread handlers receive chat only after this pass.
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-199, jaa));
					// Returning false also lets the Handler run its own handleMessage. A plain
					// Handler like this one does nothing there.
					return false;
				}
			});
		}
	}
	
	/**
	 * 将聊天消息发送到处理消息线程中
	 * @param msg
	 */
	public void sendChatMsgToFiltThread(Message msg){
		// The what and obj values are copied into a new Message because Android refuses to enqueue
		// a Message that is still in use. This method requires startChatFlitThread to have run
		// first, since the handler is null before that.
		_chatFlitThreadMessageHandler.sendMessage(MessageFactory.creatMessage(msg.what,msg.obj));
	}
	
	/**
	 * 停止聊天消息处理 线程
	 */
	public void stopChatMsgFiltThread(){
		// Quitting the looper drops any chat messages still queued on the filter thread.
		if(_chatMessageFlitThread != null)
			_chatMessageFlitThread.quit();
	}

	/*
	 * 链接服务器
	 */
	@Override
	public void connectServer(String host, int port) {
		// Relies on ServerInfo.connectedServerInfo already being set. A state of 0 or 3 only shows
		// a notice and opens no connection; any other state connects.
		int hostState = ServerInfo.connectedServerInfo.getState();
		if(hostState == 0){
			MsgDialog.getInstance().OpenMessage("服务器在线人数过多,请稍后尝试!");
		}else if(hostState == 3){
			MsgDialog.getInstance().OpenMessage("服务器正在维护中,请稍后尝试!");
		}else{
			// This calls the stage directly rather than showWaitingPanel, so _isWaiting is left
			// unchanged. It uses -54, the same id the socket listener posts on connect.
			_stage.showWaitingPanel(-54);
			// 加载敏感词
			ChatViewController.loadSensitiveWords();
			UnionLoginViewCreator.getInstance().ServerLogin(ServerInfo.connectedServerInfo.getId());
			super.connectServer(host, port);
		}
	}
	
	// 启动时间tick
	public void startTimeTickTask() {
		// Both tick loops last the whole session: each runs on a pool thread, as AsyncTask's serial
		// queue would hold every later task behind the first loop.
		_timeTickTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	// 关闭时间tick
	public void stopTimeTickTask() {
		// Stops the loop started by startTimeTickTask.
		_timeTickTask.stopTick();
	}
	
	// 停止新手指导时间轴
	public void GuidestopTimeTickTask(){
		guideTimetack.stopTick();
	}
	// 新手指导时间轴
	public void GuidestartTimeTickTask(){
		// Runs on the pool executor for the same reason as startTimeTickTask, so it is not queued
		// behind the main tick loop.
		guideTimetack.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	// 添加时间tick监听者
	public void addTimeTickListener(TimeTickTask.TimeTickListener l) {
		// Listeners are held by the tick task, not by this class.
		_timeTickTask.addTimeTickListener(l);
	}

	// 移除时间tick监听者
	public void removeTimeTickListener(TimeTickTask.TimeTickListener l) {
		_timeTickTask.removeTimeTickListener(l);
	}

	// 获得游戏舞台
	public final IGameStage getGameStage() {
		return _stage;
	}

	// 设置游戏舞台
	public final void setGameStage(IGameStage stage) {
		_stage = stage;
	}

	/**
	 * A non-zero waitMsgId opens the waiting panel and sets _isWaiting, which makes
	 * sendMsgToServerCheckWaiting refuse further sends until onWaitingPanelClose. Returns false
	 * when the send was delayed; otherwise it returns the framework's result.
	 */
	public boolean sendMsgToServer(Message msg, int waitMsgId) {
		if (Log.enable)
			Log.e("sendMsgToServer >>>>", msg.toString());
		if (waitMsgId != 0) {
			showWaitingPanel(waitMsgId);
		}
		// Requests 406 and 407 share one timestamp, so together they are spaced at least 2000 ms
		// apart.
		if ((msg.what == 407) || (msg.what == 406)) {
			// 频繁调用发送限制
			long currentTime = System.currentTimeMillis();
			long intervalTime = currentTime - sendPlayerSimpleinfoReqTime;
			// Example: with the last send at t=1000, a request at t=1500 is delayed 1500 ms and
			// the timestamp moves to 3000. Another request at t=1600 then gets an interval of
			// -1400, is delayed 3400 ms and lands at 5000.
			if (intervalTime < 2000) {
				super.sendMsgToServer(msg, 2000 - intervalTime);
				// The timestamp records the scheduled send time rather than now, so each later
				// request queues 2000 ms behind the one before it.
				sendPlayerSimpleinfoReqTime = 2000 - intervalTime + currentTime;
				return false;
			} else {
				// Once 2000 ms or more have passed, the request goes out at once and becomes the
				// new reference point.
				sendPlayerSimpleinfoReqTime = currentTime;
			}
		}
		return super.sendMsgToServer(msg);
	}

	// 当等待面板关闭前不可以 继续向服务器发送消息
	public boolean sendMsgToServerCheckWaiting(Message msg, int waitMsgId) {
		boolean result;
		// This flag is set by showWaitingPanel and cleared only by onWaitingPanelClose. While it
		// is set, the message is dropped rather than queued.
		if (_isWaiting) {
			if (Log.enable)
				Log.w("sendMsgToServerCheckWaiting", "_isWaiting = true , msgId = "
						+ msg.what);
			result = false;
		} else {
			result = GameMain.getInstance().sendMsgToServer(msg,waitMsgId);
		}
		return result;
	}

	/**
	 * Calling this twice appends a second set of creators and binds them again, because the list
	 * is never cleared.
	 */
	public void registerComponentCreators() {
		// AssetsFileTask must stay first in the list, so it is bound before any view creator.
		_componentCreators.add(AssetsFileTask.getInstance());// 需要先注册fileloadTask
		_componentCreators.add(new NoticeReceive());// 推送消息接收
		_componentCreators.add(new OpeningViewsCreator());
		_componentCreators.add(new UpdateVensionCreator());
		_componentCreators.add(new WarpathViewCreator());// 征途
		_componentCreators.add(new RaidersViewCreator());// 征途_关卡总览
		_componentCreators.add(new PlayerInfoViewCreator());// 玩家详细信息
		_componentCreators.add(new ItemViewCreator());// 道具
		_componentCreators.add(new CorpsViewCreator());// 部队
		_componentCreators.add(new EmailViewCreator());// 邮件
		_componentCreators.add(new QuestViewCreator());// 任务悬赏
		_componentCreators.add(new WarnInfoViewCreator());// 警报
		_componentCreators.add(new ChatViewCreator());// 聊天
		_componentCreators.add(new DuelViewCreator());// 单挑
		_componentCreators.add(new RAreaViewCreator());// 军团生产区
		_componentCreators.add(new BuildingViewCreator());// 主城
		_componentCreators.add(new ConscriptionViewCreator());// 国家征兵
		_componentCreators.add(new FoodMarketViewCreator()); // 粮食市场
		_componentCreators.add(new TaxViewCreator()); // 征税
		_componentCreators.add(new UnionLoginViewCreator()); // 渠道登录
		_componentCreators.add(new VIPViewCreator());// VIP
		//武将
		_componentCreators.add(new EquipmentTipsCreator());// 养成查看装备
		_componentCreators.add(new EquipmentCreator());// 装备
		_componentCreators.add(new FormationCreator()); // 阵型
		_componentCreators.add(new FosterCreator()); // 养成
		_componentCreators.add(new RecruitCreator()); // 招募
		_componentCreators.add(new ScienceCreator()); // 军科
		_componentCreators.add(new TrainCreator()); //兵营
		_componentCreators.add(new GeneralTipsCreator()); // 武将tips
		// 国家
		_componentCreators.add(new CityViewCreator());// 城市界面
		_componentCreators.add(new WorldViewCreator());// 地图界面
		_componentCreators.add(new CityChildViewCreator());// 城市子界面公共容器
		_componentCreators.add(new InvestViewCreator());// 投资子界面
		_componentCreators.add(new LocalViewCreator());// 本地势力分布
		_componentCreators.add(new ResViewCreator());// 资源
		_componentCreators.add(new OfficialViewCreator());// 官职
		// game npc军团
		_componentCreators.add(new NpcLegionViewCreator());// npc军团
		// 新手指引
		_componentCreators.add(new GuideViewCreator());
		_componentCreators.add(new AccountCreator());//账号注册和绑定
		_componentCreators.add(new WorkshopViewCreator());//工坊
		_componentCreators.add(new MultiFightViewCreator());//群雄逐鹿联盟战
		_componentCreators.add(new GuideRewardCreator());//新手指引奖励领取板
		_componentCreators.add(new SpecialGuideViewCreator());//新手指引模式2
		_componentCreators.add(new QuestionListViewCreator());//留言板主界面
		_componentCreators.add(new QuestionPostViewCreator());//留言板添加界面
		_componentCreators.add(new BusinessViewCreator());//商业
		_componentCreators.add(new PlayerTipsCreator());//主频玩家tips
		_componentCreators.add(new ArenaViewCreator());//竞技场
		_componentCreators.add(new ArenaListViewCreator());//竞技场列表
		_componentCreators.add(new MainTargetPanelViewCreator());//所有目标面板
		_componentCreators.add(new BoradCastViewCreator());//跑马灯
		_componentCreators.add(new OnlineRewardCreator());//在线奖励
		_componentCreators.add(new HelpViewCreator());//帮助
		_componentCreators.add(new SilverLowPanelCreator());//铜钱不足板
		_componentCreators.add(new SeigeViewCreator());//攻城战
		_componentCreators.add(new CountryChooseViewCreator());//选择国家
		_componentCreators.add(new GenAnimViewCreator());//武将主城动画
		_componentCreators.add(new DuelFailViewCreator());//决斗失败板
		_componentCreators.add(new VipGiftBagCreator());//VIP礼包
		_componentCreators.add(new MineFightCreator());//矿山争夺战
		_componentCreators.add(new LotteryViewCreator());//每日抽奖
		_componentCreators.add(new InheritCreator());//逍遥津
		_componentCreators.add(new KindomFightCreator());//城池战场
		_componentCreators.add(new FirstChargeViewCreator());//首次充值
		_componentCreators.add(new PlotCreator());//剧情
		_componentCreators.add(new MeetGenViewCreator());//邂逅武将
		_componentCreators.add(new GemCreator());//宝石界面
		_componentCreators.add(new BtnAnimViewCreator());//按钮引导
		_componentCreators.add(new ForceMigrateViewCreator());//国家变更
		_componentCreators.add(new RechargeActivityViewCreator());// 充值活动
		_componentCreators.add(new ConsumptionActivityCreator());// 消费活动
		_componentCreators.add(new RechargeExpendRanklistActivityCreator());// 充值消费排行榜
		_componentCreators.add(new ExamViewCreator());//考试
		_componentCreators.add(new BattleNetViewCreator());//山河社稷图
		_componentCreators.add(new HaremViewCreator());//后宫
		_componentCreators.add(new ShowgirlTipsCreator());//后宫妃嫔tips
		_componentCreators.add(new TourViewCreator());//打折促销
		_componentCreators.add(new VipCustomerServiceViewCreator());//Vip特权专享
		_componentCreators.add(new ChessViewCreator());//boss之战
		_componentCreators.add(new DailyWelfareViewCreator());//每日福利
		_componentCreators.add(new WarDefendBetterViewCreator());//守卫领地备战
		_componentCreators.add(new CastleViewCreator());//城防巨炮
		_componentCreators.add(new TreasureHuntViewCreator()); //限时礼包
		_componentCreators.add(new DeclareationViewCreator()); //活动公告
		_componentCreators.add(new SecondPageViewCreator());
		_componentCreators.add(new ApplyViewCreator());
		_componentCreators.add(new RechargeIntegralViewCreator());//充值积分的界面
		_componentCreators.add(new MingGeTipsCreator());//命格的Tips
		_componentCreators.add(new FriendViewCreator());//好友
		//命格
		_componentCreators.add(new MinggeViewCreator());//命格
		_componentCreators.add(new EqExchangeCreator());//装备兑换
		_componentCreators.add(new FixtureListViewCreator()); // 赛程列表
		_componentCreators.add(new EquipmentBetterViewCreator()); // 更优装备战力比较界面
		_componentCreators.add(new BrilliantHouseCreator()); // 妙计堂
		_componentCreators.add(new TreasureBowlViewCreator()); // 聚宝盆
		_componentCreators.add(new HeroPalaceViewCreator());//自荐
		_componentCreators.add(new WarpathEmbattleViewCreator());//征途_备战
		_componentCreators.add(new AchievementViewCreator());//成就
		_componentCreators.add(new TotalActivitViewCreator());//总活动
		_componentCreators.add(new BadgeCreator());//勋章
		_componentCreators.add(new BadgeTipsCreator());//勋章tips
		_componentCreators.add(new TaskWallViewCreator());//积分墙
		_componentCreators.add(new GeneralCompareTipsCreator());//对比界面
		_componentCreators.add(new ShowFormationCreator());// 征途_阵型
		_componentCreators.add(new WaitPanelViewCreator());//等待面板
		_componentCreators.add(new LegionViewCreator());//军团
		_componentCreators.add(new NewbieGuideCreator());//新手指引3
		_componentCreators.add(new WarpathCityViewCreator());//占领
		_componentCreators.add(new CrossServerTeamCreator());//跨服组队
		_componentCreators.add(new FormTeamTipsCreator());//跨服组队tips
		_componentCreators.add(new BatchSwitchAttrViewCreator());//道具批量升级属性
		_componentCreators.add(new CrashBoxViewCreator());//砸金蛋
		_componentCreators.add(new PromoteViewCreator());//提亲
		_componentCreators.add(new FreedomPositionCreator());//天下风云
		_componentCreators.add(new WeeklyVIPViewCreator());//周周返利
		_componentCreators.add(new MaterialCollectionViewCreator());


		// Binding starts only after every creator has been added, so creators are bound in list
		// order.
		for (IBindable component : _componentCreators) {
			bindIBindableToMessage(component);
		}
	}

	// 当信息进入主线程 后进行筛选处理  是个主线程的
	@Override
	public void onMessageSendedToMainThread(Message msg) {

		if (Log.enable)
			Log.e("SendedToMainThread <<<<", msg.toString());

		// Bound handlers run first. After them, the stage checks the message id (and may close a
		// panel that waits for it), and MessageResult inspects the message last.
		_mainThreadMessageDispatcher.invoke(msg.what, msg);

		_stage.checkReceivedMsg(msg.what);

		MessageResult.checkMessageResult(msg);
	}

	/**
	 * Must be paired with onWaitingPanelClose; otherwise every later sendMsgToServerCheckWaiting
	 * call is refused.
	 */
	public void showWaitingPanel(int msgId) {
		_isWaiting = true;
		
		_stage.showWaitingPanel(msgId);
	}

	// 关闭等待面板
	public void onWaitingPanelClose() {
		_isWaiting = false;
	}

	// 每次时间tick执行的心跳循环步骤
	@Override
	public void onTimeTick(long timeSecond) {
		// While disconnected, the method returns without counting, so all three periods pause
		// rather than reset.
		if (isConnected()) {
			// The clock check starts only after a login server time is known. The first checked
			// tick just records the time.
			if (GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getLoginServerTime() != 0) {
				if (lastUpdateTime == 0L) {
					lastUpdateTime = timeSecond;
				}
				// Example: with the last tick at 1000, a tick at 1070 or one at 930 is more than
				// 60 apart, so the client disconnects and exits.
				if ((timeSecond - lastUpdateTime > 60) || (timeSecond - lastUpdateTime < -60)) {
					disConnect();
					GameMain.getInstance().exit();
					return;
				}
				// Updated after the check, so each comparison is between consecutive ticks.
				lastUpdateTime = timeSecond;
			}

			// 20秒一次心跳存活
			_heartBeatTimeCount_20++;
			// The keep-alive goes out with a waitMsgId of 0, so it never opens the waiting panel.
			if (_heartBeatTimeCount_20 >= 20) {
				_heartBeatTimeCount_20 = 0;
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(401), 0);
			}
			// 1分钟一次所有训练数据更新
			_heartBeatTimeCount++;
			if (_heartBeatTimeCount >= 60) {
				_heartBeatTimeCount = 0;
				// Local training progress runs only when the model reports that training needs
				// updating.
				if (GameModel.getInstance().getModelDataRoot().isNeedUpdateTrain()) {
					updateExpPerMinute(timeSecond);
				}
			}
			// 15分钟一次同步登录时间
			_syncLogintime++;
			// The 1800 request is sent once every 900 ticks.
			if (_syncLogintime >= 900) {
				_syncLogintime = 0;
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine
								.makeProtocolMsg(1800),
						0);
			}
		}
	}
	
	/**
	 * Uses building 7's level as the training building level. Index 0 of each raw-data manager
	 * supplies the per-level experience costs and the star costs. The player's level caps how far
	 * a general trains.
	 */
	private void updateExpPerMinute(long time) {
		int trainBuildLevel =  GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(7);
		List<TrainTask> trainTaskList = GameModel.getInstance().getModelDataRoot().getTrainModelData().getTrainTaskList();
		int[] levelExperienceCosts =  GeneralExpRawDataMgr.getInstance().getData(0);
		int[] levelStarExperienceCosts = GeneralStarExpRawDataMgr.getInstance().getData(0);
		int playerLevel =  GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
		// For each task, local experience is added only while it stays below the threshold. Once a
		// minute's gain would reach the threshold, request 823 with the general's raw id is sent
		// instead, and the local value is left unchanged.
		for (TrainTask trainTask : trainTaskList) {
			// 训练武将修为
			if(trainTask.getExpType() == 0){  // 该任务为部队修为训练
				General gen =  GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneral(trainTask.getGeneralId()); 
				Log.i("GameMain", "gen:" + gen.getLevel() + "," + gen.getExperience() + "," + levelExperienceCosts[gen.getLevel()]);
				// Generals at or above the player's level gain nothing.
				if (gen.getLevel() < playerLevel) {
					int addExp = getAddExpPerMinute(gen.getLevel(), trainBuildLevel, trainTask.getType());
					// Example: at level 10, with a cost of 500, current experience of 480 and a
					// gain of 30, the total 510 reaches 500, so 823 is sent instead of adding.
					if (gen.getExperience() + addExp >= levelExperienceCosts[gen.getLevel()]) {
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(823, gen.getRawId()), 0);
					} else {	
						gen.addExp(addExp);
					}
				}	
			
			} else if (trainTask.getExpType() == 1) {  // 该任务为官衔训练
				General gen =  GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneral(trainTask.getGeneralId()); 
				// If the level is 50 or below, the limit is 0 or less, so no non-negative star
				// number can pass the check below and no star experience accrues.
				int limit = gen.getLevel() - 50;
				// Adding 0.5 before the int cast rounds half up for non-negative values. Example:
				// level 60 gives 36.5, which becomes 36; a soldier level of 40 then gives star 4
				// against a limit of 10, so training proceeds.
				int starNumber = gen.getSoldierLevel() - (int)(gen.getLevel() * 0.6 + 0.5);
				// The range check keeps the lookup below within the star cost table.
				if (starNumber >= 0 && starNumber <levelStarExperienceCosts.length) {
					if(starNumber < limit) {
						int addExp = getAddExpPerMinute(gen.getLevel(), trainBuildLevel, trainTask.getType());
						Log.i("GameMain", "limit = "  + limit + "  starNumber = " +  starNumber + "," 
								+  levelStarExperienceCosts[starNumber] + "  addExp=" +addExp + " gen.getExpStar()=" + gen.getExpStar());
						// Works like the level case. Reaching the star cost sends 823; otherwise
						// the star experience grows locally.
						if (gen.getExpStar()+ addExp >= levelStarExperienceCosts[starNumber]) {
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(823, gen.getRawId()), 0);
						} else {
							gen.setExpStar(gen.getExpStar() + addExp);
						}
					}
				}
			}
		}
	}
		
	/**
	 * A static cache shared by all instances. It is filled from the training JSON on first use and
	 * reloaded whenever it is null or empty.
	 */
	public static int[] expNumArray;

	/**
	 * 根据兵营等级和训练类型,得到1分钟增加的经验或者官衔值
	 * @param level   武将等级
	 * @param trainBuildLevel 兵营等级
	 * @param trainType   训练的类型
	 * @return 1分钟增加的值
	 */
	private int getAddExpPerMinute(int level, int trainBuildLevel, int trainType) {
		// If the loaded file lacks the train_exp_base array, optJSONArray returns null and the
		// toString call below throws.
		if (expNumArray == null || expNumArray.length == 0) {
			JSONObject trainConfig = AssetsFileLoader.getInstance().loadJSONFile("common/train_effect_pararm/train.json");
			JSONArray expBaseArray = trainConfig.optJSONArray("train_exp_base");
			expNumArray = GameModel.getGson().fromJson(expBaseArray.toString(), int[].class);
		}
		// The training building level must be at least 1, because level 1 reads entry 0. The int
		// cast truncates the product: an effect of 1.5 times a base of 20 gives 30.
		return (int)(TrainTypeDefine.TYPE_EFFECT_VALUE[trainType] * expNumArray[trainBuildLevel - 1]);
	}

	// 打开确认提示框
	public void openConfirmMsg() {
		// Only the cancel button, labelled for exiting, is wired up. It closes the dialog and then
		// ends the game through exit.
		final MsgShowGirlDialog msg = new MsgShowGirlDialog(getActivity());
		msg.setMessage("主公要离开了么？现在还有<font color='#ff4115'>训练位空闲</font>着，要不要先将武将<font color='#ff4115'>转入训练状态</font>呢？<font color='#ff4115'>下线后武将也会继续训练升级</font>哦!");
		msg.setCancel("退出游戏").setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						msg.close();
						GameMain.getInstance().exit();
					}
				});
		msg.setConfirm(null);
		msg.show();
	}
	/**
	 * On the MMB channel, exit goes straight to the common dialog. Otherwise, a logged-in player
	 * from level 8 to 30 gets a check of free training slots first; everyone else also gets the
	 * common dialog.
	 */
	public void GameExit() {
		// 弹出退出游戏
		if (UnionSet.isMMBChannel) {
			commonGameExit();
		} else {
			// 如果是新手先弹出确认
			if (Common.ifLogin()&& GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() 
					<= 30&& GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() >=8) {
				GameModel.getInstance().getModelDataRoot().getTrainModelData();
				GameModel.getInstance().getModelDataRoot().getGeneralModelData();
				// The Handler is bound to the calling thread's looper, and the slot check runs
				// there 400 ms later.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						int trainingNum = GameModel.getInstance().getModelDataRoot().getTrainModelData().getTrainTaskList().size();
						int trainMaxNum = GameModel.getInstance().getModelDataRoot().getTrainModelData().getTrainPositionNumMax();// 获取最大训练位数
						// Example: with 4 slots and 3 tasks training, 1 slot is free, so the
						// training reminder appears instead of the exit dialog.
						int freeNum =  trainMaxNum - trainingNum;
						if ( freeNum > 0) {
							openConfirmMsg();
						} else {
							commonGameExit();
						}
					}
				}, 400);
			} else {
				commonGameExit();
			}
		}

	}

	// 通用的tap的退出游戏 方法;
	public void commonGameExit() {
		// The dialog cannot be dismissed by back or an outside tap, so the player must pick one of
		// its buttons.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Used only by the neutral button below.
		final Uri uri = Uri.parse("http://game.10086.cn/a/");
		final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		builder.setCancelable(false);
		builder.setIcon(R.drawable.icon);
		builder.setTitle(Strings.GameMain.$风云天下$);
		builder.setMessage(Strings.GameMain.$你确定要退出风云天下吗_C12$);

		
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						if (Log.enable)
							Log.i("main", "进来了");
						// Offline push notices are scheduled only when a server has been chosen.
						// Exiting happens either way.
						if(ServerInfo.connectedServerInfo!=null){
						
						android.util.Log.e("EXITLOG", "commonGameExit");
							// A ParseException from the seven-day notice is caught here, so the
							// two- and four-day notices are still scheduled.
							try {
								ServiceCommon.nextSevenDayPush();
							} catch (ParseException e) {
								e.printStackTrace();
							}
							ServiceCommon.twoDaysOfflinePush();
							ServiceCommon.fourDaysOfflinePush();

							android.util.Log.e("EXITLOG", "服务器名称啊：" + ServerInfo.connectedServerInfo.getName());
							
							// The season is computed only for the log line below.
							int season = (int) Common.getGameSeason(GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime());
							android.util.Log.e("EXITLOG", "季节:" + season);
						}
						
						GameMain.getInstance().exit();
					}
				});
		// Only the MMB channel gets the extra button. GameExit sends that channel straight to this
		// method.
		if (UnionSet.isMMBChannel) {
			builder.setNeutralButton("更多游戏",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							GameMain.getInstance().getActivity()
									.startActivity(intent);
						}
					});
		}
		
		
		// The dialog closes itself on any button press, so this listener needs no body.
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});
		// When the channel handles its own exit, the process ends without showing the dialog that
		// was just built.
		if (UnionSet.USEITSOWNEXIT) {
			GameMain.getInstance().exit();
		} else {
			builder.create().show();
		}
	}
	
	/**
	 * Every exit path in this class ends here. The channel's exit hook always runs first; when
	 * doSomethingbeforeExit is set, this method does not end the process.
	 */
	public void exit() {
		UnionLoginViewCreator.getInstance().GameExit();
		if (!UnionSet.doSomethingbeforeExit) {
			System.exit(0);
		}
	}

	/**
	 * 获得音乐管理，用于控制游戏中音乐的播放暂停等
	 * @return
	 */
	public IAudioManager getAudioManager() {
		// Created on the first call, and the same instance is returned afterwards.
		if(_audioManager == null){
			_audioManager = new AudioManager();
		}
		return _audioManager;
	}
	/**
	 * Replaces the default handler, which ignores every action.
	 */
	public void setTapjoyActionHandler(TapjoyActionHandler tapjoy) {
		this.tapjoy = tapjoy;
	}

	public TapjoyActionHandler getTapjoyActionHandler() {
		return this.tapjoy;
	}

	/**
	 * Receives a single task index for each action.
	 */
	public interface TapjoyActionHandler {
		public void sendAction(int taskIndex);
	}
}
