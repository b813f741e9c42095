/*
 * Shows the player's ShowGirl entries as a two-column grid of head thumbnails and lets the user
 * drag one into either of two slots, then combine the pair or disband the selected entry through
 * server messages once local checks and a confirmation dialog pass. Thumbnails, slots and the
 * ScrollView send touches to one GestureDetector; its onScroll moves a floating drag image and
 * hit-tests the slots, and endDrag on ACTION_UP commits the drop. Slots, thumbnails and the drag
 * image share one tag format, "showgirl_<id>", where an id above zero means a real entry. The
 * public methods are the outside entry points, and generateShowgirlId must run before the delayed
 * callback that startAnim posts.
 */
package com.pelmebex.sanguo.view.harem.incorporate;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.harem.ShowGirlUtil;
import com.pelmebex.sanguo.view.harem.showgirl.ShowGirlView;

import java.util.ArrayList;
import java.util.List;

public class IncorporateView extends GameViewBase<IIncorporateView> implements IIncorporateView, GestureDetector.OnGestureListener {
	
	/**
	 * Holds one horizontal LinearLayout per grid row, with two thumbnails per row, rebuilt by
	 * showGirlList.
	 */
	private LinearLayout incorporateShowGirlList = null;
	private TextView incorporateNum = null;
	private ScrollView incorporateParent = null;
	private RelativeLayout incorporateShowgirlParent = null;
	/**
	 * Result preview frame; showIncorporateShowgirl fills it and endDrag resets its background.
	 */
	private ImageView incorporateShowgirl = null;
	/**
	 * Slot 1 gets view id 1 in onFinishInflate, and endDrag uses that id to tell which slot
	 * received a drop.
	 */
	private ImageView incorporateShowgirl1 = null;
	private ImageView incorporateShowgirl2 = null;
	/**
	 * Floating copy of the touched thumbnail; while dragging it is VISIBLE and its tag names the
	 * dragged entry, and endDrag returns it to INVISIBLE with a null tag.
	 */
	private ImageView inCorporateDrag = null;
	private Button incorporate = null;
	private Button incorporateDisband = null;
	private Button incorporateSublimate = null;
	private ShowGirlView showGirlView = null;
	private List<ShowGirl> showGirlList = new ArrayList<ShowGirl>();
	/**
	 * Last thumbnail touched in the grid, kept so its frame can be reset when another one is
	 * touched.
	 */
	private ImageView selectedImage = null;
	/**
	 * Slot currently under the finger during a drag, or null; onScroll sets it and endDrag reads
	 * it.
	 */
	private ImageView incorporateImage = null;
	/**
	 * Thumbnail selected when the grid is first built; it stays set across rebuilds until
	 * refreshFormation clears it, so rebuilt thumbnails are compared with it by tag rather than by
	 * identity.
	 */
	private ImageView firstImage = null;
	private ImageView lastImage = null;
	private ImageView incorporateAnimImage = null;
	private AnimationDrawable animationDrawable = null;
	private ShowGirl currentShowGirl = null;
	/**
	 * Set by disband and read by its confirm button, so the dialog asks for typed confirmation for
	 * a quality-5 entry.
	 */
	private boolean isFiveLevelShowgirl = false;
	/**
	 * Set by incorporate when either slot holds a quality-5 entry, and read by that dialog's
	 * confirm button.
	 */
	private boolean isFiveLevelShowgirlIncorporate = false;
	private GestureDetector gestureDetector = null;
	private Handler handler = new Handler();
	/**
	 * Id kept by generateShowgirlId for the callback that startAnim posts.
	 */
	private int showgirlId = 0;
	/**
	 * Offsets subtracted from raw touch coordinates in onScroll, so the drag image's margins stay
	 * relative to a centred 800x480 layout.
	 */
	private int differX = 0;
	private int differY = 0;
	/**
	 * Clamping bounds for the drag image's top-left margin in onScroll.
	 */
	private int dragmaxL = 0;
	private int dragmaxR = 0;
	private int dragmaxT = 0;
	private int dragmaxB = 0;
	/**
	 * Ids read from the model and used by isConfered; refreshFormation replaces the array.
	 */
	private int[] formation;

