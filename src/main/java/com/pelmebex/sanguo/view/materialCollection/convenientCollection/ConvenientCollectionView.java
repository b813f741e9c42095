/*
 * Builds the one-tap collection panel: five rows, one per material, each with a dropdown of
 * collection plans, plus running totals of cost and yield. Saved plans arrive from the model in
 * server slot order and are remapped into local row order. Each row is then rebuilt by
 * initItemViewByIndex, which calls selectedItemViewByIndex to put the row's remaining runs, cost
 * and output into consumeTypeNumber and refresh the totals through updateConsume. The collect
 * button checks the totals against the player's gold and silver and, after a confirmation dialog,
 * sends the run-filtered plan as protocol 6503. The save button sends the raw chosen plan as 6502.
 */
package com.pelmebex.sanguo.view.materialCollection.convenientCollection;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

public class ConvenientCollectionView extends GameViewBase<IConvenientCollectionView> implements
		IConvenientCollectionView {

	/**
	 * Local row indices. They fix the order of convenient_collection_item_, consumeTypeNumber and
	 * rewardNames, and they differ both from the MaterialType values and from the server slot
	 * order handled by the two conversion methods.
	 */
	private final int SHELL = 0;
	private final int COPPER = 1;
	private final int WOOD = 2;
	private final int FEATHER = 3;
	private final int JADE = 4;

	/**
	 * Display names indexed by local row, so rewardNames[i] labels consumeTypeNumber[i] in
	 * getCollectedRewarsDesc.
	 */
	private String[] rewardNames = new String[] { "珠贝", "赤铜", "森木", "兽羽", "美玉" };
	private Button convenient_collection_btn;
	private Button convenient_collection_save_plan;
	private RelativeLayout convenient_collection_auto_layout;
	private TextView convenient_collection_selected;
	private TextView convenient_collection_count;
	private TextView convenient_collection_reward_des;
	private TextView convenient_collection_consume;
	private AutoCompleteTextView convenient_collection_AutoCompleteTextView;
	private ImageView convenient_collection_ivdrop;

	/**
	 * Run cap per material; a row's remaining runs are this value minus the model's collected
	 * count, so a collected count of 2 leaves 3 runs.
	 */
	final int collectMaxCount = 5;

	final int superCollectConsume = 200;

	final int advancedCollectConsume = 50;

	final int middleCollectConsume = 10;

	/**
	 * Silver cost per common run, computed once when the view is constructed from the player's
	 * level at that moment; level 12 gives 600.
	 */
	final int commonCollectConsume = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()
			* 50;
	/**
	 * One row per local material: [0] is the currency type (-1 none, 3 silver, 4 gold), [1] is the
	 * total cost for the remaining runs, [2] is the total output. selectedItemViewByIndex writes a
	 * row; updateConsume and getCollectedRewarsDesc read the rows.
	 */
	int[][] consumeTypeNumber = new int[][] { { -1, 0, 0 }, { -1, 0, 0 }, { -1, 0, 0 }, { -1, 0, 0 },
			{ -1, 0, 0 } };

	/** 采集方案，0代表未选择，1代表普通采集，2代表中级采集，3代表高级采集,4代表至尊采集 **/
	private int[] collect_plan_array = new int[] { 0, 0, 0, 0, 0 };

	/** 采集向服务器发的方案 **/
	private int[] collect_plan_array2server = new int[] { 0, 0, 0, 0, 0 };

	/** 各种方案的产量 **/
	private int[] collectOutputArray = new int[] { 0, 3, 5, 10, 15 };

	/** 0代表贝壳,1代表赤铜，2代表森木，3代表兽羽，4代表美玉 **/
	private View[] convenient_collection_item_ = new View[5];

	/** 采集方案的描述 **/
	private String[] selectedDescription = new String[5];

	/** 总共消耗的金币 **/
	private int goldConsumeTotal;

	/** 总共消耗的银币 **/
	private int silverConsumeTotal;

	public ConvenientCollectionView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setController(new ConvenientCollectionViewController(this));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// These must be filled before initView runs, because initView ends in
		// updateCollectPlanArray, which hands this array to each row's adapter and reads it to
		// label the current plan. Each index equals its plan value, so a dropdown position is also
		// a plan number.
		selectedDescription[0] = "取消采集";
		selectedDescription[1] = String.format("普通采集<font color='#fed42a'>%s</font>银币", commonCollectConsume);
		selectedDescription[2] = String.format("中级采集<font color='#fed42a'>%s</font>金币", middleCollectConsume);
		selectedDescription[3] = String.format("高级采集<font color='#fed42a'>%s</font>金币", advancedCollectConsume);
		selectedDescription[4] = String.format("至尊采集<font color='#fed42a'>%s</font>金币", superCollectConsume);
		initView();
		initListener();
	}

	private void initView() {
		convenient_collection_btn = (Button) findViewById(R.id.convenient_collection_btn);
		convenient_collection_save_plan = (Button) findViewById(R.id.convenient_collection_save_plan);
		convenient_collection_auto_layout = (RelativeLayout) findViewById(R.id.convenient_collection_auto_layout);
		convenient_collection_selected = (TextView) findViewById(R.id.convenient_collection_selected);
		convenient_collection_count = (TextView) findViewById(R.id.convenient_collection_count);
		convenient_collection_reward_des = (TextView) findViewById(R.id.convenient_collection_reward_des);
		convenient_collection_consume = (TextView) findViewById(R.id.convenient_collection_consume);
		convenient_collection_AutoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.convenient_collection_AutoCompleteTextView);
		convenient_collection_ivdrop = (ImageView) findViewById(R.id.convenient_collection_ivdrop);
		// Rows are stored by local index, so item_0 is the shell row, matching rewardNames.
		convenient_collection_item_[SHELL] = findViewById(R.id.convenient_collection_item_0);
		convenient_collection_item_[COPPER] = findViewById(R.id.convenient_collection_item_1);
		convenient_collection_item_[WOOD] = findViewById(R.id.convenient_collection_item_2);
		convenient_collection_item_[FEATHER] = findViewById(R.id.convenient_collection_item_3);
		convenient_collection_item_[JADE] = findViewById(R.id.convenient_collection_item_4);
		// Must come after the lookups above, since it rebuilds every row and updateConsume writes
		// into the reward and consume text views found here.
		updateCollectPlanArray();
	}

	/**
	 * 根据itemview的索引初始化下拉框数据
	 * 
	 * @param index
	 */
	private void initItemViewByIndex(final View holderView, final int index) {
		// These locals shadow the same-named fields and are found inside holderView, so each row
		// wires its own dropdown, label and arrow.
		final TextView consumeView = (TextView) holderView.findViewById(R.id.convenient_collection_item_consume);
		final TextView convenient_collection_selected = (TextView) holderView
				.findViewById(R.id.convenient_collection_selected);
		final TextView countView = (TextView) holderView.findViewById(R.id.convenient_collection_count);
		final AutoCompleteTextView convenient_collection_AutoCompleteTextView = (AutoCompleteTextView) holderView
				.findViewById(R.id.convenient_collection_AutoCompleteTextView);

		convenient_collection_AutoCompleteTextView.setDropDownBackgroundResource(R.drawable.team_in_level);
		convenient_collection_AutoCompleteTextView.setDrawingCacheBackgroundColor(R.drawable.black);

		final ImageView convenient_collection_reward_img = (ImageView) holderView
				.findViewById(R.id.convenient_collection_reward_img);
		final ImageView convenient_collection_ivdrop = (ImageView) holderView
				.findViewById(R.id.convenient_collection_ivdrop);
		// The cases differ only in the reward image and the local index bound to the click
		// listener. After wiring, each case replays the stored plan from collect_plan_array so the
		// row shows the saved choice. An index outside 0 to 4 gets no adapter or initial
		// selection, only the dropdown openers below.
		switch (index) {
		case 0:
			convenient_collection_AutoCompleteTextView
					.setAdapter(new ConvenientCollectionAdapter(GameMain.getInstance().getActivity(),
							selectedDescription, R.layout.inherit_gen_item, holderView));
			// The clicked position is passed as the plan value, because the dropdown lists
			// selectedDescription in plan order.
			convenient_collection_AutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(final AdapterView<?> parent, final View view, final int position,
						final long id) {
					selectedItemViewByIndex(holderView, SHELL, position);
				}
			});
			convenient_collection_reward_img.setBackgroundResource(R.drawable.material_collection_shell_reward);
			selectedItemViewByIndex(holderView, SHELL, collect_plan_array[0]);
			break;
		case 1:
			convenient_collection_reward_img.setBackgroundResource(R.drawable.material_collection_copper_reward);
			convenient_collection_AutoCompleteTextView
					.setAdapter(new ConvenientCollectionAdapter(GameMain.getInstance().getActivity(),
							selectedDescription, R.layout.inherit_gen_item, holderView));
			convenient_collection_AutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(final AdapterView<?> parent, final View view, final int position,
						final long id) {
					selectedItemViewByIndex(holderView, COPPER, position);
				}
			});
			selectedItemViewByIndex(holderView, COPPER, collect_plan_array[1]);
			break;
		case 2:
			convenient_collection_reward_img.setBackgroundResource(R.drawable.material_collection_wood_reward);
			final ConvenientCollectionAdapter wood = new ConvenientCollectionAdapter(GameMain.getInstance()
					.getActivity(), selectedDescription, R.layout.inherit_gen_item, holderView);
			convenient_collection_AutoCompleteTextView.setAdapter(wood);
			convenient_collection_AutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(final AdapterView<?> parent, final View view, final int position,
						final long id) {
					selectedItemViewByIndex(holderView, WOOD, position);
				}
			});
			selectedItemViewByIndex(holderView, WOOD, collect_plan_array[2]);
			break;
		case 3:
			convenient_collection_reward_img.setBackgroundResource(R.drawable.material_collection_feather_reward);
			convenient_collection_AutoCompleteTextView
					.setAdapter(new ConvenientCollectionAdapter(GameMain.getInstance().getActivity(),
							selectedDescription, R.layout.inherit_gen_item, holderView));
			convenient_collection_AutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(final AdapterView<?> parent, final View view, final int position,
						final long id) {
					selectedItemViewByIndex(holderView, FEATHER, position);
				}
			});
			selectedItemViewByIndex(holderView, FEATHER, collect_plan_array[3]);
			break;
		case 4:
			convenient_collection_reward_img.setBackgroundResource(R.drawable.material_collection_jade_reward);
			convenient_collection_AutoCompleteTextView.setAdapter(new ConvenientCollectionAdapter(GameMain
					.getInstance().getActivity(), selectedDescription, R.layout.inherit_gen_item, holderView));
			convenient_collection_AutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(final AdapterView<?> parent, final View view, final int position,
						final long id) {
					selectedItemViewByIndex(holderView, JADE, position);
				}
			});
			selectedItemViewByIndex(holderView, JADE, collect_plan_array[4]);
			break;

		default:
			break;
		}

		// Tapping the text field, the arrow image or the selected label all open the same
		// dropdown.
		convenient_collection_AutoCompleteTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				convenient_collection_AutoCompleteTextView.showDropDown();
			}
		});

		convenient_collection_ivdrop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				convenient_collection_AutoCompleteTextView.showDropDown();
			}
		});

		convenient_collection_selected.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				convenient_collection_AutoCompleteTextView.showDropDown();
			}
		});
	}

	/**
	 * Serves the shared selectedDescription array to each row's dropdown and renders its HTML
	 * colour markup; item ids are simply positions.
	 */
	private class ConvenientCollectionAdapter extends ArrayAdapter<String> {

		String[] des;
		View viewHolder;

		public ConvenientCollectionAdapter(final Context context, final String[] strings, final int resource,
				final View holder) {
			super(context, resource, strings);
			this.des = strings;
			this.viewHolder = holder;
		}

		@Override
		public int getCount() {
			return des == null ? 0 : des.length;
		}

		@Override
		public String getItem(final int position) {
			return des[position];
		}

		@Override
		public long getItemId(final int position) {
			return position;
		}

		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent) {
			// Builds a fresh TextView on every call without reusing convertView, parsing the
			// description as HTML so the cost figure shows in the markup's colour.
			final TextView levelTV = new TextView(GameMain.getInstance().getActivity());
			levelTV.setTextColor(Color.parseColor("#fffbcc"));
			levelTV.setTextSize(ClientConfig.px2sp(ClientConfig.dip2px(10.0F)));
			levelTV.setText(Html.fromHtml(des[position]));
			return levelTV;
		}

	}

	/**
	 * Applies a plan position to a row: computes remaining runs, cost and output, stores them in
	 * consumeTypeNumber and both plan arrays, then updates the row labels and the totals. Example:
	 * shell with 2 already collected and position 3 gives 3 runs, a cost of 50 × 3 = 150 gold and
	 * an output of 10 × 3 = 30.
	 */
	private void selectedItemViewByIndex(final View view, final int index, final int position) {
		final TextView convenient_collection_item_consume = (TextView) view
				.findViewById(R.id.convenient_collection_item_consume);
		final TextView convenient_collection_selected = (TextView) view
				.findViewById(R.id.convenient_collection_selected);
		final TextView convenient_collection_count = (TextView) view.findViewById(R.id.convenient_collection_count);

		// Remaining runs come from the model's collected count for each material; an unknown index
		// leaves count at 0.
		int count = 0;
		switch (index) {
		case SHELL:
			count = (collectMaxCount - GameModel.getInstance().getModelDataRoot()
					.getMaterialCollectionModelData().getShellGetedNumber());
			break;
		case COPPER:
			count = collectMaxCount
					- GameModel.getInstance().getModelDataRoot().getMaterialCollectionModelData()
							.getCopperGetedNumber();
			break;
		case WOOD:
			count = collectMaxCount
					- GameModel.getInstance().getModelDataRoot().getMaterialCollectionModelData().getWoodGetedNumber();
			break;
		case FEATHER:
			count = collectMaxCount
					- GameModel.getInstance().getModelDataRoot().getMaterialCollectionModelData()
							.getFeatherGetedNumber();
			break;
		case JADE:
			count = collectMaxCount
					- GameModel.getInstance().getModelDataRoot().getMaterialCollectionModelData().getJadeGetedNumber();
			break;

		default:
			break;
		}
		// Choosing cancel forces zero runs, so the row adds no cost or output.
		if (position == 0) {
			convenient_collection_selected.setText("选择采集方案");
			count = 0;
		} else {
			convenient_collection_selected.setText(Html.fromHtml(selectedDescription[position]));
		}
		// updateConsume sums costs by these type codes, 3 for silver and 4 for gold. Common runs
		// scale the level-based silver cost; the other plans scale fixed gold costs.
		int consumeType = -1;
		int consumeNumber = 0;
		String typeStr = "";
		if (position == 0) {
			consumeType = -1;
			consumeNumber = 0;
		} else if (position == 1) {
			consumeType = 3;
			consumeNumber = commonCollectConsume * count;
			typeStr = "银币";
		} else {
			consumeType = 4;
			typeStr = "金币";
			if (position == 2) {
				consumeNumber = middleCollectConsume * count;
			} else if (position == 3) {
				consumeNumber = advancedCollectConsume * count;
			} else if (position == 4) {
				consumeNumber = superCollectConsume * count;
			}
		}
		consumeTypeNumber[index][0] = consumeType;
		consumeTypeNumber[index][1] = consumeNumber;
		// Output per run comes from collectOutputArray by plan, so a common run yields 3 and a
		// supreme run yields 15.
		consumeTypeNumber[index][2] = collectOutputArray[position] * count;
		// collect_plan_array keeps the player's choice even when no runs remain, and the save
		// button sends that. The server copy is zeroed when count is zero or below, so the collect
		// request leaves that material out.
		collect_plan_array2server[index] = position;
		collect_plan_array[index] = position;
		if (count <= 0) {
			collect_plan_array2server[index] = 0;
		}

		convenient_collection_count.setText(String.format("一键采集执行次数:%s/5", count));
		convenient_collection_item_consume
				.setText(String.format("采集方案消耗:%s", consumeNumber) + typeStr);

		updateConsume();
	}

	private void updateConsume() {
		// The reward line reads column 2 of every row in local order, which matches the labels in
		// the format string.
		convenient_collection_reward_des.setText(String.format("珠贝x%1$s、赤铜x%2$s、森木x%3$s\n兽羽x%4$s、美玉x%5$s",
				consumeTypeNumber[0][2], consumeTypeNumber[1][2], consumeTypeNumber[2][2],
				consumeTypeNumber[3][2], consumeTypeNumber[4][2]));
		// The totals are reset before summing, so each call reflects only the current rows and
		// repeated selections never accumulate; rows of type -1 add nothing.
		silverConsumeTotal = 0;
		goldConsumeTotal = 0;
		for (int i = 0; i < consumeTypeNumber.length; i++) {
			if (consumeTypeNumber[i][0] == 3) {
				silverConsumeTotal += consumeTypeNumber[i][1];
			} else if (consumeTypeNumber[i][0] == 4) {
				goldConsumeTotal += consumeTypeNumber[i][1];
			}
		}
		convenient_collection_consume.setText(String.format("金币:%1$s 、 银币:%2$s", goldConsumeTotal, silverConsumeTotal));
	}

	private void initListener() {
		// Collect flow: refuse an empty yield, encode the run-filtered server plan, check gold and
		// then silver against the player's balance, then confirm in a dialog before sending.
		convenient_collection_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				final String collectedRewarsDesc = getCollectedRewarsDesc();
				// An empty description means every row has zero output, either because all plans
				// are cancelled or because no runs are left.
				if (TextUtils.isEmpty(collectedRewarsDesc)) {
					ToastMgr.getInstance().showToast("当前方案没任何产出");
					return;
				} else {
					// Reads the field collect_plan_array2server, not collect_plan_array, so
					// materials with no remaining runs go out as -1, the same as a cancelled slot.
					int[] serverPlan = collect_plan_array2server(collect_plan_array2server);
					JSONArray jsonArray = null;
					try {
						// Arrays.toString yields text such as [-1, 0, 1, 3, -1], which JSONArray
						// parses back into a numeric array.
						jsonArray = new JSONArray(Arrays.toString(serverPlan));
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// The first shortfall shows a toast and stops before any dialog opens.
					if (goldConsumeTotal > GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold()) {
						ToastMgr.getInstance().showToast("金币不足");
						return;
					}
					if (silverConsumeTotal > GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
							.getSilver()) {
						ToastMgr.getInstance().showToast("银币不足");
						return;
					}
					// Copied into a final local so the dialog's click listener can capture it.
					final JSONArray jsonArrayFinal = jsonArray;
					final MsgDialog dialog = MsgDialog.getInstance();
					dialog.setMessage(String.format("是否确认花费<font color='#fed42a'>金币%1$s,银币%2$s</font>?\n采集资源:",
							goldConsumeTotal, silverConsumeTotal) + collectedRewarsDesc);
					// The confirm handler closes the shared dialog before sending; nothing is sent
					// unless that button is pressed.
					dialog.setConfirm("").setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(final View v) {
							dialog.close();
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(6503, jsonArrayFinal), 16503);
						}
					});
					dialog.show();
				}

			}
		});
		convenient_collection_save_plan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				// Save sends the raw choices as protocol 6502, including plans for materials with
				// no runs left.
				int[] serverPlan = collect_plan_array2server(collect_plan_array);
				JSONArray jsonArray = null;
				try {
					jsonArray = new JSONArray(Arrays.toString(serverPlan));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(6502, jsonArray), 16502);
			}
		});
	}

	/**
	 * Converts server slot order to local rows by adding 1, so server -1 becomes plan 0. It writes
	 * into collect_plan_array in place and returns that same array. Server slots run feather,
	 * shell, wood, jade, copper, the same order as the MaterialType values 16 to 20.
	 */
	private int[] collect_plan_array2client(final int[] array) {
		collect_plan_array[0] = array[1] + 1;
		collect_plan_array[1] = array[4] + 1;
		collect_plan_array[2] = array[2] + 1;
		collect_plan_array[3] = array[0] + 1;
		collect_plan_array[4] = array[3] + 1;
		return collect_plan_array;
	}

	/**
	 * Inverse of collect_plan_array2client, written into a new array: local plan 0 becomes -1.
	 * Example: {1,0,2,0,4} in local order gives server [-1,0,1,3,-1].
	 */
	private int[] collect_plan_array2server(final int[] collect_plan_array) {
		int[] server = new int[5];
		server[1] = collect_plan_array[0] - 1;
		server[4] = collect_plan_array[1] - 1;
		server[2] = collect_plan_array[2] - 1;
		server[0] = collect_plan_array[3] - 1;
		server[3] = collect_plan_array[4] - 1;
		return server;
	}

	/**
	 * Lists each material with positive output, joined by 、, and drops the trailing separator. It
	 * returns an empty string when no material has output, which the collect button treats as
	 * nothing to collect.
	 */
	@Override
	public String getCollectedRewarsDesc() {
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < consumeTypeNumber.length; i++) {
			if (consumeTypeNumber[i][2] > 0) {
				sb.append(rewardNames[i] + "x" + consumeTypeNumber[i][2] + "、");
			}
		}
		return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	/**
	 * Rebuilds every row from the model's saved plan. The server-ordered array is remapped into
	 * collect_plan_array, then each row replays its plan, which also rewrites consumeTypeNumber
	 * and the totals. It is called from initView and through the view interface.
	 */
	@Override
	public void updateCollectPlanArray() {
		collect_plan_array2client(GameModel.getInstance().getModelDataRoot().getMaterialCollectionModelData()
				.getCollectPlanArray());
		for (int i = 0; i < convenient_collection_item_.length; i++) {
			initItemViewByIndex(convenient_collection_item_[i], i);
		}
	}

}
