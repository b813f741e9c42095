/*
 * Shows the legion's unlocked sciences in a selectable list and lets the player donate silver to
 * the selected one through a seek bar. The controller created in the constructor delivers a
 * LegionScience through setScienceData. That method joins it with two JSON asset tables to build
 * the scienceData array, then sets the seek bar range from the player's level and today's
 * donations. The list adapter reads scienceData and selectedIndex, which row clicks update. The
 * donate button checks the seek bar amount against the remaining daily cap and the player's silver
 * before sending the donation request for the selected entry.
 */
package com.pelmebex.sanguo.view.corps.science;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.legion.LegionScience;
import com.pelmebex.sanguo.model.legion.ScienceRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.ArrayList;

public class ScienceView extends GameViewBase<IScienceView> implements
		IScienceView {

	public ScienceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The controller built here is the one that later calls setScienceData with data from the
		// server.
		setController(new ScienceViewController(this));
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
		// Child views can only be looked up once inflation has finished, so initView runs here and
		// not in the constructor.
		initView();
	}

	private Button corps_donate_btn;
	private ImageView corps_donate_close;
	private ListView corps_donate_lv;
	private SeekBar corps_donate_seekbar;
	private TextView corps_donate_count;// 进度条上捐献数目显示
	/**
	 * Created with the field so it exists before initView attaches it to the list; it reads
	 * scienceData and selectedIndex from the enclosing view.
	 */
	private DonateListAdapter adapter = new DonateListAdapter();

	private void initView() {

		corps_donate_lv = (ListView) findViewById(R.id.corps_donate_lv);
		corps_donate_seekbar = (SeekBar) findViewById(R.id.corps_donate_seekbar);
		corps_donate_count = (TextView) findViewById(R.id.corps_donate_count);
		corps_donate_btn = (Button) findViewById(R.id.corps_donate_btn);
		corps_donate_close = (ImageView) findViewById(R.id.corps_donate_close);
		corps_donate_lv.setAdapter(adapter);

		corps_donate_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				 // Progress is an int, so this text is a digit string whenever progress is
				 // non-negative; the regex check below guards the parse.
				 String etText=""+corps_donate_seekbar.getProgress();
				// 异常数值判断
				int myLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
				// Remaining daily cap is the player's level times 200 minus silver already donated
				// today; for example, level 30 with 1000 donated leaves 5000.
				int donatedAlso=myLevel*200-todayDonatedSilverNum;
				if(!Common.chkStr(etText, "^\\d+$")){
					ToastMgr.getInstance().showToast("捐献数目格式错误");
				}else{
					int silverNum=Integer.parseInt(etText);
				// Amounts below 1 or above the remaining cap are rejected; a cap of zero or less
				// means today's limit is used up, so that message is shown instead of the range
				// message.
				if(silverNum<1||silverNum>donatedAlso)
				{
					ToastMgr.getInstance().showToast(donatedAlso<=0?"今日捐献已满，请明天继续！":"捐献数目超出范围");
					return;
				}
				
				// 点击确定执行协议
				int mySilver = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSilver();
				// When the player lacks the silver, the bar is pulled down to what they own, but
				// never below 1, and nothing is sent; they must press again.
				if (silverNum > mySilver) {
					ToastMgr.getInstance().showToast(String.format("银币不足，您现在只有%s银币", mySilver));
					
					int bbDonated=mySilver;
					if(bbDonated<1)bbDonated=1;
					corps_donate_seekbar.setProgress(bbDonated);
				}else if (scienceData != null && selectedIndex < scienceData.length)
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(1712, scienceData[selectedIndex].getId(),silverNum),
						11712);
				}
			}
		});
		corps_donate_close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closing clears the stage's child window; nothing is sent to the server.
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
			}
		});
		corps_donate_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean arg2) {
				// Shows the chosen amount against the bar's max, which is the remaining daily cap,
				// e.g. 3000/5000.
				corps_donate_count.setText(progress+"/"+seekBar.getMax());
			}
		});
	}

	/**
	 * Position in scienceData, not a science id; it starts at 0, which after loading is the
	 * default donate entry, and it keeps its value when new data arrives.
	 */
	private int selectedIndex; // 科技选择

	@Override
	public void setScienceData(LegionScience ls) {
		short[] levels = ls.getLevels();
		int[] contributeValues = ls.getContributeValues();
		 // Kept in the field because both setSeekBarValue and the donate click read it from there.
		 todayDonatedSilverNum = ls.getTodayDonatedSilverNum();
		short abacusLevel=0;
		
		// The fifth level entry is taken as abacusLevel, which lowers every entry's contribution
		// cost; it stays 0 when fewer than five levels arrive.
		if (levels.length >= 5) {
			abacusLevel = levels[4];
		}
		
		// Both tables are indexed directly, scienceRaw by science index and upParArray by current
		// level, so they must cover every index and level the server sends.
		ScienceRaw scienceRaw[] = AssetsFileLoader.getInstance().loadFromJsonFile(
				ScienceRaw[].class, "common/legion/lg_sc.json");
		
		int[] upParArray=AssetsFileLoader.getInstance().loadFromJsonFile(
				int[].class, "common/legion/lg_up_par.json");
		
		ArrayList<ScienceData> scienceList = new ArrayList<ScienceData>();
		for (int i = 0; i < levels.length; i++) {
			// Sciences at level 0 are left out; the default donate science is put first so it
			// becomes the preselected row at position 0.
			if (levels[i] > 0) {
				ScienceData sd = new ScienceData(i, levels[i],contributeValues[i],upParArray[levels[i]],abacusLevel,scienceRaw[i]);
				if (i == ls.getDefaultDonateId()) {
					scienceList.add(0, sd);
				} else {
					scienceList.add(sd);
				}
			}
		}

		int Total = scienceList.size();

		scienceData = new ScienceData[Total];
		for (int i = 0; i < Total; i++) {
			scienceData[i] = scienceList.get(i);
		}
		((BaseAdapter) corps_donate_lv.getAdapter()).notifyDataSetChanged();
		// Runs after the list refresh because a new today-donated total changes the remaining cap.
		setSeekBarValue(todayDonatedSilverNum);
	}
	/**
	 * Sets the bar's max to the remaining daily cap and starts it at the cap or the player's
	 * silver, whichever is smaller; for example, a cap of 5000 with 3000 silver starts at 3000.
	 * The cap is computed from the todayDonatedSilverNum field.
	 */
	void setSeekBarValue(int donated) {
		
		 // 对于捐献银币设置区间为“1-(玩家等级X200-已捐银币数目）”
		int myLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
		int mySilver = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSilver();
		int donatedAlso=myLevel*200-todayDonatedSilverNum;
		corps_donate_seekbar.setMax(donatedAlso);
		if(mySilver>=donatedAlso)
			corps_donate_seekbar.setProgress(donatedAlso);
		else
			corps_donate_seekbar.setProgress(mySilver);
	
	}
	/**
	 * One list row, joining the server's level and contribution for a science with that science's
	 * static table entry.
	 */
	public class ScienceData {
		public ScienceData(int index,short level,int contribute,int upPrice
				,short abacusLevel,ScienceRaw scienceRaw){
			Id=index;
			name=scienceRaw.getName();
			this.level=level;
			maxLevel=scienceRaw.getMaxLevel();
			comeoutLevel=scienceRaw.getComeoutLevel();
			// At or above maxLevel the requirement is the top-level text; below it, index 0 gets
			// an empty requirement and every other index asks for legion level level+1.
			if(level>=maxLevel)
				requirements="已达到顶级";
			else{
				if(Id==0)requirements = "";
				else requirements =String.format("军团等级%s级", level+1);
			}
			this.contribute=contribute;
			 // Cost is computed in long: levelUpPar times upPrice, reduced by 0.5% per abacus
			 // level. For example, 10 × 100 with abacus level 4 gives 1000 × 980 / 1000 = 980.
			 long middleNum=scienceRaw.getLevelUpPar()*upPrice;
			contributeMax = middleNum
					*(1000-(abacusLevel*5))/ 1000;
			
			this.Operating="捐献银币";
			this.Description=scienceRaw.getDescription();
			if (Log.enable)
				Log.i("science", "scienceRaw.getLevelUpPar()=" + scienceRaw.getLevelUpPar());
			if (Log.enable)
				Log.i("science", "upPrice=" + upPrice);
			if (Log.enable)
				Log.i("science", "1000-(abacusLevel * 5)=" + (1000-(abacusLevel*5)));
			if (Log.enable)
				Log.i("science", "(abacusLevel * 5)=" + (abacusLevel*5));
			if (Log.enable)
				Log.i("science", "contributeMax=" + contributeMax);
			if (Log.enable)
				Log.i("science","scienceRaw.getLevelUpPar()*upPrice=" + scienceRaw.getLevelUpPar()*upPrice);
			if (Log.enable)
				Log.i("science","scienceRaw.getLevelUpPar()*upPrice*(1000-(abacusLevel*5))=" + scienceRaw.getLevelUpPar()*upPrice*(1000-(abacusLevel*5)));
		}
		
		private int Id;// 'ID',
		private String name; // '科技名称',
		private short level;
		private short maxLevel;// '最大等级',
		private short  comeoutLevel;// 该值与玩家所在的军团等级
									// 相当，玩家所在军团等级小于这个值将不能升级该科技。该值为固定配送值
		private String requirements;// '升级的条件描述',
		private int contribute; //'贡献值',
		private long contributeMax; // '原始贡献值 ,
		private String Operating; // '操作',
		private String Description;// Description ScienceRaw
		
		public int getId() {
			return Id;
		}
		public String getName() {
			return name;
		}

		public short getLevel() {
			return level;
		}

		public short getComeoutLevel() {
			return comeoutLevel;
		}

		public String getRequirements() {
			return requirements;
		}

		public int getContribute() {
			return contribute;
		}

		public long getContributeMax() {
			return contributeMax;
		}

		public String getOperating() {
			return Operating;
		}

		public String getDescription() {
			return Description;
		}

	}

	private int todayDonatedSilverNum;
	private ScienceData scienceData[];

	private class DonateListAdapter extends BaseAdapter {

		private ViewHolder viewHolder;

		public int getCount() {
			// Zero rows until setScienceData has run for the first time.
			return (scienceData == null) ? 0 : scienceData.length;
		}

		public Object getItem(int position) {
			return scienceData[position];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {

			Log.i("science", "position=" + position);
			
			// Rows are inflated once and their child views cached in the tag, so recycled rows
			// reuse the same holder.
			if (convertView == null) {
				this.viewHolder = new ViewHolder();
				convertView = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.corps_science_list_item, null);
				this.viewHolder.selected = (ImageView) convertView.findViewById(R.id.science_selected);
				this.viewHolder.level = (TextView) convertView.findViewById(R.id.science_level);
				this.viewHolder.description = (TextView) convertView.findViewById(R.id.science_descript);
				convertView.setTag(this.viewHolder);
			} else {
				this.viewHolder = ((ViewHolder) convertView.getTag());
			}

			this.viewHolder.level.setText(scienceData[position].getName() +":"+ scienceData[position].getLevel());
			this.viewHolder.description.setText(scienceData[position].getDescription());

			// The radio image follows selectedIndex, so every visible row has to be redrawn when
			// the selection changes.
			if (selectedIndex == position) {
				this.viewHolder.selected.setBackgroundResource(R.drawable.radio_checked);
			} else {
				this.viewHolder.selected.setBackgroundResource(R.drawable.radio_checknull);
			}

			// A new listener on each bind captures this row's position; clicking it selects the
			// row and refreshes the list so the radio images move.
			convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					selectedIndex = position;
					adapter.notifyDataSetChanged();
				}

			});
			return convertView;
		}

		private class ViewHolder {
			public ImageView selected;
			public TextView description;
			public TextView level;
		}

	}

}
