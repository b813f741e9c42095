/*
 * Shows eight 神武堂 science icons and a detail panel for the selected one. onFinishInflate looks up
 * the views, tags icons 0–7, sets their images, highlights icon 0 and then attaches
 * ShenWuTangViewController. The icon and upgrade listeners are installed only when setScienceLevel
 * delivers the model data, so before that nothing responds to clicks. The panel reads config entry
 * id+1 and the player's level from the model's array. Selection state lives in BrillantscienceId
 * and lastItem, which the icon listeners and the upgrade button share.
 */
package com.pelmebex.sanguo.view.brilliantHouse.shenwuTang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.FlickerText;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHouseScienceModelData;
import com.pelmebex.sanguo.rawdata.BrillantScienceImageMgr;
import com.pelmebex.sanguo.rawdata.common.BrillantScienceRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BrilliantScienceRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * 神武堂View
 *
 */
public class ShenWuTangView extends GameViewBase<IShenWuTangView> implements IShenWuTangView {

	// 武器图标
	private ImageView shenwu_weapon;
	// 兵书图标
	private ImageView shenwu_warcraft;
	// 战马图标
	private ImageView shenwu_horse;
	// 战甲图标
	private ImageView shenwu_armour = null;
	// 披风图标
	private ImageView shenwu_cloak;
	// 兵符图标
	private ImageView shenwu_order;
	// 提升伤害图标
	private ImageView shenwu_lift;
	// 降低伤害图标
	private ImageView shenwu_lower = null;
	// 兵法图标
	private ImageView shenwu_equip_icon = null;
	// 兵法名称
	private TextView shenwu_equip_name = null;
	// 兵法等级
	private FlickerText shenwu_equip_leve = null;
	// 升级兵法需要消耗的点数
	private FlickerText shenwu_equip_need = null;
	// 拥有的点数
	private FlickerText shenwu_equip_now = null;
	// 当前属性
	private TextView shenwu_equip_nowproperty = null;
	// 升级后属性
	private TextView shenwu_equip_nextproperty = null;
	// 保存上一次点击的Item
	private ImageView lastItem = null;
	// 升级兵法
	private Button upgrade = null;
	// 所有兵法图标
	private List<ImageView> list = null;

	// 选中的兵法
	private short BrillantscienceId = -1;

	// 从服务端传来的消息数据
	private BrilliantHouseScienceModelData brilliantHouseScienceModelData = null;
	// 神武堂图片资源管理
	BrillantScienceImageMgr scienceImage = null;

