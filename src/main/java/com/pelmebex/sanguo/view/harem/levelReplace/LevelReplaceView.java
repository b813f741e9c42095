/*
 * Screen that swaps level and experience between one chosen showgirl and another the player picks
 * from a grid, previewing the result and confirming before the request goes to the server. The
 * main girl is set through showLevelReplaceShowgirlInfo, and initShowgirlList reads her id, so
 * that call and init (which fills the list and the formation ids) must come first. Tapping a head
 * sets replaceShowgirl and fills the right-hand preview. The button checks the pick and gold, then
 * opens MsgDialog, which demands a typed OK when either girl would pass the other's level cap.
 * After success, startReplaceSuccessAnim plays a frame animation and then shows the result dialog,
 * computed with the same capping rule.
 */
package com.pelmebex.sanguo.view.harem.levelReplace;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.harem.ShowGirlUtil;
import com.pelmebex.sanguo.view.harem.showgirl.ShowGirlView;

import java.util.ArrayList;
import java.util.List;

public class LevelReplaceView extends GameViewBase<ILevelReplaceView> implements ILevelReplaceView {

	//需要置换的美女
	private ShowGirl showGirl = null;
		
	//其他美女
	private List<ShowGirl> showGirlList = new ArrayList<ShowGirl>();
	/**
	 * Ids taken from the formation array; a head whose id is in this list gets the formation frame
	 * drawables instead of the plain ones.
	 */
	private List<Integer> hasConferedShowgirlIds = new ArrayList<Integer>();
	/**
	 * Head view currently drawn as selected, kept so its frame can be reset when another head is
	 * tapped.
	 */
	private ImageView checkedShowgirl = null;
	/**
	 * Starts as the main girl's id and afterwards holds the id of the last head selected in the
	 * grid; the main girl is left out of the grid, so the first tap never matches it.
	 */
	private int checkedShowgirlId;//主美女id
	
	/**
	 * Null means no partner is picked, and the swap button then refuses with a toast.
	 */
	private ShowGirl replaceShowgirl = null;//被置换的美女
	
	private ShowGirlView showGirlView;//等级置换美女
	private ImageView showgirlHeadFront;
	private ImageView showgirlHeadBehind;
	private TextView  showgirlNameFront;
	private TextView  showgirlNameBehind;
	private TextView  showgirlLevelReplaceLevelBefore1;//等级置换,等级前
	private TextView  showgirlLevelReplaceLevelAfter1;//等级置换,等级后
	private TextView showgirlLevelReplaceLevelBefore2;
	private TextView showgirlLevelReplaceLevelAfter2;
	private LinearLayout showgirlListParent;
	private Button showgirlBtnLevelReplace;//等级置换按钮
	/**
	 * Counts repeat taps on the selected head: an odd count leaves it deselected, an even count
	 * selects it again and resets to 0.
	 */
	private int sameImageClickCount = 0;
	private ImageView showgirlReplaceAnim;
		
	//置换成功动画
	private AnimationDrawable animationDrawable;
		
	/**
	 * Shared by the outer and inner dialog listeners to choose between the typed-OK path and
	 * sending at once.
	 */
	private boolean isOverLimitedValue = false;//如果置换美女数值超出了被置换美女极限值，出现提示框
	
	/**
	 * Created with the view and used only to delay the result dialog.
	 */
	private Handler handler = new Handler();
	
	public LevelReplaceView(Context context) {
		super(context);
		
	}
	
