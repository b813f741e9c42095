/*
 * Shows the detail panel for one player's city in the local area. setDetail takes a Bundle, fills
 * the labels, embeds a fresh LocalInfoView and adds a set of action buttons that depends on
 * whether the city is the viewer's own, belongs to a different kingdom or to the same or no
 * kingdom. The protection countdown is not drawn by setDetail: onTimeTick, registered while the
 * view is attached to a window, reads the _protectedCD and _kindomId stored there and rewrites the
 * second value every tick. The buttons are built in code during inflation and only receive
 * listeners through the setters.
 */
package com.pelmebex.sanguo.view.local;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.view.GameViewBase;

/**
 * 地区详细页面view
 */
public class LocalDialogView extends GameViewBase<ILocalDialogView> implements ILocalDialogView, TimeTickTask.TimeTickListener
{

	/**
	 * Log tag used by the detail dump in setDetail.
	 */
	private static final String TAG = LocalDialogView.class.getSimpleName();

	private TextView _tvMessage = null;

	private TextView _tvTitle = null;

	private TextView _tvLevel = null;

	/**
	 * The three label/value pairs change meaning with the relation: for an enemy kingdom they show
	 * enmity title, protection countdown and rank, otherwise attack count, times attacked and
	 * rank.
	 */
	private TextView _tvFirstLabel = null;

	private TextView _tvFirstValue = null;

	private TextView _tvSecondLabel = null;

	private TextView _tvSecondValue = null;

	private TextView _tvThirdLabel = null;

	private TextView _tvThirdValue = null;

	/** 挑战、进城、军旗、留言、VIP、邮件、比较 */
	private ImageView _btnAttack = null;
	/**
	 * These are created in setupViews rather than taken from the layout, and only the subset
	 * chosen in setDetail is ever added to _layBtn.
	 */
	private ImageView _btnEnter = null;
	private ImageView _btnFlag = null;
	private ImageView _btnMessage = null;
	private ImageView _btnVip = null;
	private ImageView _btnMail = null;
	private ImageView _btnCompare = null;

	/** 当前的playerId */
	private int _playerId;

	/** 标题的原文 */
	private String _title;

	/** 国家Id、当前玩家国家Id */
	private byte _kindomId, _currentPlayerKindomId;

	/** 玩家头像 */
	private String _photoName;

	/** 保护时间 */
	private long _protectedCD;

	/** 存放 城市信息(旗帜，城徽) */
	private RelativeLayout _layLocalInfo = null;

	/** Button */
	private LinearLayout _layBtn = null;

	/** 城市信息组件 */
	private LocalInfoView _localInfoView = null;

	public LocalDialogView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Fields are looked up before the controller is constructed with this view, so every widget
	 * field is already set when the controller receives it.
	 */
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		setupViews();

