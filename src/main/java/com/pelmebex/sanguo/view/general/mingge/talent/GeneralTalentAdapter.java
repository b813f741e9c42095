/*
 * Feeds the talent ListView from one of two GeneralTalentInfo lists chosen by isFirstTalent, and
 * gives each row an activate button. The button checks the equipped fate level and gold, then
 * opens a confirmation dialog that sends an activation request to the server. GeneralTalentView
 * supplies the lists, the current General and the flag through the setters, then calls
 * notifyDataSetChanged. getCount, getItem and getView all read whichever list the flag selects, so
 * that list must be set before the flag points at it.
 */
package com.pelmebex.sanguo.view.general.mingge.talent;

import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.mingge.MingGeUtil;

import java.util.List;

public class GeneralTalentAdapter extends BaseAdapter{

	/**
	 * 缓存列表项中的控件，省得每次都要findViewById
	 */
	class ViewHolder {
		public ImageView generalTalentHead;
		public TextView generalTalentName;
		public TextView generalTalentPrimaryTips;
		public Button generalTalentActive;
		public Button generalTalentActiveSuccess;
		public TextView generalTalentAdvancedTips;
	}
	
	/**
	 * Rows for first-talent mode, one per suit id in the general's skill data. Row index i also
	 * picks the head image from MingGeUtil.generalTalentImages, so that array needs at least as
	 * many entries as this list.
	 */
	private List<GeneralTalentInfo> list = null;
	/**
	 * Rows for second-talent mode; the view always fills it with exactly one entry.
	 */
	private List<GeneralTalentInfo> list2 = null;
	/**
	 * Holds the row being bound in getView and is overwritten on every call. For that reason the
	 * confirm listener reads its row from list by the captured index i and not from this field,
	 * which would by then hold the last row bound.
	 */
	private GeneralTalentInfo generalTalentInfo = null;
	/**
	 * General whose talents are shown; getView and the click handlers read its fate id, suit id
	 * and raw id, so it must be set before the list is displayed.
	 */
	private General general = null;
	/**
	 * Selects list or list2 for every adapter method; true by default.
	 */
	private boolean isFirstTalent = true;
	
	public GeneralTalentAdapter() {}
	
	@Override
	public int getCount() {
		// Both lists start as null, so the selected one must have been set before the list view
		// asks for a count.
		return isFirstTalent ? list.size() : list2.size();
	}

	@Override
	public Object getItem(int i) {
		return isFirstTalent ? list.get(i) : list2.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int i, View convertView, ViewGroup viewgroup) {
		ViewHolder viewHolder = null;

		if (convertView == null) {
			viewHolder = new ViewHolder();	
			convertView = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.general_talent_item, null);
			viewHolder.generalTalentHead = (ImageView)convertView.findViewById(R.id.general_talent_head);
			viewHolder.generalTalentActive = (Button)convertView.findViewById(R.id.general_talent_active);
			viewHolder.generalTalentActiveSuccess = (Button)convertView.findViewById(R.id.general_talent_active_success);
			viewHolder.generalTalentName = (TextView)convertView.findViewById(R.id.general_talent_name);
			viewHolder.generalTalentPrimaryTips = (TextView)convertView.findViewById(R.id.general_talent_primaryTips);
			viewHolder.generalTalentAdvancedTips = (TextView)convertView.findViewById(R.id.general_talent_advancedTips);
			// The holder travels with the view as its tag so the else branch can recover it when
			// the row is reused.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder)convertView.getTag();
		}
		
		if(isFirstTalent) {
			generalTalentInfo = (GeneralTalentInfo)list.get(i);
		} else {
			generalTalentInfo = (GeneralTalentInfo)list2.get(i);
		}

		if(isFirstTalent) {
			// In first mode the head image is indexed by row position; second mode has a single
			// fixed image.
			viewHolder.generalTalentHead.setBackgroundResource(MingGeUtil.generalTalentImages[i]);
		} else {
			viewHolder.generalTalentHead.setBackgroundResource(R.drawable.general_second_talent1);
		}
		viewHolder.generalTalentName.setText(generalTalentInfo.getSuitName());
		viewHolder.generalTalentPrimaryTips.setText("初阶：" + generalTalentInfo.getPrimarySuitDescription());
		viewHolder.generalTalentAdvancedTips.setText("高阶：" + generalTalentInfo.getAdvancedSuitDescription());
		
		if(generalTalentInfo.isActive()) {
			// The view marks a row active only when the fate id is not -1, so this index into the
			// fate level array is valid here.
			int fateLevel = GameModel.getInstance().getModelDataRoot().getMingGeModelData().getFateLevelArray()[general.getUsingFateId()][0];
			viewHolder.generalTalentActiveSuccess.setText("已激活");
			viewHolder.generalTalentActiveSuccess.setVisibility(View.VISIBLE);
			viewHolder.generalTalentActive.setVisibility(View.GONE);
			// Green marks the tier in effect and the light color marks the other. A first-mode
			// active row always has level 100 or more, so it takes the first branch: level 120
			// lights the primary tip and level 160 the advanced tip. In second mode, level 210
			// lights the primary tip and level 250 the advanced tip.
			viewHolder.generalTalentPrimaryTips.setTextColor(Color.parseColor("#61ef7f"));
			if(isFirstTalent && fateLevel >= 100) {
				if(fateLevel < 150) {
					viewHolder.generalTalentPrimaryTips.setTextColor(Color.parseColor("#61ef7f"));
					viewHolder.generalTalentAdvancedTips.setTextColor(Color.parseColor("#fcf3dd"));
				} else {
					viewHolder.generalTalentPrimaryTips.setTextColor(Color.parseColor("#fcf3dd"));
					viewHolder.generalTalentAdvancedTips.setTextColor(Color.parseColor("#61ef7f"));
				}
			} else if(fateLevel >= 200 && fateLevel < 240) {
				viewHolder.generalTalentPrimaryTips.setTextColor(Color.parseColor("#61ef7f"));
				viewHolder.generalTalentAdvancedTips.setTextColor(Color.parseColor("#fcf3dd"));
			} else {
				viewHolder.generalTalentPrimaryTips.setTextColor(Color.parseColor("#fcf3dd"));
				viewHolder.generalTalentAdvancedTips.setTextColor(Color.parseColor("#61ef7f"));
			}
			
		} else {
			// Inactive rows show the activate button with both tips in the plain color.
			viewHolder.generalTalentActive.setText("未激活");
			viewHolder.generalTalentActiveSuccess.setVisibility(View.GONE);
			viewHolder.generalTalentActive.setVisibility(View.VISIBLE);
			viewHolder.generalTalentPrimaryTips.setTextColor(Color.parseColor("#fcf3dd"));
			viewHolder.generalTalentAdvancedTips.setTextColor(Color.parseColor("#fcf3dd"));
		}
		