	public LevelReplaceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	
	}

	public LevelReplaceView(Context context, AttributeSet attrs) {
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
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		showgirlHeadFront = (ImageView)findViewById(R.id.showgirl_head_front);
		showgirlHeadBehind = (ImageView)findViewById(R.id.showgirl_head_behind);
		showgirlNameFront = (TextView)findViewById(R.id.showgirl_name_front);
		showgirlNameBehind = (TextView)findViewById(R.id.showgirl_name_behind);
		showgirlLevelReplaceLevelBefore1 = (TextView)findViewById(R.id.showgirl_level_before1);
		showgirlLevelReplaceLevelAfter1 = (TextView)findViewById(R.id.showgirl_level_after1);
		showgirlLevelReplaceLevelBefore2 = (TextView)findViewById(R.id.showgirl_level_before2);
		showgirlLevelReplaceLevelAfter2 = (TextView)findViewById(R.id.showgirl_level_after2);
		showGirlView =(ShowGirlView)findViewById(R.id.harem_expreplace_showgirl);
		showgirlListParent = (LinearLayout)findViewById(R.id.harem_showgirlLevelReplace_showgirlList);
		showgirlBtnLevelReplace = (Button)findViewById(R.id.harem_btnExpReplace);
		showgirlReplaceAnim = (ImageView)findViewById(R.id.haremReplace_anim);
		
		
		showgirlBtnLevelReplace.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Reset on each press so a cap result from an earlier press never carries into
				// this dialog.
				isOverLimitedValue = false;
				if (replaceShowgirl == null) {
					ToastMgr.getInstance().showToast("请选择被置换的秀女");
					return;
				} else if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < 1) {
					ToastMgr.getInstance().showToast("金币不足");
					return;
				} else {
					final MsgDialog msgDialog = MsgDialog.getInstance();
					// Cap check: the main girl's level is above the cap for the partner's
					// sublimate value, or equal to it with more experience inside the level. For
					// example, with cap 60 and the main girl at 62, the partner can become at most
					// level 60 with 0 experience.
					if(showGirl.getLevel() > ShowGirlUtil.getFullLev(replaceShowgirl.getSublimate()) || (showGirl.getLevel() == ShowGirlUtil.getFullLev(replaceShowgirl.getSublimate()) 
							&& showGirl.getExperience() - ShowGirlUtil.getCurrentLevelTotalExp(showGirl.getLevel()) > replaceShowgirl.getExperience() - ShowGirlUtil.getCurrentLevelTotalExp(replaceShowgirl.getLevel()))) {
						msgDialog.setMessage(String.format("由于" + "%1$s" + "的等级及经验高于" + "%2$s" +"的等级上限，"+ "%3$s" +"最多只能变为" + "%4$d" +"级0经验，若要继续置换请输入<font color=\"#FFFF00\">OK</font>确认", 
								showGirl.getShowGirlRaw().getColorName(), replaceShowgirl.getShowGirlRaw().getColorName(), replaceShowgirl.getShowGirlRaw().getColorName(), ShowGirlUtil.getFullLev(replaceShowgirl.getSublimate())));
						// Empty text prepares the input box where the player must type OK.
						msgDialog.setEditText("");
						isOverLimitedValue = true;
					} else if (replaceShowgirl.getLevel() > ShowGirlUtil.getFullLev(showGirl.getSublimate()) || (replaceShowgirl.getLevel() == ShowGirlUtil.getFullLev(showGirl.getSublimate())
							&& replaceShowgirl.getExperience() - ShowGirlUtil.getCurrentLevelTotalExp(replaceShowgirl.getLevel()) > showGirl.getExperience() - ShowGirlUtil.getCurrentLevelTotalExp(showGirl.getLevel()))) {
						// Mirror check with the roles swapped; it runs only when the first check
						// fails, so at most one capped girl is reported.
						msgDialog.setMessage(String.format("由于" + "%1$s" + "的等级及经验高于" + "%2$s" +"的等级上限，"+ "%3$s" +"最多只能变为" + "%4$d" +"级0经验，若要继续置换请输入<font color=\"#FFFF00\">OK</font>确认", 
								replaceShowgirl.getShowGirlRaw().getColorName(), showGirl.getShowGirlRaw().getColorName(), showGirl.getShowGirlRaw().getColorName(), ShowGirlUtil.getFullLev(showGirl.getSublimate())));
						msgDialog.setEditText("");
						isOverLimitedValue = true;
					} else {
						// No cap is hit: each girl simply takes the other's level and in-level
						// experience.
						msgDialog.setMessage(String.format("确定要消耗1金币进行等级和经验的置换吗？\n" + 
								"置换之后%1$s变为%2$d级%3$d经验\n" +
								"%4$s变为%5$d级%6$d经验", replaceShowgirl.getShowGirlRaw().getColorName(), showGirl.getLevel(), getCurrentLevelExperience(showGirl),
								showGirl.getShowGirlRaw().getColorName(), replaceShowgirl.getLevel(), getCurrentLevelExperience(replaceShowgirl)));
						isOverLimitedValue = false;
					}
					msgDialog.setConfirm("置换").setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Capped swaps need the typed word before anything is sent.
							if (isOverLimitedValue) {
								// Lower-cased here and trimmed below, so an input such as "Ok " is
								// accepted.
								String name = msgDialog.getEditString().toLowerCase();
								//去掉刚输入的信息中的空格
								name = name.trim();
								if ("ok".equals(name)) {
									int showgirlExp = getCurrentLevelExperience(showGirl);
									int replaceShowgirlExp = getCurrentLevelExperience(replaceShowgirl);
									int showgirlLevel = showGirl.getLevel();
									int replaceShowgirlLevel = replaceShowgirl.getLevel();
									// The capped numbers are rebuilt with a level-only >= test, so
									// a girl exactly at the cap is shown with 0 experience.
									// showgirlLevel and showgirlExp are what the partner receives,
									// since the message prints them under her name.
									if (showGirl.getLevel() >= ShowGirlUtil.getFullLev(replaceShowgirl.getSublimate())) {
										showgirlExp = 0;
										showgirlLevel = ShowGirlUtil.getFullLev(replaceShowgirl.getSublimate());
									} else if (replaceShowgirl.getLevel() >= ShowGirlUtil.getFullLev(showGirl.getSublimate())) {
										replaceShowgirlExp = 0;
										replaceShowgirlLevel = ShowGirlUtil.getFullLev(showGirl.getSublimate());
									}
									msgDialog.setMessage(String.format("确定要消耗1金币进行等级和经验的置换吗？\n" + 
											"置换之后%1$s变为%2$d级%3$d经验\n" +
											"%4$s变为%5$d级%6$d经验", replaceShowgirl.getShowGirlRaw().getColorName(), showgirlLevel, showgirlExp,
											showGirl.getShowGirlRaw().getColorName(), replaceShowgirlLevel, replaceShowgirlExp));
									msgDialog.setEditText(null);
									
									// A new listener on the confirm control makes the next press
									// send the swap instead of checking the text again.
									msgDialog.setConfirm("").setOnClickListener(new OnClickListener() {
										
										@Override
										public void onClick(View arg0) {
											// Request 4616 carries the main girl's id first, then
											// the partner's.
											GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4616, showGirl.getId(), replaceShowgirl.getId()), 14616);
											msgDialog.close();
										}
									});
								} else {
									// Wrong text only shows a toast; nothing is sent and this
									// handler does not close the dialog.
									ToastMgr.getInstance().showToast("输入错误，请重新输入");
									return;
								}
								
							} else {
								// Uncapped swaps are sent on the first confirm.
								GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4616, showGirl.getId(), replaceShowgirl.getId()), 14616);
								msgDialog.close();
							}
						}
					});
					msgDialog.showAuto();
				}
				
			}
		});

		setController(new LevelReplaceViewController(this));
	}

	@Override
	public void init() {
		if(showGirlList != null)
			showGirlList.clear();
		//得到参战美女的id
		for(int i = 0; i < GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getFormation().length; i++) {
			hasConferedShowgirlIds.add(GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getFormation()[i]);
		}
		showGirlList = ShowGirlUtil.conferSort();
	}

	@Override
	public void showLevelReplaceShowgirlInfo(ShowGirl showGirl) {
		this.showGirl = showGirl;
		// The selection tracker starts at the main girl, so the first grid tap always counts as a
		// new selection.
		checkedShowgirlId = showGirl.getId();
		// Passing true draws the left side and puts the unknown frame on the right until a partner
		// is picked.
		showGirlInfo(showGirl, true);
		showGirlView.setShowGirlInfo(showGirl);
		
	}
	
	public void initShowgirlList() {
		// Earlier rows are removed so repeated calls rebuild the grid from scratch.
		showgirlListParent.removeAllViews();
		LinearLayout ll_container = new LinearLayout(getContext());
		// One RelativeLayout params object is shared by every cell; each row converts it into its
		// own LinearLayout params when the cell is added.
		RelativeLayout.LayoutParams lpHead = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		ll_container.setOrientation(LinearLayout.HORIZONTAL);
		// 将例表显示出来
		for (int i = 0; i < showGirlList.size(); i++) {
			final ShowGirl tempShowGirl = showGirlList.get(i);
			final int showgirlId = tempShowGirl.getId();
			// The main girl is skipped, since she cannot be swapped with herself.
			if (showgirlId != showGirl.getId()) {
				LinearLayout ll = new LinearLayout(getContext());
				ll.setOrientation(LinearLayout.VERTICAL);

				ImageView iv = new ImageView(getContext());
				// Head size is 74 px by default, 50 dp in high definition mode, and 50 px when
				// Common.getTypes() is 1.
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						74, 74);
				if (ClientConfig.isHighDefinitionMode()) {
					layoutParams.width = ClientConfig.dip2px(50);
					layoutParams.height = ClientConfig.dip2px(50);
				} else if (Common.getTypes() == 1){
					layoutParams.width = 50;
					layoutParams.height = 50;
				}
				iv.setLayoutParams(layoutParams);
				iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
				// The id travels on the tag and is parsed back in the click handler.
				iv.setTag(showgirlId);
				
				TextView titleTv = new TextView(getContext());
				TextView levelTv = new TextView(getContext());
				
				iv.setBackgroundDrawable(new BitmapDrawable(getResources(),ShowGirlHeadImageMgr.getInstance().getData(
						tempShowGirl.getShowGirlRaw().getHeadId())));
				
				// Formation members show a frame image over the head; other heads start bare.
				if (hasConferedShowgirlIds.contains(showgirlId)) {
					iv.setImageResource(R.drawable.showgirl_new_frame_normal);
				}
				titleTv.setText(Html.fromHtml(tempShowGirl.getShowGirlRaw().getColorName()));
				titleTv.setTextColor(Color.parseColor("#fffbcc"));
				titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
				if (ClientConfig.isHighDefinitionMode()) {
					titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ClientConfig.dip2px(9));
				} else if (Common.getTypes() == 1){
					titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
				}
				titleTv.setGravity(Gravity.CENTER);
			
				levelTv.setText(String.format("LV:%s", tempShowGirl.getLevel()));
				levelTv.setTextColor(Color.parseColor("#fffbcc"));
				levelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
				if (ClientConfig.isHighDefinitionMode()) {
					levelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ClientConfig.dip2px(9));
				} else if (Common.getTypes() == 1){
					levelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
				}
				levelTv.setGravity(Gravity.CENTER);
				
				ll.addView(iv);
				ll.addView(titleTv);
				ll.addView(levelTv);
				ll.setLayoutParams(lpHead);
				ll_container.addView(ll);
				// The size rules are applied again to the params the head holds after being added
				// to its cell.
				LinearLayout.LayoutParams ll2 = (LinearLayout.LayoutParams) iv
						.getLayoutParams();
				ll2.width = 74;
				ll2.height = 74;
				if (ClientConfig.isHighDefinitionMode()) {
					ll2.width = ClientConfig.dip2px(50);
					ll2.height = ClientConfig.dip2px(50);
				} else if (Common.getTypes() == 1){
					ll2.width = 50;
					ll2.height = 50;
				}
				ll.setGravity(Gravity.CENTER);
				// This cast works because adding ll to the row replaced its RelativeLayout params
				// with LinearLayout ones.
				LinearLayout.LayoutParams aps = (LinearLayout.LayoutParams) ll.getLayoutParams();
				aps.setMargins(0, 0, 10, 5);
				if (Common.getTypes() == 1){
					aps.setMargins(0, 0, 5, 5);
				}
				// Rows hold five cells: a full row is attached and a new one started. For example,
				// 12 other girls give rows of 5, 5 and 2, while exactly 10 leave an empty row for
				// the final add.
				if (ll_container.getChildCount() == 5) {
					showgirlListParent.addView(ll_container);
					// 创建新行
					ll_container = new LinearLayout(getContext());
					ll_container.setOrientation(LinearLayout.HORIZONTAL);

				}

				iv.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						ImageView item = (ImageView) v;
	
						int showgirlId = Integer.parseInt(item.getTag()
								.toString());
						// The first tap only records the view; after that, the previously selected
						// head loses its highlight when a different head is tapped.
						if (checkedShowgirl == null)
							checkedShowgirl = item;
						else if (showgirlId != checkedShowgirlId) {
							if (hasConferedShowgirlIds.contains(checkedShowgirlId)) {
								checkedShowgirl.setImageResource(R.drawable.showgirl_new_frame_normal);
							} else {
								checkedShowgirl.setImageDrawable(null);
							}
						}

						// Tapping the selected head toggles it. Select A, tap A (count 1,
						// highlight and preview cleared), then tap A again (count 2, selected
						// again, count back to 0).
						if (showgirlId == checkedShowgirlId) {
							//点击的是同一个美女，切换其选中状态
							sameImageClickCount++;
							
							if (hasConferedShowgirlIds.contains(checkedShowgirlId)) {
								checkedShowgirl.setImageResource(R.drawable.showgirl_new_frame_normal);
							} else {
								item.setImageDrawable(null);
							}
							resetShowgirlInfo();
							if(sameImageClickCount % 2 == 0) {
								if (hasConferedShowgirlIds.contains(showgirlId)) {
									item.setImageResource(R.drawable.showgirl_new_frame_active);
								} else {
									item.setImageResource(R.drawable.showgirl_frame);
								}
								sameImageClickCount = 0;
								replaceShowgirl = GameModel
										.getInstance()
										.getModelDataRoot()
										.getShowGirlModelData().getShowGirl(
												Integer.parseInt(item.getTag()
														.toString()));
								showGirlInfo(replaceShowgirl, false);
								showGirlView.setShowGirlInfo(replaceShowgirl);
							}
						} else {
							// A different head becomes the new selection and partner.
							if (hasConferedShowgirlIds.contains(showgirlId)) {
								item.setImageResource(R.drawable.showgirl_new_frame_active);
							} else {
								item.setImageResource(R.drawable.showgirl_frame);
							}
							
							ShowGirl showGirl = GameModel
									.getInstance().getModelDataRoot()
									.getShowGirlModelData()
									.getShowGirl(showgirlId);
							// replaceShowgirl is set before showGirlInfo because that method reads
							// the field for its after-swap levels.
							replaceShowgirl = showGirl;
							showGirlInfo(showGirl, false);
							showGirlView.setShowGirlInfo(showGirl);
							
							checkedShowgirlId = showgirlId;
							checkedShowgirl = item;
						}
					}
				});
			}
		}

		showgirlListParent.addView(ll_container);
	}
	
	/**
	 * Fills the left (main girl) or right (partner) side of the preview. The right side also
	 * writes both after-swap levels: the main girl gets the partner's level cut to her own cap,
	 * and the partner gets the main girl's level cut to the partner's cap. For example, a main
	 * girl at 70 with a partner cap of 60 shows 60级 for the partner.
	 */
	private void showGirlInfo(final ShowGirl showgirl,final boolean isFront) {
		if (isFront) {
			showgirlHeadFront.setImageBitmap(ShowGirlHeadImageMgr.getInstance().getData(showgirl.getShowGirlRaw().getHeadId()));//自己要置换的美女的头像
			showgirlNameFront.setText(Html.fromHtml(showgirl.getShowGirlRaw().getColorName()));//自己的名字
			showgirlLevelReplaceLevelBefore1.setText(String.format("%1$d级", showgirl.getLevel()));
			showgirlHeadBehind.setImageResource(R.drawable.showgirl_incorporate_unknown_frame);
		} else {
			showgirlHeadBehind.setImageBitmap(ShowGirlHeadImageMgr.getInstance().getData(showgirl.getShowGirlRaw().getHeadId()));//被置换美女的头像
			showgirlNameBehind.setText(Html.fromHtml(showgirl.getShowGirlRaw().getColorName()));//被置换美女的名字
			showgirlLevelReplaceLevelBefore2.setText(String.format("%1$d级", showgirl.getLevel()));
			// Reads the fields, so showGirl and replaceShowgirl must both be set before a call
			// with false.
			if (replaceShowgirl.getLevel() > ShowGirlUtil.getFullLev(showGirl.getSublimate())) {
				showgirlLevelReplaceLevelAfter1.setText(String.format("%1$d级", ShowGirlUtil.getFullLev(showGirl.getSublimate())));
			} else {
				showgirlLevelReplaceLevelAfter1.setText(String.format("%1$d级", showgirl.getLevel()));
			}
			if (showGirl.getLevel() > ShowGirlUtil.getFullLev(replaceShowgirl.getSublimate())) {
				showgirlLevelReplaceLevelAfter2.setText(String.format("%1$d级", ShowGirlUtil.getFullLev(replaceShowgirl.getSublimate())));
			} else {
				showgirlLevelReplaceLevelAfter2.setText(String.format("%1$d级", showGirl.getLevel()));
			}
		}
	}
	
	/**
	 * 返回当前美女升到当前等级的经验值
	 */
	private int getCurrentLevelExperience(ShowGirl showGirl) {
		// Subtracts the cumulative experience needed for the current level; a level total of 1000
		// and experience of 1250 give 250, the progress inside the level.
		int currentLevelExp = ShowGirlUtil.getCurrentLevelTotalExp(showGirl.getLevel());
		return (int)(showGirl.getExperience() - currentLevelExp);
	}
	
	/**
	 * 重置被置换美女的信息
	 */
	private void resetShowgirlInfo() {
		showgirlHeadBehind.setImageResource(R.drawable.showgirl_incorporate_unknown_frame);
		showgirlNameBehind.setText("");
		showgirlLevelReplaceLevelBefore2.setText("");
		showgirlLevelReplaceLevelAfter1.setText("");
		showgirlLevelReplaceLevelAfter2.setText("");
		// With replaceShowgirl null, the swap button refuses until a new head is picked.
		replaceShowgirl = null;
		// The large portrait falls back to the main girl.
		showGirlView.setShowGirlInfo(showGirl);
	}
	
	@Override
	public void startReplaceSuccessAnim() {
		showgirlReplaceAnim.setBackgroundResource(R.anim.co_optation_anim);
		// An earlier animation that is still running is stopped before its reference is replaced.
		if (animationDrawable != null && animationDrawable.isRunning()) {
			animationDrawable.stop();
		}
		// The cast relies on the background set above being a frame animation resource.
		animationDrawable = (AnimationDrawable)showgirlReplaceAnim.getBackground();
		animationDrawable.start();
		// The result dialog follows 860 ms after the animation starts.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				showReplaceSuccessMsg();
			}
		}, 860);
	}

	@Override
	public void showReplaceSuccessMsg() {
		final MsgDialog msgDialog = MsgDialog.getInstance();
		// Applies the same level-and-experience capping test as the button's first dialog, not the
		// level-only >= test used after a typed OK.
		int showgirlExp = getCurrentLevelExperience(showGirl);
		int replaceShowgirlExp = getCurrentLevelExperience(replaceShowgirl);
		int showgirlLevel = showGirl.getLevel();
		int replaceShowgirlLevel = replaceShowgirl.getLevel();
		if(showGirl.getLevel() > ShowGirlUtil.getFullLev(replaceShowgirl.getSublimate()) || (showGirl.getLevel() == ShowGirlUtil.getFullLev(replaceShowgirl.getSublimate()) 
				&& showGirl.getExperience() - ShowGirlUtil.getCurrentLevelTotalExp(showGirl.getLevel()) > replaceShowgirl.getExperience() - ShowGirlUtil.getCurrentLevelTotalExp(replaceShowgirl.getLevel()))) {
			showgirlExp = 0;
			showgirlLevel = ShowGirlUtil.getFullLev(replaceShowgirl.getSublimate());
		} else if (replaceShowgirl.getLevel() > ShowGirlUtil.getFullLev(showGirl.getSublimate()) || (replaceShowgirl.getLevel() == ShowGirlUtil.getFullLev(showGirl.getSublimate())
				&& replaceShowgirl.getExperience() - ShowGirlUtil.getCurrentLevelTotalExp(replaceShowgirl.getLevel()) > showGirl.getExperience() - ShowGirlUtil.getCurrentLevelTotalExp(showGirl.getLevel()))) {
			replaceShowgirlExp = 0;
			replaceShowgirlLevel = ShowGirlUtil.getFullLev(showGirl.getSublimate());
		}
		// The partner's name is paired with the values derived from the main girl, and the main
		// girl's name with the partner's values.
		msgDialog.setMessage(String.format("置换成功，%1$s变为%2$d级%3$d经验，" +
				"%4$s变为%5$d级%6$d经验！", replaceShowgirl.getShowGirlRaw().getColorName(), showgirlLevel, showgirlExp,
				showGirl.getShowGirlRaw().getColorName(), replaceShowgirlLevel, replaceShowgirlExp));
		msgDialog.setConfirm("").setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				msgDialog.close();
				// Pressing confirm also clears the child window and sends message -5207 with the
				// partner's id.
				GameMain.getInstance().getGameStage().setChildWindow(null, true);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-5207, replaceShowgirl.getId()));
			}
		});
		msgDialog.setCancel(null);
		msgDialog.show();
	}
}