		setController(new LocalDialogViewController(this));
	}

	/**
	 * Removal on detach pairs with the add in onAttachedToWindow, so ticks reach this view only
	 * while it is on screen.
	 */
	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		GameMain.getInstance().addTimeTickListener(this);
	}

	/**
	 * Reads every value from the Bundle keys below; the playerId, kindomId and protectCD values
	 * drive both the button choice here and the later countdown in onTimeTick.
	 */
	public void setDetail(Bundle datas)
	{

		PlayerInfoData _player = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		int _currentPlayerId = _player.getPlayerId();
		_currentPlayerKindomId = _player.getKindomId();

		// Id
		_playerId = datas.getInt("playerId");
		_kindomId = datas.getByte("kindomId");

		// 数值
		short _level = datas.getShort("level");
		int _enmity = datas.getInt("enmity");
		int _attackTimes = datas.getInt("attackTimes");
		int _beAttackTimes = datas.getInt("beAttackTimes");

		// 地图
		int _playerId = datas.getInt("playerId");
		int _pageId = datas.getInt("pageId");
		int _cityId = datas.getInt("cityId");
		this._protectedCD = datas.getLong("protectCD");

		// 字符串
		this._title = datas.getString("title");
		String _flagImg = datas.getString("flagImg");
		String _flagName = datas.getString("flagName");
		this._photoName = datas.getString("photoName");
		String _leaveWord = datas.getString("leaveWord");

		int _rank = datas.getInt("rank");

		// For the viewer's own city, the message and flag name come from the local player model
		// instead of the Bundle, so values the player has just changed show at once.
		if (_playerId == _currentPlayerId)
		{
			_leaveWord = _player.getLeaveWord();
			_flagName = _player.getFlag();
		}

		if (Log.enable)
		{
			Log.i(TAG, new StringBuilder().append("地区页编号[").append(_pageId).append("],").append("城市编号[").append(_cityId).append("],").append("玩家编号[").append(_playerId).append("],").append("当前玩家编号[")
					.append(_currentPlayerId).append("],").append("国家编号[").append(_kindomId).append("],").append("当前玩家国家编号[").append(_currentPlayerKindomId).append("],").append("敌对值[").append(_enmity).append("],").append(
							"旗帜地址[").append(_flagImg).append("],").append("旗帜名称[").append(_flagName).append("],").append("等级[").append(_level).append("],").append("留言[").append(_leaveWord).append("],").append("保护时间[").append(
							_protectedCD).append("]").toString());
		}

		// 城市信息
		setLocalInfoView(datas);

		// 国家
		_tvTitle.setText(Html.fromHtml("<u>" + _title + "</u>"));

		// 等级
		_tvLevel.setText(String.format("%s级", _level));

		// 留言
		if ("".equals(_leaveWord) || _leaveWord == null || "null".equals(_leaveWord))
		{
			_tvMessage.setText(R.string.localForm_DefaultMessage);
		}
		else
		{
			_tvMessage.setText(_leaveWord);
		}

		// 排名
		_tvThirdLabel.setText("群英会排名：");

		// 显示 留言
		setMessageVisibility(true);

		// -1 表示无国家
		if (_kindomId != _currentPlayerKindomId && _kindomId != -1)
		{// 敌国

			int color = LocalConstant.getEnmityColor(_enmity);
			String enmityTitle = LocalConstant.getEnmityTitle(_enmity);

			_tvFirstValue.setTextColor(color);

			_tvFirstLabel.setText("敌对：");
			_tvFirstValue.setText(enmityTitle);

			_tvSecondLabel.setText("保护：");

			// A rank of 0 or below is shown as 无排名; otherwise e.g. 3 shows as 3名.
			if (_rank > 0)
			{
				_tvThirdValue.setText(String.format("%s名", _rank));
			}
			else
			{
				_tvThirdValue.setText("无排名");
			}
		}
		else
		{// 自国
			_tvFirstLabel.setText(getContext().getString(R.string.localPanel_Attacted));
			_tvFirstValue.setText(String.valueOf(_attackTimes));

			_tvSecondLabel.setText(getContext().getString(R.string.localPanel_GetAttacted));
			_tvSecondValue.setText(String.valueOf(_beAttackTimes));

			if (_rank > 0)
			{
				_tvThirdValue.setText(String.format("%s名", _rank));
			}
			else
			{
				_tvThirdValue.setText("无排名");
			}
		}

		int padding_left = LocalConstant.LP_BTN_PADDING_LEFT;
		int padding_Right = LocalConstant.LP_BTN_PADDING_RIGHT;
		int padding_top = LocalConstant.LP_BTN_PADDING_TOP;
		int padding_bottom = LocalConstant.LP_BTN_PADDING_BOTTOM;

		// Own city gets enter, flag and message; an enemy kingdom gets attack and mail; same or no
		// kingdom gets compare and mail, in that order left to right.
		if (_currentPlayerId == this._playerId)
		{// 自已城市

			// 设置按钮背景 左边距
			_btnEnter.setPadding(padding_left, padding_top, padding_Right, padding_bottom);
			_btnFlag.setPadding(padding_left, padding_top, padding_Right, padding_bottom);
			_btnMessage.setPadding(padding_left, padding_top, padding_Right, padding_bottom);
			_btnVip.setPadding(padding_left, padding_top, padding_Right, padding_bottom);

			// 添加按钮
			addButton(_btnEnter);
			addButton(_btnFlag);
			addButton(_btnMessage);

		}
		else
		{

			// 判断是否同一国家
			if (_currentPlayerKindomId != _kindomId && _kindomId != -1)
			{

				// 设置按钮背景 左边距
				_btnMail.setPadding(padding_left, padding_top, padding_Right, padding_bottom);
				// The attack button carries the target player id as its tag for whichever click
				// listener handles it.
				_btnAttack.setTag(_playerId);
				_btnAttack.setPadding(padding_left, padding_top, padding_Right, padding_bottom);

				// 敌国 添加按钮
				addButton(_btnAttack);
				addButton(_btnMail);
			}
			else
			{

				// 设置按钮背景 左边距
				_btnCompare.setPadding(padding_left, padding_top, padding_Right, padding_bottom);
				_btnMail.setPadding(padding_left, padding_top, padding_Right, padding_bottom);

				// 友国 添加按钮
				addButton(_btnCompare);
				addButton(_btnMail);
			}

		}

	}

	/**
	 * 添加 button
	 */
	private void addButton(ImageView ib)
	{
		// The cast below is only valid after addView, because the LinearLayout supplies its own
		// LinearLayout.LayoutParams to a child that had none; high-definition mode then swaps the
		// padding for a 10.6dp left margin and a 57dp square size.
		_layBtn.addView(ib);

		if (ClientConfig.isHighDefinitionMode())
		{
			// 高清模式
			LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) ib.getLayoutParams();
			ib.setPadding(0, 0, 0, 0);
			ll.setMargins(ClientConfig.dip2px(10.6f), 0, 0, 0);
			ll.width = ClientConfig.dip2px(57.0f);
			ll.height = ClientConfig.dip2px(57.0f);
		}
	}

	/**
	 * 设置留言 Visibility
	 */
	public void setMessageVisibility(boolean bool)
	{

		_tvMessage.setVisibility(bool ? VISIBLE : GONE);
	}

	/**
	 * 设置城市信息组件
	 */
	private void setLocalInfoView(Bundle bundle)
	{

		// Clears any info view from an earlier setDetail so that views do not stack up.
		_layLocalInfo.removeAllViews();

		// 城市信息
		_localInfoView = (LocalInfoView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.local_info, null);
		_localInfoView.setDetail(bundle);

		// 隐藏地区名
		_localInfoView.setLocalNameVisibility(false);

		ViewGroup.LayoutParams lpLi;
		// Type 1 uses 66x49 pixels and any other type uses 130x100; high-definition mode then
		// overrides either one with 86x66 dp.
		int pixelType = Common.getTypes();
		switch (pixelType)
		{
			case 1:
				lpLi = new ViewGroup.LayoutParams(66, 49);
				break;

			default:
				lpLi = new ViewGroup.LayoutParams(LocalConstant.LOCAL_INFO_WIDTH, LocalConstant.LOCAL_INFO_HEIGHT);
		}

		// 如果是高清模式
		if (ClientConfig.isHighDefinitionMode())
		{
			lpLi = new ViewGroup.LayoutParams(ClientConfig.dip2px(86.0f), ClientConfig.dip2px(66.0f));
		}

		// The embedded info view is disabled, so it only displays the city and does not take input
		// here.
		_localInfoView.setEnabled(false);
		_layLocalInfo.addView(_localInfoView, lpLi);
	}

	/**
	 * 更新旗帜及名字
	 */
	public void updateLocalInfoFlagName()
	{

		// Relies on setDetail having created _localInfoView; before that the field is null.
		_localInfoView.updateFlagName();
	}

	public void updateMessage()
	{

		// Always shows the current player's own stored message, matching the own-city case of
		// setDetail.
		_tvMessage.setText(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLeaveWord());
	}

	/**
	 * Takes a fresh kingdom id from the model each tick, compares it with the stored _kindomId and
	 * shows the countdown only for an enemy city whose _protectedCD is non-zero.
	 */
	public void onTimeTick(long currentServerTime)
	{

		byte _currentPlayerKindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();

		// 保护时间 !=0
		if (_protectedCD != 0)
		{
			if (_kindomId != _currentPlayerKindomId && _kindomId != -1)
			{
				// Both times are in seconds and are turned into milliseconds; e.g. 3725 seconds
				// left gives day 0, hour 1, min 2, s 5 and the text 01:02:05. Days are split off
				// and not printed, so 90000 seconds shows as 01:00:00.
				long _time = _protectedCD * 1000 - currentServerTime * 1000;

				long day = _time / (24 * 60 * 60 * 1000);
				long hour = _time / (60 * 60 * 1000) - day * 24;
				long min = _time / (60 * 1000) - day * 24 * 60 - hour * 60;
				long s = _time / (1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;

				// Once the protection time has passed, the field is blanked; the values computed
				// above are then negative and go unused.
				if (_protectedCD <= currentServerTime)
				{// 保护时间已过
					_tvSecondValue.setText(""); // 清空 保护时间
				}
				else
				{// 倒计时
					String stime = "";
					if (hour <= 9)
						stime = stime + "0" + hour;
					else
						stime = stime + hour;
					if (min <= 9)
						stime = stime + ":0" + min;
					else
						stime = stime + ":" + min;
					if (s <= 9)
						stime = stime + ":0" + s;
					else
						stime = stime + ":" + s;

					_tvSecondValue.setText(stime);
				}
			}
		}

	}

	/**
	 * Each setter hands the listener straight to its widget; the controller decides what each
	 * button does.
	 */
	@Override
	public void setAttackButtonOnClickListener(View.OnClickListener l)
	{

		_btnAttack.setOnClickListener(l);
	}

	@Override
	public void setEnterButtonOnClickListener(View.OnClickListener l)
	{

		_btnEnter.setOnClickListener(l);
	}

	@Override
	public void setFlagButtonOnClickListener(View.OnClickListener l)
	{

		_btnFlag.setOnClickListener(l);
	}

	@Override
	public void setMessageButtonOnClickListener(View.OnClickListener l)
	{

		_btnMessage.setOnClickListener(l);
	}

	@Override
	public void setVipButtonOnClickListener(View.OnClickListener l)
	{

		_btnVip.setOnClickListener(l);
	}

	@Override
	public void setMailButtonOnClickListener(View.OnClickListener l)
	{

		_btnMail.setOnClickListener(l);
	}

	@Override
	public void setCompareButtonOnClickListener(View.OnClickListener l)
	{

		_btnCompare.setOnClickListener(l);
	}

	/**
	 * The tips listener is attached to the title text, which setDetail underlines.
	 */
	@Override
	public void setTipsOnClickListener(View.OnClickListener l)
	{

		_tvTitle.setOnClickListener(l);
	}

	/**
	 * These getters return what the last setDetail stored, or 0 and null before any call.
	 */
	public int getPlayerId()
	{
		return _playerId;
	}

	public String getTitle()
	{

		return _title;
	}

	public String getPhotoName()
	{

		return _photoName;
	}

	/**
	 * 初始化组件
	 */
	private void setupViews()
	{

		// All widgets here come from the inflated layout, so setupViews must run in
		// onFinishInflate, not earlier.
		_tvMessage = (TextView) findViewById(R.id.localPanel_tvMessage);
		_tvTitle = (TextView) findViewById(R.id.localPanel_tvTitle);
		_tvLevel = (TextView) findViewById(R.id.localPanel_tvLevel);

		_tvFirstLabel = (TextView) findViewById(R.id.localPanel_tvFirstLabel);
		_tvSecondLabel = (TextView) findViewById(R.id.localPanel_tvSecondLabel);
		_tvThirdLabel = (TextView) findViewById(R.id.localPanel_tvThirdLable);

		_tvFirstValue = (TextView) findViewById(R.id.localPanel_tvFirstValue);
		_tvSecondValue = (TextView) findViewById(R.id.localPanel_tvSecondValue);
		_tvThirdValue = (TextView) findViewById(R.id.localPanel_tvThirdValue);

		_layLocalInfo = (RelativeLayout) findViewById(R.id.localPanel_layLocalInfo);
		_layBtn = (LinearLayout) findViewById(R.id.localPanel_layButtons);

		// Every button is created once here and reused; setDetail only decides which of them go
		// into the button row.
		_btnAttack = createButton(LocalConstant.TAG_ATTACK);
		_btnEnter = createButton(LocalConstant.TAG_ENTER);
		_btnFlag = createButton(LocalConstant.TAG_FLAG);
		_btnMessage = createButton(LocalConstant.TAG_MSG);
		_btnVip = createButton(LocalConstant.TAG_VIP);
		_btnMail = createButton(LocalConstant.TAG_MAIL);
		_btnCompare = createButton(LocalConstant.TAG_COMPARE);

	}

	/**
	 * 创建 Button
	 */
	private ImageView createButton(int btnType)
	{
		// Each case uses the LocalConstant tag as the view id, so a click handler can tell the
		// buttons apart by getId.
		ImageView imageView = new ImageView(getContext());

		switch (btnType)
		{

			case LocalConstant.TAG_ENTER: // 进城
				imageView.setId(LocalConstant.TAG_ENTER);
				imageView.setImageResource(R.drawable.btn_enter);
				break;

			case LocalConstant.TAG_FLAG: // 军旗
				imageView.setId(LocalConstant.TAG_FLAG);
				imageView.setImageResource(R.drawable.btn_flag);
				break;

			case LocalConstant.TAG_MSG: // 留言
				imageView.setId(LocalConstant.TAG_MSG);
				imageView.setImageResource(R.drawable.btn_msg);
				break;

			case LocalConstant.TAG_MAIL: // 邮件
				imageView.setId(LocalConstant.TAG_MAIL);
				imageView.setImageResource(R.drawable.btn_mail);
				break;

			case LocalConstant.TAG_ATTACK: // 挑战
				imageView.setId(LocalConstant.TAG_ATTACK);
				imageView.setImageResource(R.drawable.btn_attack);
				break;

			case LocalConstant.TAG_COMPARE: // 比较
				imageView.setId(LocalConstant.TAG_COMPARE);
				imageView.setImageResource(R.drawable.btn_compare);
				break;
		}

		return imageView;
	}
}