	public IncorporateView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IncorporateView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public IncorporateView(Context context) {
		super(context);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

	/**
	 * 绑定控件
	 * <p>此初始化方法在onFinishInflate中进行</p>
	 */
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Works out drag offsets and bounds before any view lookup; for a 960x540 screen over
		// 854x480 this gives differX = (960-800)/2 = 80 and differY = (540-480)/2 = 30.
		int screenWidth = ClientConfig.getScreenWidth();
		int screenHeight = ClientConfig.getScreenHeight();
		if(ClientConfig.isOver854x480()) {
			differX = (screenWidth - 800)/2;
			differY = (screenHeight - 480)/2;
		}
		dragmaxL = 0;
		dragmaxR = screenWidth;
		dragmaxT = 0;
		dragmaxB = (screenHeight - 34);
		// On screens over 800x480 the drag area is clamped to the fixed 800x410 content, which
		// overrides the screen-based right and bottom bounds set above.
		if (ClientConfig.isOver800x480()) {
			dragmaxR = 800;
			dragmaxB = 410;
		}
		// High-definition mode drops the centring offsets and uses the full screen width, leaving
		// 50 dp free at the bottom, overriding both earlier branches.
		if(ClientConfig.isHighDefinitionMode()){
			differX = 0;
			differY = 0;
			dragmaxL = 0;
			dragmaxR = screenWidth;
			dragmaxT = 0;
			dragmaxB = (screenHeight - ClientConfig.dip2px(50));
		}
		incorporateShowGirlList = (LinearLayout)findViewById(R.id.showgirlIncorporate_llConferList);
		incorporateNum = (TextView)findViewById(R.id.showgirlIncorporate_tvNum);
		incorporateParent = (ScrollView)findViewById(R.id.showgirlIncorporate_svParent);
		incorporateShowgirlParent = (RelativeLayout)findViewById(R.id.showgirl_rlParent);
		// The ScrollView listener feeds the gesture detector and ends a drag on release; it
		// receives the moves of drags that start on a thumbnail, because the thumbnail listener
		// returns false.
		incorporateParent.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View view, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP) {
					endDrag(event);
				}
				return gestureDetector.onTouchEvent(event);
			}
		});
		incorporateShowgirl = (ImageView)findViewById(R.id.showgirl_ivIncorporate);
		incorporateShowgirl1 = (ImageView)findViewById(R.id.showgirl_ivIncorporate1);
		// Fixed id 1 lets endDrag recognise this slot when it is the drop target.
		incorporateShowgirl1.setId(1);
		// Touching a filled slot highlights it, shows its entry and, if no drag is running, loads
		// the drag image with its picture, tag and size, so dragging can move it to the other slot
		// or drop it outside to empty it.
		incorporateShowgirl1.setOnTouchListener(new OnTouchListener() {
			
			public boolean onTouch(View view, MotionEvent event) {
				ImageView showgirlImg = (ImageView)view;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Only slots with an id above zero react; empty slots carry tags such as
					// "showgirl_-1" or "showgirl_0".
					if (Integer.parseInt(showgirlImg.getTag().toString().split("_")[1]) > 0) {
						showgirlSelected(showgirlImg, incorporateShowgirl2);
						setShowgirlInfo(showgirlImg);
						if (inCorporateDrag.getVisibility() == View.INVISIBLE) {
							inCorporateDrag.setBackgroundDrawable(showgirlImg.getBackground());
							inCorporateDrag.setTag(showgirlImg.getTag());
							Log.i("IncorporateView", showgirlImg.getTag().toString());
							RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(showgirlImg.getWidth(),
									showgirlImg.getHeight());
							inCorporateDrag.setLayoutParams(params);
						}
					}
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					endDrag(event);
				}
				return gestureDetector.onTouchEvent(event);
			}
		});
		incorporateShowgirl2 = (ImageView)findViewById(R.id.showgirl_ivIncorporate2);
		incorporateShowgirl2.setOnTouchListener(new OnTouchListener() {
			
			public boolean onTouch(View view, MotionEvent event) {
				ImageView showgirlImg = (ImageView)view;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (Integer.parseInt(showgirlImg.getTag().toString().split("_")[1]) > 0) {
						// Same as slot 1 with the roles of the two slots swapped.
						showgirlSelected(showgirlImg, incorporateShowgirl1);
						setShowgirlInfo(showgirlImg);
						if (inCorporateDrag.getVisibility() == View.INVISIBLE) {
							inCorporateDrag.setBackgroundDrawable(showgirlImg.getBackground());
							inCorporateDrag.setTag(showgirlImg.getTag());
							Log.i("IncorporateView", showgirlImg.getTag().toString());
							RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(showgirlImg.getWidth(),
									showgirlImg.getHeight());
							inCorporateDrag.setLayoutParams(params);
						}
					}
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					endDrag(event);
				}
				return gestureDetector.onTouchEvent(event);
			}
		});
		// Fixed id 2 lets endDrag recognise this slot when it is the drop target.
		incorporateShowgirl2.setId(2);
		incorporateAnimImage = (ImageView)findViewById(R.id.showgirl_ivAnimation);
		// The drag image is found after the slot listeners are registered; this works because
		// those listeners read the field only when a touch arrives.
		inCorporateDrag = (ImageView)findViewById(R.id.showgirl_ivDrag);
		incorporate = (Button)findViewById(R.id.showgirl_btnIncorporate);
		incorporate.setOnClickListener(new OnClickListener() {
			
			public void onClick(View view) {
				incorporate();
			}
		});
		incorporateDisband = (Button)findViewById(R.id.showgirl_btnDisband);
		incorporateDisband.setOnClickListener(new OnClickListener() {
			
			public void onClick(View view) {
				disband();
			}
		});
		incorporateSublimate = (Button) findViewById(R.id.showgirl_btnSublimate);
		// Hidden here; the click handler below applies its own eligibility checks.
		incorporateSublimate.setVisibility(View.GONE);
		incorporateSublimate.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// Runs the checks in order and shows the first one that fails; for example, with
				// two sublimations done the entry needs level 2*10+100 = 120, and the toast names
				// sublimation 3.
				boolean sublimable = false;
				if (currentShowGirl == null) {
					ToastMgr.getInstance().showToast("请选定要进行升华的秀女");
				} else if (currentShowGirl.getShowGirlRaw().getQuanlity() < 4) {
					ToastMgr.getInstance().showToast("只有4星5星秀女才可升华");
				} else if (currentShowGirl.getShowGirlRaw().getQuanlity() == 4 && currentShowGirl.getSublimate() == 3) {
					ToastMgr.getInstance().showToast("4星秀女升华上限为+3，该秀女已达升华上限");
				} else if (currentShowGirl.getShowGirlRaw().getQuanlity() == 5 && currentShowGirl.getSublimate() == 10) {
					ToastMgr.getInstance().showToast("5星秀女升华上限为+10，该秀女已达升华上限");
				} else if (currentShowGirl.getLevel() < currentShowGirl.getSublimate() * 10 + 100) {
					ToastMgr.getInstance().showToast(String.format("第%1$d次升华需要秀女达到%2$d级", (currentShowGirl.getSublimate() + 1), (currentShowGirl.getSublimate() * 10 + 100)));
				} else {
					sublimable = true;
				}
				if (sublimable) {
					// Opens the sublimation page as a child window and then posts the current
					// entry to the main thread with message code -5204.
					PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
					pageCard.addCard("升华", R.layout.harem_sublime_view);
					pageCard.selectCard(R.layout.harem_sublime_view);
					pageCard.setPageCardType(1);
					GameMain.getInstance().getGameStage().setChildWindow(pageCard, true);
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(
							-5204, currentShowGirl));
				}
				
			}
		});

		showGirlView = (ShowGirlView)findViewById(R.id.showgirlIncorporate_showgirl);
		// The formation must be loaded before showGirlList, because building the grid calls
		// isConfered, which reads it.
		formation = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getFormation();
		showGirlList();
		// The detector is created after the listeners that use it; they touch it only when events
		// arrive, which happens after inflation.
		gestureDetector = new GestureDetector(this);
		setController(new IncorporateViewController(this));
	}
	
	/**
	 * Puts the slot frame on importantFrame (if it holds an entry) and clears secondFrame's, then
	 * redraws every grid thumbnail: the one matching importantFrame gets an active frame, the one
	 * matching secondFrame a normal combine frame, and the rest the formation frame or none.
	 */
	private void showgirlSelected(ImageView importantFrame, ImageView secondFrame) {
		if (Integer.parseInt(importantFrame.getTag().toString().split("_")[1]) > 0) {
			importantFrame.setImageResource(R.drawable.showgirl_frame);
			secondFrame.setImageDrawable(null);
		}
		for (int i = 0; i < incorporateShowGirlList.getChildCount(); i++) {
			LinearLayout children = (LinearLayout)incorporateShowGirlList.getChildAt(i);
			for (int j = 0; j < children.getChildCount(); j++) {
				ImageView child = (ImageView)children.getChildAt(j);
				boolean isConfered = isConfered(getShowgirlId(child));
				// Thumbnails are matched to slots by tag string, because each slot copies the tag
				// of the thumbnail dropped into it.
				if (importantFrame.getTag().equals(child.getTag())) {
					if (isConfered) {
						child.setImageResource(R.drawable.showgirl_combine_frame_active);
					} else {
						child.setImageResource(R.drawable.showgirl_frame_active);
					}
				} else if (secondFrame.getTag().equals(child.getTag())) {
					if (isConfered) {
						child.setImageResource(R.drawable.showgirl_combine_frame_normal);
					} else {
						child.setImageResource(R.drawable.showgirl_frame_normal);
					}
				} else {
					if (isConfered) {
						child.setImageResource(R.drawable.showgirl_new_frame_normal);
					} else {
						child.setImageDrawable(null);
					}
				}
			}
			
		}
	}

	/**
	 * Parses the number after the underscore in a "showgirl_<id>" tag; a tag without an underscore
	 * or a number makes this throw.
	 */
	private int getShowgirlId(ImageView child) {
		return Integer.parseInt(child.getTag().toString().split("_")[1]);
	}
	
	/**
	 * Reads both slot ids from their tags and runs the checks in order: list below 80, both slots
	 * filled, both level 20 or lower, neither bound, neither in the formation. Only then does it
	 * open the confirmation dialog that sends protocol 4605 with both ids.
	 */
	private void incorporate() {
		final MsgDialog msgDialog;
		final int showgirlId1 = Integer.parseInt(incorporateShowgirl1.getTag().toString().split("_")[1]);
		final int showgirlId2 = Integer.parseInt(incorporateShowgirl2.getTag().toString().split("_")[1]);
		if (showGirlList.size() < 80) {
			if (showgirlId1 > 0 && showgirlId2 > 0) {
				if (GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirl(showgirlId1).getLevel() <= 20 &&
						GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirl(showgirlId2).getLevel() <= 20) {
					// If either entry has quality 5, the flag below makes the confirm button
					// demand typed confirmation.
					if (GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirl(showgirlId1).getShowGirlRaw().getQuanlity() == 5 ||
							GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirl(showgirlId2).getShowGirlRaw().getQuanlity() == 5) {
						isFiveLevelShowgirlIncorporate = true;
					} else {
						isFiveLevelShowgirlIncorporate = false;
					}
					if (!isBind(showgirlId1) && !isBind(showgirlId2)) {
						if (!isConfered(showgirlId1) && !isConfered(showgirlId2)) {
							msgDialog = MsgDialog.getInstance();
							// The dialog names both entries using raw data looked up with each id
							// divided by 1000, the same key setShowgirl uses.
							msgDialog.setMessage(String.format("%1$s和%2$s将会消失并生成一个新的秀女（新秀女为1级），是否要进行合璧？", 
									ShowGirlRawDataMgr.getInstance().getData(showgirlId1 / 1000).getColorName(),
									ShowGirlRawDataMgr.getInstance().getData(showgirlId2 / 1000).getColorName()));
							// For a quality-5 pair the message is replaced and an edit field is
							// added, so the user must type OK.
							if (isFiveLevelShowgirlIncorporate) {
								msgDialog.setMessage("有5星秀女将被合璧并消失，请输入<font color=\"#FFFF00\">OK</font>确认合璧");
								msgDialog.setEditText("");
							}
							msgDialog.setConfirm("合璧").setOnClickListener(new OnClickListener() {
								
								public void onClick(View v) {
									if (isFiveLevelShowgirlIncorporate) {
										// Input is lower-cased and trimmed before the compare, so
										// " Ok " is accepted; on a mismatch the dialog stays open
										// with a toast.
										String strOk = msgDialog.getEditString().toLowerCase();
						                strOk = strOk.trim();
						                if ("ok".equals(strOk)) {
						                	GameMain.getInstance().sendMsgToServer(
													ProtocolDefine.makeProtocolMsg(4605, showgirlId1, showgirlId2),
													14605);
											msgDialog.close();
						                } else {
						                	ToastMgr.getInstance().showToast("输入错误，请重新输入");
						                }
									} else {
										GameMain.getInstance().sendMsgToServer(
												ProtocolDefine.makeProtocolMsg(4605, showgirlId1, showgirlId2),
												14605);
										msgDialog.close();
									}
								}
							});
							msgDialog.setCancel("").setOnClickListener(new OnClickListener() {
								
								public void onClick(View v) {
									msgDialog.close();
								}
							});
							msgDialog.showAuto();
						} else {
							ToastMgr.getInstance().showToast("当前已册封的秀女无法合璧");
						}
					} else {
						ToastMgr.getInstance().showToast("被绑定的秀女无法合璧");
					}
				} else {
					MsgDialog.getInstance().OpenMessage("等级大于20级的秀女无法合璧，请与其他低等级秀女置换后再合璧");
				}
			} else {
				ToastMgr.getInstance().showToast("需要有两名秀女在合璧位上才可合璧");
			}
		} else {
			ToastMgr.getInstance().showToast("秀女列表已满，无法合璧");
		}
	}
	
	/**
	 * Checks the selected entry (none selected, level above 20, bound, in the formation), then
	 * shows the reward in a confirmation dialog that sends protocol 4607 with its id.
	 */
	private void disband() {
		final MsgDialog msgDialog;
		if (currentShowGirl == null) {
			ToastMgr.getInstance().showToast("请选定秀女再遣散");
		} else {
			GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getFormation();
			if (currentShowGirl.getLevel() > 20) {
				ToastMgr.getInstance().showToast("等级超过20级的秀女无法被遣散，请与其他低等级秀女置换后再遣散");
			} else if (currentShowGirl.isBind()) {
				ToastMgr.getInstance().showToast("被绑定的秀女无法遣散");
			} else if (isConfered(currentShowGirl.getId())) {
				ToastMgr.getInstance().showToast("已册封的秀女无法遣散");
			} else {
				msgDialog = MsgDialog.getInstance();
				if (currentShowGirl.getShowGirlRaw().getQuanlity() == 5) isFiveLevelShowgirl = true; else isFiveLevelShowgirl = false;
				// Reward is (int)(500 * (level*quality)^(quality/6)); for level 10 and quality 3
				// that is 500 * 30^0.5, about 2738 silver coins.
				double d = currentShowGirl.getLevel() * currentShowGirl.getShowGirlRaw().getQuanlity();
				double t = (double)currentShowGirl.getShowGirlRaw().getQuanlity() / 6;
				d = Math.pow(d, t);
				int num = 0;
				num = (int)(500 * d);
				String rewardGoodsName = "银币";
				// When getRecall is false, quality 4 and 5 entries get a fixed 10 or 150 picture
				// fragments instead of coins; recalled entries keep the coin amount.
				if (!currentShowGirl.getRecall()) {
					if (currentShowGirl.getShowGirlRaw().getQuanlity() == 4) {
						num = 10;
						rewardGoodsName = "仕女图碎片";
					} else if (currentShowGirl.getShowGirlRaw().getQuanlity() == 5) {
						num = 150; 
						rewardGoodsName = "仕女图碎片";
					}
				}
				msgDialog.setMessage(String.format("%1$s被遣散后会消失并获得%2$s，确定要将其遣散吗？", 
						currentShowGirl.getShowGirlRaw().getColorName(), num + rewardGoodsName));
				
				// As in incorporate, a quality-5 entry replaces the message and adds a field where
				// OK must be typed.
				if (isFiveLevelShowgirl) {
					msgDialog.setMessage(String.format("5星秀女%1$s被遣散后会消失并获得%2$s，请输入OK确认遣散", 
							currentShowGirl.getShowGirlRaw().getColorName(), num + rewardGoodsName));
					msgDialog.setEditText("");
				}
				msgDialog.setConfirm("遣散").setOnClickListener(new OnClickListener() {
					
					public void onClick(View v) {
						// currentShowGirl is read again when the button is pressed, so a change of
						// selection while the dialog is open changes which id is sent.
						if (isFiveLevelShowgirl) {
							String strOk = msgDialog.getEditString().toLowerCase();
			                strOk = strOk.trim();
			                if ("ok".equals(strOk)) {
			                	GameMain.getInstance().sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(4607, currentShowGirl.getId()),
										14607);
								msgDialog.close();
			                } else {
			                	ToastMgr.getInstance().showToast("输入错误，请重新输入");
			                }
						} else {
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(4607, currentShowGirl.getId()),
									14607);
							msgDialog.close();
						}
					}
				});
				msgDialog.setCancel("").setOnClickListener(new OnClickListener() {
					
					public void onClick(View v) {
						msgDialog.close();
					}
				});
				msgDialog.showAuto();
			}
		}
	}
	
	/**
	 * Scans the model's full list instead of the sorted grid list; an id not found counts as not
	 * bound.
	 */
	private boolean isBind(int showGirlId) {
		boolean isBind = false;
		List<ShowGirl> showgirlList = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirlList();
		for (int i = 0; i < showgirlList.size(); i++) {
			if (showGirlId == showgirlList.get(i).getId() && showgirlList.get(i).isBind()) {
				isBind = true;
				break;
			}
		}
		return isBind;
	}
	
	/**
	 * True when the id appears anywhere in the formation array; the grid uses this to pick the
	 * formation frame variants.
	 */
	private boolean isConfered(int showGirlId) {
		boolean isConfered = false;
		for (int i = 0; i < formation.length; i++) {
			if (showGirlId == formation[i]) {
				isConfered = true;
				break;
			}
		}
		return isConfered;
	}
	/**
	 * Sets currentShowGirl and the detail panel from the sorted list entry whose id matches the
	 * frame's tag; if the id is zero or below, or not in the list, nothing changes.
	 */
	private void setShowgirlInfo(ImageView importantFrame) {
		int showgirlId = Integer.parseInt(importantFrame.getTag().toString().split("_")[1]);
		if (showgirlId > 0) {
			for (int i = 0; i < showGirlList.size(); i++) {
				ShowGirl showgirl = showGirlList.get(i);
				if (showgirlId == showgirl.getId()) {
					showGirlView.setShowGirlInfo(showgirl);
					currentShowGirl = showgirl;
				}
			}
		}
	}
	/**
	 * Used when a slot is emptied by dropping outside: the grid thumbnail with the same tag gets
	 * the plain selected frame again, or the formation variant of it.
	 */
	private void changeShowgirlActiveState(ImageView importantFrame) {
		for (int i = 0; i < incorporateShowGirlList.getChildCount(); i++) {
			LinearLayout rows = (LinearLayout)incorporateShowGirlList.getChildAt(i);
			for (int j = 0; j < rows.getChildCount(); j++) {
				ImageView showgirlImg = (ImageView)rows.getChildAt(j);
				if (importantFrame.getTag().equals(showgirlImg.getTag())) {
					if (isConfered(getShowgirlId(importantFrame))) {
						showgirlImg.setImageResource(R.drawable.showgirl_new_frame_active);
					} else {
						showgirlImg.setImageResource(R.drawable.showgirl_frame);
					}
				}
			}
		}
	}
	
	/**
	 * Rebuilds the grid from the sorted list, replaces all old rows and updates the "count/80"
	 * label; with no entries the disband button is hidden and no rows are added.
	 */
	private void showGirlList() {
		showGirlList = ShowGirlUtil.upgradeAndIncorporateSort();
		incorporateNum.setText(showGirlList.size() + "/" + "80");
		LinearLayout conferLayout;
		incorporateShowGirlList.removeAllViews();
		if (showGirlList.size() == 0) {
			incorporateDisband.setVisibility(View.GONE);
		} else {
			// Rows are filled two at a time; an odd index closes the row and the last index
			// flushes a half row, so five entries give rows [0,1], [2,3], [4].
			conferLayout = new LinearLayout(getContext());
			conferLayout.setGravity(Gravity.CENTER_VERTICAL);
			for (int i = 0; i < showGirlList.size(); i++) {
				final ShowGirl showgirl = showGirlList.get(i);
				final ImageView imageView = new ImageView(getContext());
				imageView.setTag("showgirl_" + showgirl.getId());
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.setMargins(3, 3, 3, 3);
				// High-definition mode uses 50 dp thumbnails with 2 dp margins; otherwise type 1
				// uses 48 px with 2 px margins, and any other type keeps wrap-content with 3 px
				// margins.
				if(ClientConfig.isHighDefinitionMode()) {
					lp.width = ClientConfig.dip2px(50);
					lp.height = ClientConfig.dip2px(50);
					lp.setMargins(ClientConfig.dip2px(2), ClientConfig.dip2px(2), ClientConfig.dip2px(2), ClientConfig.dip2px(2));
				} else {
					if(Common.getTypes() == 1) {
						lp.width = 48;
						lp.height = 48;
						lp.setMargins(2, 2, 2, 2);
					}
				}
				imageView.setBackgroundDrawable(new BitmapDrawable(getResources(),
						ShowGirlHeadImageMgr.getInstance().getData(showgirl.getShowGirlRaw().getHeadId())));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setLayoutParams(lp);
				// Only the first entry of the first build (or the first after refreshFormation)
				// becomes firstImage and the current selection.
				if (firstImage == null) {
					firstImage = imageView;
					currentShowGirl = showgirl;
					imageView.setImageResource(R.drawable.showgirl_frame);
					showGirlView.setShowGirlInfo(showgirl);
					if (isConfered(showgirl.getId())) {
						imageView.setImageResource(R.drawable.showgirl_new_frame_active);
					} else {
						imageView.setImageResource(R.drawable.showgirl_frame);
					}
				}
				// On later rebuilds firstImage is the old, detached view, so the thumbnail
				// carrying the same tag gets the selected frame.
				if (firstImage != null && firstImage.getTag().equals(imageView.getTag())) {
					if (isConfered(showgirl.getId())) {
						imageView.setImageResource(R.drawable.showgirl_new_frame_active);
					} else {
						imageView.setImageResource(R.drawable.showgirl_frame);
					}
				} else if (isConfered(showgirl.getId())) {
					imageView.setImageResource(R.drawable.showgirl_new_frame_normal);
				} else {
					imageView.setImageResource(R.drawable.none);
				}
				
				//给图片设定点击事件
				imageView.setOnTouchListener(new OnTouchListener() {
					
					// On touch-down it clears the old firstImage frame, frames this thumbnail
					// according to whether it sits in slot 1, slot 2 or neither, resets the
					// previously touched thumbnail, selects this entry and arms the drag image if
					// no drag is running.
					public boolean onTouch(View v, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							ImageView iv = (ImageView)v;
							//将上一个第一选择框取消，只显示下一个第一选择框
							if (isConfered(Integer.parseInt(firstImage.getTag().toString().split("_")[1]))) {
								firstImage.setImageResource(R.drawable.showgirl_new_frame_normal);
							} else {
								firstImage.setImageDrawable(null);
							}
							boolean isConfered = isConfered(getShowgirlId(iv));
							if (iv.getTag().equals(incorporateShowgirl1.getTag())) {
								if (isConfered) {
									iv.setImageResource(R.drawable.showgirl_combine_frame_active);
								} else {
									iv.setImageResource(R.drawable.showgirl_frame_active);
								}
								incorporateShowgirl1.setImageResource(R.drawable.showgirl_frame);
								incorporateShowgirl2.setImageDrawable(null);
							} else if (iv.getTag().equals(incorporateShowgirl2.getTag())) {
								if (isConfered) {
									iv.setImageResource(R.drawable.showgirl_combine_frame_active);
								} else {
									iv.setImageResource(R.drawable.showgirl_frame_active);
								}
								incorporateShowgirl2.setImageResource(R.drawable.showgirl_frame);
								incorporateShowgirl1.setImageDrawable(null);
							} else {
								if (isConfered) {
									iv.setImageResource(R.drawable.showgirl_new_frame_active);
								} else {
									iv.setImageResource(R.drawable.showgirl_frame);
								}
								incorporateShowgirl1.setImageDrawable(null);
								incorporateShowgirl2.setImageDrawable(null);
							}
							if (selectedImage != null && !selectedImage.getTag().equals(iv.getTag())) {
								if (selectedImage.getTag().equals(incorporateShowgirl1.getTag()) ||
										selectedImage.getTag().equals(incorporateShowgirl2.getTag())) {
									if (isConfered(Integer.parseInt(selectedImage.getTag().toString().split("_")[1]))) {
										selectedImage.setImageResource(R.drawable.showgirl_combine_frame_normal);
									} else {
										selectedImage.setImageResource(R.drawable.showgirl_frame_normal);
									}
								} else {
									if (isConfered(Integer.parseInt(selectedImage.getTag().toString().split("_")[1]))) {
										selectedImage.setImageResource(R.drawable.showgirl_new_frame_normal);
									} else {
										selectedImage.setImageDrawable(null);
									}
								}
								
							}
							selectedImage = iv;
							currentShowGirl = showgirl;
							showGirlView.setShowGirlInfo(showgirl);
							if (inCorporateDrag.getVisibility() == View.INVISIBLE) {
								inCorporateDrag.setBackgroundDrawable(iv.getBackground());
								inCorporateDrag.setTag(iv.getTag());
								Log.i("IncorporateView", iv.getTag().toString());
								RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iv.getWidth(),
										iv.getHeight());
								inCorporateDrag.setLayoutParams(params);
							}
						}
						// Returning false leaves the rest of the gesture to the enclosing
						// ScrollView's listener, which drives the gesture detector and endDrag.
						return false;
					}
				});
				conferLayout.addView(imageView);
				if (i % 2 != 0) {
					incorporateShowGirlList.addView(conferLayout);
					conferLayout = new LinearLayout(getContext());
				} else if (i == (showGirlList.size() - 1)) {
					incorporateShowGirlList.addView(conferLayout);
				}
			}
		}
		
	}
	
	public boolean onDown(MotionEvent arg0) {
		return false;
	}

	public void onShowPress(MotionEvent arg0) {
		
	}

	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	/**
	 * The first scroll after a thumbnail or slot has armed the drag image (given it a tag) shows
	 * it, and then each scroll event moves it and updates which slot it is over.
	 */
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		if (inCorporateDrag.getVisibility() == View.INVISIBLE && inCorporateDrag.getTag() != null) {
			Log.i("ConferView", "e");
			inCorporateDrag.setVisibility(View.VISIBLE);
		}
		if (inCorporateDrag.getVisibility() == View.VISIBLE) {
			Log.i("ConferView", "f");
			int currentX = (int)e2.getRawX();
			int currentY = (int)e2.getRawY();
			int minX = 0;
			int maxX = 0;
			int minY = 0;
			int maxY = 0;
			int[] location = new int[2];
			incorporateShowgirlParent.getLocationInWindow(location);
            minX = location[0];
            minY = location[1];
            maxX = minX + incorporateShowgirlParent.getWidth();
            maxY = 0;
			
            float setX = 0;
    		float setY = 0;
			// The outer test limits hit-testing to the horizontal span of the slot container;
			// outside it any highlighted slot is cleared.
			if (currentX >= minX && currentX <= maxX && currentY >= maxY) {
				// Checks the container's first three children, skipping the one tagged
				// "showgirl_arrow"; each slot's box is grown by 5 px on every side, and the first
				// hit is highlighted and stored.
				for (int i = 0; i < 3; i++) {
					ImageView child = (ImageView)incorporateShowgirlParent.getChildAt(i);
					if (!child.getTag().equals("showgirl_arrow")) {
						child.getLocationInWindow(location);
						minX = location[0] - 5;
						minY = location[1] - 5;
						maxX = minX + child.getWidth();
						maxY = minY + child.getHeight();
						maxX += 5;
						maxY += 5;
						
						if (currentX >= minX && currentX <= maxX && currentY >= minY && currentY <= maxY) {
							child.setImageResource(R.drawable.kuan_inside);
							incorporateImage = child;
							break;
						} else {
							child.setImageDrawable(null);
							incorporateImage = null;
						}
						
					}
				}
			} else if (incorporateImage != null) {
				incorporateImage.setImageDrawable(null);
				incorporateImage = null;
			}
			// The image's top-left is placed 2/3 of its size up and left of the finger, less the
			// centring offsets; for example x 400, width 60 and differX 80 give 400-40-80 = 280,
			// then clamped into [dragmaxL, dragmaxR - width].
			setX = currentX - inCorporateDrag.getWidth() * 2 / 3 -  differX;
    		setY = currentY - inCorporateDrag.getHeight() * 2 / 3 - differY;
    		if(setX <= dragmaxL) setX = dragmaxL;
    		if(setY <= dragmaxT) setY = dragmaxT;
            if(setX >= dragmaxR - inCorporateDrag.getWidth())
            	setX = dragmaxR - inCorporateDrag.getWidth();
            if(setY >= dragmaxB - inCorporateDrag.getHeight())
            	setY = dragmaxB - inCorporateDrag.getHeight();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(inCorporateDrag.getWidth(),
            		inCorporateDrag.getHeight());
            lp.setMargins((int)setX, (int)setY, 0, 0);
            inCorporateDrag.setLayoutParams(lp);
			
		}	
		return false;
	}

	public void onLongPress(MotionEvent arg0) {
		
	}

	public boolean onFling(MotionEvent arg0, MotionEvent arg1, float velocityX,
			float velocityY) {
		Log.i("IncorporateView", "fling");
		return false;
	}
	
	/**
	 * Only acts while a drag is showing. A drop on slot 1 or slot 2 goes to setShowgirl with that
	 * slot as the target; a drop elsewhere of an image dragged out of a slot empties that slot. In
	 * all cases the preview is reset and the drag image is hidden and untagged.
	 */
	private void endDrag(MotionEvent event) {
		if (inCorporateDrag.getVisibility() == View.VISIBLE) {
			if (incorporateImage != null) {
				Log.i("IncorporateView", "id:" + incorporateImage.getId());
				// setShowgirl's second argument is the target, so id 1 passes slot 1 second.
				if (incorporateImage.getId() == 1) {
					setShowgirl(incorporateShowgirl2, incorporateShowgirl1);
				} else if (incorporateImage.getId() == 2) {
					setShowgirl(incorporateShowgirl1, incorporateShowgirl2);
				} 
				
			} else {
				if (inCorporateDrag.getTag().equals(incorporateShowgirl1.getTag())) {
					incorporateShowgirl1.setBackgroundResource(R.drawable.formation_grid_normal);
					// Each emptied slot gets its own negative id, so the two empty slots never
					// have equal tags.
					incorporateShowgirl1.setTag("showgirl_-1");
				} else if (inCorporateDrag.getTag().equals(incorporateShowgirl2.getTag())) {
					incorporateShowgirl2.setBackgroundResource(R.drawable.formation_grid_normal);
					incorporateShowgirl2.setTag("showgirl_-2");
				}
				changeShowgirlActiveState(inCorporateDrag);
			}
			incorporateShowgirl.setBackgroundResource(R.drawable.showgirl_incorporate_unknown_frame);
			inCorporateDrag.setVisibility(View.INVISIBLE);
			inCorporateDrag.setTag(null);
		}
		
	}
	
	/**
	 * secondFrame is the slot dropped on and importantFrame is the other slot. A drag from
	 * importantFrame moves the entry across and leaves importantFrame tagged "showgirl_0".
	 * Otherwise a recalled entry is refused. If importantFrame holds an entry, both must share a
	 * quality, looked up by id divided by 1000.
	 */
	private void setShowgirl(ImageView importantFrame, ImageView secondFrame) {
		if (inCorporateDrag.getTag().equals(importantFrame.getTag())) {
			secondFrame.setBackgroundDrawable(inCorporateDrag.getBackground());
			secondFrame.setTag(inCorporateDrag.getTag());
			importantFrame.setBackgroundResource(R.drawable.formation_grid_normal);
			importantFrame.setTag("showgirl_0");
		} else {
			int showgirlId = -1;
			showgirlId = Integer.parseInt(importantFrame.getTag().toString().split("_")[1]);
			boolean recall = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirl(
					Integer.parseInt(inCorporateDrag.getTag().toString().split("_")[1])).getRecall();
			// The recall flag comes from the model entry whose id is in the drag image's tag.
			if (Log.enable) Log.i("recall", "是否已召回：" + recall);
			if (recall) {
				ToastMgr.getInstance().showToast("召回秀女无法用来合璧");
				secondFrame.setImageDrawable(null);
			} else {
				if (showgirlId > 0) {
					int raw = Integer.parseInt(inCorporateDrag.getTag().toString().split("_")[1]) / 1000;
					if (ShowGirlRawDataMgr.getInstance().getData(raw).getQuanlity() == 
							ShowGirlRawDataMgr.getInstance().getData(showgirlId / 1000).getQuanlity()) {
						secondFrame.setBackgroundDrawable(inCorporateDrag.getBackground());
						secondFrame.setTag(inCorporateDrag.getTag());
						showgirlSelected(secondFrame, importantFrame);
					} else {
						ToastMgr.getInstance().showToast("用来合璧的两名秀女品质必须相同");
						secondFrame.setImageDrawable(null);
					}
				} else {
					// An empty other slot accepts any non-recalled entry without the quality
					// check.
					secondFrame.setBackgroundDrawable(inCorporateDrag.getBackground());
					secondFrame.setTag(inCorporateDrag.getTag());
					showgirlSelected(secondFrame, importantFrame);
				}
			}
			
		}
		
	}

	/**
	 * Stores the id shown when startAnim's delayed callback runs.
	 */
	public void generateShowgirlId(int showgirlId) {
		this.showgirlId = showgirlId;
	}

	/**
	 * Sets the animation as the background, stops it if it is already running, and adds up every
	 * frame duration, so 10 frames of 100 ms give 1000 ms. It then starts the animation and posts
	 * showIncorporateShowgirl on the view's Handler after that delay.
	 */
	public void startAnim() {
		incorporateAnimImage.setBackgroundResource(R.anim.co_optation_anim);
		animationDrawable = (AnimationDrawable)incorporateAnimImage.getBackground();
		if (animationDrawable != null && animationDrawable.isRunning()) {
			animationDrawable.stop();
		}
		int ndnum = animationDrawable.getNumberOfFrames();
		long delayTime = 0;
		for (int i = 0; i < ndnum; i++) {
			delayTime += animationDrawable.getDuration(i);
		}
		animationDrawable.start();
		handler.postDelayed(new Runnable() {
			
			public void run() {
				showIncorporateShowgirl(showgirlId);
			}
		}, delayTime);
		
	}

	/**
	 * Empties both slots back to their negative tags, shows the new entry's head in the preview
	 * (raw data keyed by id divided by 1000), rebuilds the grid and selects the new entry through
	 * its preview tag.
	 */
	public void showIncorporateShowgirl(int showgirlId) {
		incorporateShowgirl1.setBackgroundResource(R.drawable.formation_grid_normal);
		incorporateShowgirl1.setImageDrawable(null);
		incorporateShowgirl1.setTag("showgirl_-1");
		incorporateShowgirl2.setBackgroundResource(R.drawable.formation_grid_normal);
		incorporateShowgirl2.setImageDrawable(null);
		incorporateShowgirl2.setTag("showgirl_-2");
		incorporateShowgirl.setBackgroundDrawable(new BitmapDrawable(getResources(),
				ShowGirlHeadImageMgr.getInstance().getData(ShowGirlRawDataMgr.getInstance().getData(showgirlId / 1000).getHeadId())));
		incorporateShowgirl.setTag("showgirl_" + showgirlId);
		//刷新秀女列表
		refreshShowgirlList();
		//给秀女详细信息赋值
		setShowgirlInfo(incorporateShowgirl);
		ToastMgr.getInstance().showToast("合璧成功");
	}

	public void refreshShowgirlList() {
		showGirlList();
	}

	/**
	 * Reloads the selected entry from the model by its id and rebuilds the grid; currentShowGirl
	 * must be set, or getId throws.
	 */
	public void refreshCurrentShowgirl() {
		currentShowGirl = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirl(currentShowGirl.getId());
		showGirlList();
	}

	/**
	 * Empties whichever slot holds the selected entry, then clears the detail panel and the
	 * selection; currentShowGirl must be set.
	 */
	public void clearShowgirlInfo() {
		if (Integer.parseInt(incorporateShowgirl1.getTag().toString().split("_")[1]) == currentShowGirl.getId()) {
			incorporateShowgirl1.setBackgroundResource(R.drawable.formation_grid_normal);
			incorporateShowgirl1.setImageDrawable(null);
			incorporateShowgirl1.setTag("showgirl_-1");
		}
		if (Integer.parseInt(incorporateShowgirl2.getTag().toString().split("_")[1]) == currentShowGirl.getId()) {
			incorporateShowgirl2.setBackgroundResource(R.drawable.formation_grid_normal);
			incorporateShowgirl2.setImageDrawable(null);
			incorporateShowgirl2.setTag("showgirl_-2");
		}
		showGirlView.clearShowgirlInfo();
		currentShowGirl = null;
	}

	/**
	 * Replaces the formation and clears firstImage, so the rebuild selects the first entry again
	 * and frames are redrawn from the new ids.
	 */
	public void refreshFormation(int[] formation) {
		this.formation = formation;
		firstImage = null;
		showGirlList();
	}
}
