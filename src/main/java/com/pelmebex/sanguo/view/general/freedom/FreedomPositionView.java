/*
 * Shows seven formation attributes with their levels, values and per-level gains, lets the player
 * pick one to see its next-level cost, and sends single or one-key upgrade requests. One index
 * from 0 to 6 is shared by the three view lists, the icon tags, the FreedomBaseAttRawMgr rows and
 * the level and value arrays from the server. The controller pushes model data through
 * setFreedomPositionModleData, which refreshes the cost panel for the current selection and then
 * redraws everything. setTips only prepares the one-key dialog text, and showToast reports the
 * level the other attributes must reach.
 */
package com.pelmebex.sanguo.view.general.freedom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.FlickerText;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.general.FreedomBaseAttRawMgr;
import com.pelmebex.sanguo.model.general.FreedomLeverlCost;
import com.pelmebex.sanguo.model.general.FreedomLeverlCostRawMgr;
import com.pelmebex.sanguo.model.general.FreedomPositionModleData;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.crashBox.CrashBoxConstant;
import com.pelmebex.sanguo.view.general.tab.GeneralTabViewBase;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

import java.util.ArrayList;

public class FreedomPositionView extends GeneralTabViewBase<IFreedomPosition>
		implements IFreedomPosition {
	private ImageView freedom_troops;// 天(兵甲)
	private FlickerText freedom_troops_nums;
	private FlickerText freedom_troops_leverl;
	private ImageView freedom_scheme;// 军(谋略)
	private FlickerText freedom_scheme_nums;
	private FlickerText freedom_scheme_leverl;
	private ImageView freedom_attacks;// 地(攻击)
	private FlickerText freedom_attacks_nums;
	private FlickerText freedom_attacks_leverl;
	private ImageView freedom_z_scheme;// 紫*军(谋略)
	private FlickerText freedom_z_scheme_nums;
	private FlickerText freedom_z_scheme_leverl;
	private ImageView freedom_z_attacks;// 紫*地(攻击)
	private FlickerText freedom_z_attacks_nums;
	private FlickerText freedom_z_attacks_leverl;
	private ImageView freedom_p_scheme;// 蓝*军(谋略)
	private FlickerText freedom_p_scheme_nums;
	private FlickerText freedom_p_scheme_leverl;
	private ImageView freedom_p_attacks;// 蓝*地(攻击)
	private FlickerText freedom_p_attacks_nums;
	private FlickerText freedom_p_attacks_leverl;

	private FlickerText freedom_all_leverl;// 全阵等级：

	private FlickerText freedom_lianzhens_nums;// 炼阵石：

	private FlickerText freedom_expend_stone;// * 炼阵消耗
	private ImageView freedom_badge_decompose_ivbg;// * 炼阵消耗
	private FlickerText freedom_expend_silver;// * 炼阵消耗 银币背景

	private Button all_upgrade;// 一键升级
	private Button upgrade;// 升级
	private FreedomPositionModleData freedomPositionModleData = null;

	public FreedomPositionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		initView();// 初始化页面控件
		// The controller is created after initView because its replies call into setData, which
		// needs the found views and the filled lists.
		setController(new FreedomPositionController(this));
	}

	@Override
	public void setFreedomPositionModleData(
			FreedomPositionModleData freedomPositionModleData) {
		this.freedomPositionModleData = freedomPositionModleData;
		// Only an attribute that is already selected gets its cost panel refreshed with the new
		// level; until setData below runs, the click listeners still hold the levels from the
		// previous redraw.
		if (defPosition != -2) {
			// 刷新已选中属性的炼阵消耗信息
			if (freedomPositionModleData.getBasicAttibuteLevelArray()[defPosition] >= FreedomBaseAttRawMgr
					.getInstance().getData(defPosition).getMaxlevel()) {
				setNullStoneExtraData();
			} else {
				setStoneExtraData(getExtraExpend(freedomPositionModleData
						.getBasicAttibuteLevelArray()[defPosition]));
			}
		}
		setData();
	}

	/**
	 * The per-level gain for each attribute index is read once in initView and shown beside each
	 * value.
	 */
	private int[] baseAddNum = new int[7];// 基本每级加属性加的值是随属性变的
	/**
	 * The max level per attribute index is filled alongside baseAddNum from the same raw data
	 * rows.
	 */
	private int[] MaxLevels = new int[7];

	/**
	 * Requires initView to have run and model data to be set, and the level and value arrays need
	 * at least seven entries because each list holds seven views.
	 */
	private void setData() {
		freedom_all_leverl.setFlicker(String.format("全阵等级：%1$s",
				freedomPositionModleData.getAcientFormationLevel()));
		freedom_lianzhens_nums.setFlicker(String.format("炼阵石：%1$s",
				freedomPositionModleData.getLzsNum()));

		int[] levels = freedomPositionModleData.getBasicAttibuteLevelArray();
		int[] baseAttNums = freedomPositionModleData.getBasicAttibuteArray();
		for (int i = 0; i < Leverl_arrayList.size(); i++) {
			Leverl_arrayList.get(i).setFlicker(String.format("LV%1$s", levels[i]));
		}
		for (int i = 0; i < nums_arrayList.size(); i++) {
			// Index 6, the troops entry added last in initView, keeps everything on one line. The
			// others wrap the gain onto a second line, so value 240 with gain 12 shows "+240"
			// above "(每级+12)".
			if (i == 6) {
				nums_arrayList.get(i).setFlicker(
						String.format("+%1$s(每级+%2$s)", baseAttNums[i], baseAddNum[i]));
			} else {
				nums_arrayList.get(i).setFlicker(
						String.format("+%1$s\n(每级+%2$s)", baseAttNums[i], baseAddNum[i]));
			}
		}

		for (int i = 0; i < iv_arrayList.size(); i++) {// 设置各属性ImageView监听器
			// The level is captured on each redraw, so a click uses the level from the latest data
			// without reading the model again.
			final int level = levels[i];
			iv_arrayList.get(i).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Only one icon is highlighted at a time: the previous one loses its
					// background before the tapped one gains it.
					if (lastFreedomiv != null) {// 上次选中的背景设为空
						lastFreedomiv.setBackgroundResource(R.drawable.none);
					}
					lastFreedomiv = (ImageView) v;
					lastFreedomiv.setBackgroundResource(R.drawable.freedom_selected_attribute_bg);
					// The tag was set to the list index in initView, so the selection matches the
					// server arrays and the raw data rows, and the upgrade button sends it.
					defPosition = (Integer) v.getTag();
					if (level >= FreedomBaseAttRawMgr.getInstance().getData(defPosition).getMaxlevel()) {
						// 炼阵消耗信息
						setNullStoneExtraData();
					} else {
						// 炼阵消耗信息
						setStoneExtraData(getExtraExpend(level));
					}
				}
			});
		}

	}

	/**
	 * Expects the array built by getExtraExpend: the stone count, the drawable id of the resource
	 * icon, and the resource amount.
	 */
	private void setStoneExtraData(int[] data) {
		freedom_expend_stone.setFlicker(String.format("x%1$s", data[0]));
		freedom_badge_decompose_ivbg.setImageResource(data[1]);
		freedom_expend_silver.setFlicker(String.format("x%1$s", data[2]));
	}

	/**
	 * Used for a maxed attribute, so that both counts and the icon are emptied.
	 */
	private void setNullStoneExtraData() {
		freedom_expend_stone.setFlicker("");
		freedom_badge_decompose_ivbg.setImageResource(0);
		freedom_expend_silver.setFlicker("");
	}

	// 根据等级获取下一级基本属性提升所需的材料
	private int[] getExtraExpend(int leverl) {
		int[] i = new int[3];
		// The cost row is keyed by the current level, so level 4 gives the cost of reaching level
		// 5. Element 0 of getResource() is a reward type turned into an icon id, and element 1 is
		// its amount.
		FreedomLeverlCost freedomLeverlCost = FreedomLeverlCostRawMgr.getInstance().getData(leverl);
		i[0] = freedomLeverlCost.getStone();
		i[1] = RewardType.getReclaimRewardResId(freedomLeverlCost.getResource()[0]);
		i[2] = freedomLeverlCost.getResource()[1];// 资源数量
		return i;
	}

	/**
	 * Shared by the icon listeners, the upgrade button and setFreedomPositionModleData, and it
	 * stays set across data refreshes.
	 */
	private int defPosition = -2;// -2 表示未选中任何属性

	/**
	 * All three lists are filled in the same order, so one index addresses an attribute's level
	 * text, value text and icon.
	 */
	private ArrayList<FlickerText> Leverl_arrayList = null;// 各属性等级的集合
	private ArrayList<FlickerText> nums_arrayList = null;// 各属性值的集合
	private ArrayList<ImageView> iv_arrayList = null;// 各属性图标的集合

	private void initView() {
		Leverl_arrayList = new ArrayList<FlickerText>();
		nums_arrayList = new ArrayList<FlickerText>();
		iv_arrayList = new ArrayList<ImageView>();

		freedom_troops = (ImageView) findViewById(R.id.freedom_troops);// 天(兵甲)
		freedom_troops_nums = (FlickerText) findViewById(R.id.freedom_troops_nums);
		freedom_troops_leverl = (FlickerText) findViewById(R.id.freedom_troops_leverl);

		freedom_scheme = (ImageView) findViewById(R.id.freedom_scheme);// 军(谋略)
		freedom_scheme_nums = (FlickerText) findViewById(R.id.freedom_scheme_nums);
		freedom_scheme_leverl = (FlickerText) findViewById(R.id.freedom_scheme_leverl);

		freedom_attacks = (ImageView) findViewById(R.id.freedom_attack);// 地(攻击)
		freedom_attacks_nums = (FlickerText) findViewById(R.id.freedom_attack_nums);
		freedom_attacks_leverl = (FlickerText) findViewById(R.id.freedom_attack_leverl);

		freedom_z_scheme = (ImageView) findViewById(R.id.freedom_z_scheme);// 紫*军(谋略)
		freedom_z_scheme_nums = (FlickerText) findViewById(R.id.freedom_z_scheme_nums);
		freedom_z_scheme_leverl = (FlickerText) findViewById(R.id.freedom_z_scheme_leverl);

		freedom_z_attacks = (ImageView) findViewById(R.id.freedom_z_attack);// 紫*地(攻击)
		freedom_z_attacks_nums = (FlickerText) findViewById(R.id.freedom_z_attack_nums);
		freedom_z_attacks_leverl = (FlickerText) findViewById(R.id.freedom_z_attack_leverl);

		freedom_p_scheme = (ImageView) findViewById(R.id.freedom_p_scheme);// 蓝*军(谋略)
		freedom_p_scheme_nums = (FlickerText) findViewById(R.id.freedom_p_scheme_nums);
		freedom_p_scheme_leverl = (FlickerText) findViewById(R.id.freedom_p_scheme_leverl);

		freedom_p_attacks = (ImageView) findViewById(R.id.freedom_p_attack);// 蓝*地(攻击)
		freedom_p_attacks_nums = (FlickerText) findViewById(R.id.freedom_p_attack_nums);
		freedom_p_attacks_leverl = (FlickerText) findViewById(R.id.freedom_p_attack_leverl);

		freedom_all_leverl = (FlickerText) findViewById(R.id.freedom_all_leverl);// 全阵等级：
		freedom_lianzhens_nums = (FlickerText) findViewById(R.id.freedom_lianzhens_nums);// 炼阵石：

		// * 炼阵消耗
		freedom_expend_stone = (FlickerText) findViewById(R.id.freedom_expend_stone);// 炼阵石
		freedom_expend_silver = (FlickerText) findViewById(R.id.freedom_expend_silver);// 银币
		freedom_badge_decompose_ivbg = (ImageView) findViewById(R.id.freedom_badge_decompose_ivbg);// 消耗资源图标

		all_upgrade = (Button) findViewById(R.id.all_upgrade);// 一键升级
		upgrade = (Button) findViewById(R.id.upgrade);// 升级
		upgrade.setOnClickListener(new OnClickListener() {// 升级按钮
			@Override
			public void onClick(View v) {
				// With no selection only a toast is shown and nothing is sent.
				if (defPosition == -2) {
					ToastMgr.getInstance().showToast("请选择要升级的属性！");
				} else {
					// 发送请求
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8202, defPosition), 18202);
				}
			}
		});
		all_upgrade.setOnClickListener(new OnClickListener() {// 一键升级按钮
			@Override
			public void onClick(View v) {
				// The flag is static on CrashBoxConstant, so once the player ticks the box and
				// confirms, later taps skip the dialog and upgrade at once.
				if (CrashBoxConstant.isShowFreemodConfirmDialog) {
					final MsgDialog msgDialog = MsgDialog.getInstance();
					msgDialog.showCheckBox();
					// Shows the text last built by setTips; until a cost reply has arrived this is
					// still the initial tips value.
					msgDialog.setMessage(tips);
					msgDialog.setConfirm("确定").setOnClickListener(
							new OnClickListener() {
								@Override
								public void onClick(View v) {
									// The upgrade is sent first. The flag is then set from the
									// checkbox, and the checkbox is reset so the shared dialog
									// starts unticked next time.
									allUpadate();
									// 勾选后不再显示确认框
									CrashBoxConstant.isShowFreemodConfirmDialog = !msgDialog
											.isCheck();
									msgDialog.setIsSelected(false);
									msgDialog.close();
								}
							});
					msgDialog.show();
				} else {
					allUpadate();
				}
			}
		});

		Leverl_arrayList.clear();// 为各集合添加元素
		nums_arrayList.clear();
		iv_arrayList.clear();

		// This order defines the attribute index, with p_attacks at 0 and troops at 6, and setData
		// pairs it by position with the level and value arrays.
		Leverl_arrayList.add(freedom_p_attacks_leverl);// 各属性等级
		Leverl_arrayList.add(freedom_p_scheme_leverl);
		Leverl_arrayList.add(freedom_z_attacks_leverl);
		Leverl_arrayList.add(freedom_z_scheme_leverl);
		Leverl_arrayList.add(freedom_attacks_leverl);
		Leverl_arrayList.add(freedom_scheme_leverl);
		Leverl_arrayList.add(freedom_troops_leverl);

		nums_arrayList.add(freedom_p_attacks_nums);// 各属性值
		nums_arrayList.add(freedom_p_scheme_nums);
		nums_arrayList.add(freedom_z_attacks_nums);
		nums_arrayList.add(freedom_z_scheme_nums);
		nums_arrayList.add(freedom_attacks_nums);
		nums_arrayList.add(freedom_scheme_nums);
		nums_arrayList.add(freedom_troops_nums);

		iv_arrayList.add(freedom_p_attacks);// 各属性图标
		iv_arrayList.add(freedom_p_scheme);
		iv_arrayList.add(freedom_z_attacks);
		iv_arrayList.add(freedom_z_scheme);
		iv_arrayList.add(freedom_attacks);
		iv_arrayList.add(freedom_scheme);
		iv_arrayList.add(freedom_troops);

		// The loop bound of seven matches the size of each list and of baseAddNum and MaxLevels.
		for (int i = 0; i < 7; i++) {
			// 基本每级加属性加的值是随属性变的
			baseAddNum[i] = FreedomBaseAttRawMgr.getInstance().getData(i).getBasic_attibute_level_upgrade();
			MaxLevels[i] = FreedomBaseAttRawMgr.getInstance().getData(i).getMaxlevel();
			iv_arrayList.get(i).setTag(i);// 设置Tag
		}
	}

	/**
	 * -1 in place of an attribute index asks for the one-key upgrade through the same 8202
	 * request, so its reply goes to the same 18202 handler as a single upgrade.
	 */
	private void allUpadate() {
		// 发送请求
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8202, -1), 18202);
	}

	/**
	 * Holds the one-key confirmation text that the dialog reads when the button is tapped.
	 */
	private String tips = "";
	/**
	 * The currently highlighted icon, cleared on the next selection.
	 */
	private ImageView lastFreedomiv = null;

	// 一键升级所需资源提示
	@Override
	public void setTips(int[][] date) {
		// Rows with amount 0 are skipped, and a comma follows each kept entry except one from the
		// last row. For example, [[a,120],[b,5000]] gives "<font color='#ff7a03'>120</font>" plus
		// the name for a, a comma, and then the same for 5000 and b.
		String str = "";
		for (int i = 0; i < date.length; i++) {
			int type = date[i][0];
			int val = date[i][1];
			if (val != 0) {
				str = str + (i < date.length - 1 ? String.format(
						"<font color='#ff7a03'>%1$s</font>%2$s", val, RewardType.getRewardInfoByTypeAnd(type))
						+ ","
						: String.format(
								"<font color='#ff7a03'>%1$s</font>%2$s", val,
								RewardType.getRewardInfoByTypeAnd(type)));
			}
		}
		// The text is only stored here; nothing is displayed until the one-key button is tapped.
		tips = String.format("使当前可升级基础属性全部提升一级，需要消耗%1$s，您确定要使用一键升级吗？", str);
	}

	@Override
	public void showToast() {
		// Takes the highest current level among all attributes as the level the others must reach,
		// so levels [5,5,4,5,5,5,5] give 5; model data must already be set.
		int maxleverl = 0;
		int[] levers = freedomPositionModleData.getBasicAttibuteLevelArray();
		for (int i = 0; i < levers.length; i++) {
			if (maxleverl < levers[i])
				maxleverl = levers[i];
		}
		ToastMgr.getInstance().showToast(
				String.format("需要所有其它属性等级达到%1$s级才能继续升级！", maxleverl));
	}

}