	public ShenWuTangView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initView();
		// 显示兵法列表
		ShowScienceList();
		setController(new ShenWuTangViewController(this));
	}
	private void ShowScienceList() {
	}
	/**
	 * 初始化View
	 */
	private void initView() {
		scienceImage = BrillantScienceImageMgr.getInstance();
		shenwu_weapon = (ImageView) this.findViewById(R.id.shenwu_weapon);
		// The tag is the science id 0–7. Clicks parse it back with Short.valueOf, and it also
		// indexes the image manager and the level array.
		shenwu_weapon.setTag(0);
		shenwu_weapon.setImageBitmap(scienceImage.getData(0));
		shenwu_warcraft = (ImageView) this.findViewById(R.id.shenwu_warcraft);
		shenwu_warcraft.setTag(1);
		shenwu_warcraft.setImageBitmap(scienceImage.getData(1));
		shenwu_horse = (ImageView) this.findViewById(R.id.shenwu_horse);
		shenwu_horse.setTag(2);
		shenwu_horse.setImageBitmap(scienceImage.getData(2));
		shenwu_armour = (ImageView) this.findViewById(R.id.shenwu_armour);
		shenwu_armour.setTag(3);
		shenwu_armour.setImageBitmap(scienceImage.getData(3));
		shenwu_cloak = (ImageView) this.findViewById(R.id.shenwu_cloak);
		shenwu_cloak.setTag(4);
		shenwu_cloak.setImageBitmap(scienceImage.getData(4));
		shenwu_order = (ImageView) this.findViewById(R.id.shenwu_order);
		shenwu_order.setTag(5);
		shenwu_order.setImageBitmap(scienceImage.getData(5));
		shenwu_lift = (ImageView) this.findViewById(R.id.shenwu_lift);
		shenwu_lift.setTag(6);
		shenwu_lift.setImageBitmap(scienceImage.getData(6));
		shenwu_lower = (ImageView) this.findViewById(R.id.shenwu_lower);
		shenwu_lower.setTag(7);
		shenwu_lower.setImageBitmap(scienceImage.getData(7));
		shenwu_equip_icon = (ImageView) this.findViewById(R.id.shenwu_equip_icon);
		shenwu_equip_name = (TextView) this.findViewById(R.id.shenwu_equip_name);
		shenwu_equip_leve = (FlickerText) this.findViewById(R.id.shenwu_equip_leve);
		shenwu_equip_need = (FlickerText) this.findViewById(R.id.shenwu_equip_need);
		shenwu_equip_now = (FlickerText) this.findViewById(R.id.shenwu_equip_now);
		shenwu_equip_nowproperty = (TextView) this.findViewById(R.id.shenwu_equip_nowproperty);
		shenwu_equip_nextproperty = (TextView) this.findViewById(R.id.shenwu_equip_nextproperty);
		upgrade = (Button) this.findViewById(R.id.upgrade);
		
		//储存图标列表
		list = new ArrayList<ImageView>();
		list.add(shenwu_weapon);
		list.add(shenwu_warcraft);
		list.add(shenwu_horse);
		list.add(shenwu_armour);
		list.add(shenwu_cloak);
		list.add(shenwu_order);
		list.add(shenwu_lift);
		list.add(shenwu_lower);
		
		//界面初始化，当前选中物品的技能显示出来
        BrillantscienceId = 0;
        for (int i = 0; i < list.size(); i++) {
            // Once icon 0 is lastItem, the tag comparison matches only icon 0 again, so exactly
            // one icon is framed.
            if (BrillantscienceId == i || (lastItem != null && lastItem.getTag().equals(list.get(i).getTag())))
            {
            	list.get(i).setBackgroundResource(R.drawable.kuan_inside);
                lastItem = list.get(i);
            }else{
            	list.get(i).setBackgroundResource(R.drawable.none);
            }
        }
	}

	/**
	 * 设置玩家所有神魄属性值
	 */
	public void setScienceLevel(Object object) {
		// Stored in a field so the click listeners read whichever model arrived last.
		brilliantHouseScienceModelData = (BrilliantHouseScienceModelData) object;
		// Redraws the current selection with flicker on, using the new data.
		showScienceInfo(BrillantscienceId,brilliantHouseScienceModelData,true);
		// New listeners are created on every call and replace the old ones; they read the field at
		// click time.
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View view) {
					// The panel updates first without flicker, then the frame moves from lastItem
					// to the clicked icon.
					showScienceInfo(Short.valueOf(view.getTag().toString()),brilliantHouseScienceModelData);
					ImageView item = (ImageView) view;
					if (lastItem != null) {
						lastItem.setBackgroundResource(R.drawable.none);
					}
					lastItem = item;
					item.setBackgroundResource(R.drawable.kuan_inside);
				}
			});
		}
		//点击升级按钮
		upgrade.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The maximum level is detected from the text the panel wrote into
				// shenwu_equip_need, not from the model.
				if(shenwu_equip_need.getText().toString().equals("已上限")){
					ToastMgr.getInstance().showToast("已达到等级上限");
				}else{
					// Upgrades whichever science the panel last showed, because showScienceInfo
					// keeps BrillantscienceId current.
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6907, BrillantscienceId),16908);
				}
			}
		});
	}


	protected void showScienceInfo(short scienceId,BrilliantHouseScienceModelData data) {
		showScienceInfo(scienceId,data,false);
	}
	/**
	 * 显示当前要升级的科技数据
	 * @param scienceId
	 * @param data
	 * @param isFlash
	 */
	private void showScienceInfo(short scienceId,BrilliantHouseScienceModelData data,boolean isFlash) {
		// -1 is the field's initial value and means no selection; the panel is left unchanged.
		if(scienceId == -1){
			return;
		}
		//记录当前选中的科技
        BrillantscienceId = scienceId;
        //获取科技配置数据
        BrilliantScienceRaw brilliantScienceRaw = BrillantScienceRawDataMgr.getInstance().getData((short)(scienceId+1));
        //设置图标
        shenwu_equip_icon.setImageBitmap(scienceImage.getData((int) scienceId));
        shenwu_equip_name.setText(brilliantScienceRaw.getName());
        // The level indexes the effect-rate and cost arrays; the next-level text uses level+1.
        int level = data.getScienceList()[scienceId];
        // Shows the name, then the rate divided by 100, then "%". For example, rate 250 for id 0
        // gives "武器主属性增加2.5%".
        shenwu_equip_nowproperty.setText(String.format("%1s%2s",getBrillantScienceName(scienceId),(float)brilliantScienceRaw.getlevel_match_effect_rate_array()[level]/100)+"%");
		// At the maximum level, the next-level and cost texts are replaced, so index level+1 and
		// the cost array are only read below the maximum.
		if(level==brilliantScienceRaw.getmaxLevel()){
			shenwu_equip_nextproperty.setText("已达到等级上限");
		}
		else{
			shenwu_equip_nextproperty.setText(String.format("%1s%2s",getBrillantScienceName(scienceId),(float)brilliantScienceRaw.getlevel_match_effect_rate_array()[level+1]/100)+"%");
		}
		// Both branches set the same values; only the flicker flag differs: false for icon clicks,
		// true for data refreshes.
		if(!isFlash)
		{
			shenwu_equip_leve.setFlicker((data.getScienceList())[scienceId]+"", false);
			if(level==brilliantScienceRaw.getmaxLevel()){
				// The upgrade listener compares against this exact string.
				shenwu_equip_need.setText("已上限");
			}
			else{
			shenwu_equip_need.setFlicker(brilliantScienceRaw.getupgrade_point_cost_array()[level]+"", false);
			}
			shenwu_equip_now.setFlicker(data.getPoint()+"", false);
		}
		else
		{
			shenwu_equip_leve.setFlicker((data.getScienceList())[scienceId]+"", true);
			if(level==brilliantScienceRaw.getmaxLevel()){
				shenwu_equip_need.setText("已上限");
			}
			else{
			shenwu_equip_need.setFlicker(brilliantScienceRaw.getupgrade_point_cost_array()[level]+"", true);
			}
			shenwu_equip_now.setFlicker(data.getPoint()+"", true);
		}
	}
	public void sendToastErr(String msg) {
		ToastMgr.getInstance().showToast(msg);
	}

	@Override
	public void upGradeBrillant(Object object) {
	}

	/**
	 * 返回每种神魄技能对应文字
	 * @param scienceId
	 * @return 对应文字, 未知编号返回null
	 */
	public String getBrillantScienceName(int scienceId)
	{
		// Ids outside 0–7 return null, which String.format prints as "null" in the property text.
		String name=null;
        switch (scienceId)
        {
            case 0:
                name = "武器主属性增加";
                break;
            case 1:
                name = "兵书主属性增加";
                break;
            case 2:
                name = "战马主属性增加";
                break;
            case 3:
                name = "战甲主属性增加";
                break;
            case 4:
                name = "披风主属性增加";
                break;
            case 5:
                name = "兵符主属性增加";
                break;
            case 6:
                name = "提升造成伤害";
                break;
            case 7:
                name = "降低受到伤害";
                break;
        }
        return name;
	}
}