		// Checks run in order: equipped fate, fate level against the mode's threshold, then gold.
		// Each failure shows a toast and stops, and the confirmation dialog opens only when all of
		// them pass.
		viewHolder.generalTalentActive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(isFirstTalent) {
					if(general.getUsingFateId() == -1) {							
						ToastMgr.getInstance().showToast("该武将未装备命格，或装备的命格等级不足以激活该天赋。");
					} else {
						int level = GameModel.getInstance().getModelDataRoot().getMingGeModelData().getFateLevelArray()[general.getUsingFateId()][0];
						// First mode needs a fate level of at least 100 and at least 1 gold; the
						// same toast covers both a missing fate and too low a level.
						if(level < 100) {
							ToastMgr.getInstance().showToast("该武将未装备命格，或装备的命格等级不足以激活该天赋。");
						} else {
							if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < 1) {
								ToastMgr.getInstance().showToast("金币不足");
							} else {
								final MsgDialog msgDialog = MsgDialog.getInstance();
								// Suit id -1 means the general has no talent yet, so the message
								// warns that changing later costs gold again; otherwise it says
								// the new talent replaces the old one.
								if(general.getSuitId() == -1) {
									msgDialog.setMessage(String.format("是否消耗%d金币激活当前天赋？\n（一旦激活，必须再次消耗金币才能更换为其他天赋）", 1));
								} else {
									msgDialog.setMessage(String.format("是否消耗%d金币激活当前天赋，以替代原有天赋？", 1));
								}
								// MsgDialog comes from getInstance and is shared, so both buttons
								// get fresh listeners each time it is opened.
								msgDialog.setConfirm("激活").setOnClickListener(new View.OnClickListener() {
									public void onClick(View arg0) {
										GeneralTalentInfo generalTalentInfo = (GeneralTalentInfo)list.get(i);
										// The request carries the general's raw id and the chosen
										// row's suit id; 10836 is the same number the controller
										// binds its reply handler to.
										GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(830, general.getRawId(), generalTalentInfo.getSuitId(), 0), 10836);
										msgDialog.close();
									}
								});
								msgDialog.setCancel("").setOnClickListener(new View.OnClickListener() {
									public void onClick(View arg0) {
										msgDialog.close();
									}
								});
								msgDialog.showAuto();
							}
						}
					}
				} else {
					if(general.getUsingFateId() == -1) {							
						ToastMgr.getInstance().showToast("该武将未装备命格，或装备的命格等级不足以激活该天赋。");
					} else {
						int level = GameModel.getInstance().getModelDataRoot().getMingGeModelData().getFateLevelArray()[general.getUsingFateId()][0];
						// Second mode needs level 200 and 200 gold. Its request carries only the
						// general's raw id, since the mode has a single talent, and 10839 matches
						// the controller's reply handler.
						if(level < 200) {
							ToastMgr.getInstance().showToast("该武将未装备命格，或装备的命格等级不足以激活该天赋。");
						} else {
							if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < 200) {
								ToastMgr.getInstance().showToast("金币不足");
							} else {
								final MsgDialog msgDialog = MsgDialog.getInstance();
								msgDialog.setMessage(String.format("是否消耗%d金币激活当前天赋？", 200));
								msgDialog.setConfirm("激活").setOnClickListener(new View.OnClickListener() {
									public void onClick(View arg0) {
										GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(833, general.getRawId()), 10839);
										msgDialog.close();
									}
								});
								msgDialog.setCancel("").setOnClickListener(new View.OnClickListener() {
									public void onClick(View arg0) {
										msgDialog.close();
									}
								});
								msgDialog.showAuto();
							}
						}
					}
				}
			}
		});
		
		// Visible only on active rows; tapping it just tells the player the talent is already
		// active.
		viewHolder.generalTalentActiveSuccess.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ToastMgr.getInstance().showToast("该天赋已被激活，无需再次激活");
			}
		});
		return convertView;
	}

	public void setCurrentGeneral(General general) {
		this.general = general;
	}
	
	public void setGeneralTalentInfoList(List<GeneralTalentInfo> list) {
		this.list = list;
	}
	
	public void setSecondGeneralTalentInfoList(List<GeneralTalentInfo> list) {
		this.list2 = list;
	}

	public void setIsFirstTalent(boolean isFirstTalent) {
		this.isFirstTalent = isFirstTalent;
	}
	
	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		if (observer != null) {
		    super.unregisterDataSetObserver(observer);
		}
	}
}
