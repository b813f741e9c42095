/*
 * Feeds NpcListItem rows into a list view, inflating each row once and reusing it through a
 * holder. getView reads the NPC's picture, name and type id from the model arrays at its
 * serverIndex and gets its level through ChangeableGiftUtil.getLev. It also works out how many
 * remain and who may kill it. Tapping the head image either shows the activity-closed dialog or
 * sends an attack request built from the item's ids.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.List;

public class GenListAdapter extends BaseAdapter{

	private LayoutInflater _inflater;
	/**
	 * Held by reference; updateList swaps it without notifying, so rows refresh only after
	 * notifyDataSetChanged is called.
	 */
	private List<NpcListItem> genList;
	
	public GenListAdapter(Context context,List<NpcListItem> genArray)
	{
		_inflater = LayoutInflater.from(context);
		genList=genArray;
	}
	
	public void updateList(List<NpcListItem> list)
	{
		genList = list;
	}
	
	@Override
	public int getCount() {
		return genList.size();
	}

	@Override
	public Object getItem(int index) {
		return genList.get(index);
	}

	@Override
	public long getItemId(int index) {
		// The position doubles as the id, so ids are not stable across list changes.
		return index;
	}

	@Override
	public View getView(int index, View converView, ViewGroup arg2) {
		GenItemView genItemView;
		// A row is inflated only when no recycled view is passed in; its child views are cached in
		// the tag so later binds skip findViewById.
		if(converView ==null)
		{
			genItemView = new GenItemView();
			converView  = _inflater.inflate(R.layout.cgb_gen_list_item, null);
			genItemView.headImage = (ImageView)converView.findViewById(R.id.cgbGenListItem_headImg);
			genItemView.nameTv = (TextView)converView.findViewById(R.id.cgbGenListItem_genName);
			genItemView.genType = (TextView)converView.findViewById(R.id.cgbGenListItem_genType);
			genItemView.levelTv = (TextView)converView.findViewById(R.id.cgbGenListItem_genLev);
			genItemView.remainNumTv = (TextView)converView.findViewById(R.id.cgbGenListItem_remainGenNum);
			genItemView.killDecTv = (TextView)converView.findViewById(R.id.cgbGenListItem_killDescription);
			converView.setTag(genItemView);
		}
		else{
			genItemView = (GenItemView) converView.getTag();
		}
		NpcListItem itemInfo = genList.get(index);
		int genIndex = itemInfo.getServerIndex();
		// serverIndex indexes the parallel picture, name and type-id arrays of the treasure model.
		int PhotoId = GameModel.getInstance().getModelDataRoot().getChangeableGiftTreasureModelData().getMeetNpcPictureIdList()[genIndex];
		Bitmap photo = GeneralHeadImageMgr.getInstance().getData(PhotoId);
		genItemView.headImage.setImageDrawable(new BitmapDrawable(photo));
		String name = GameModel.getInstance().getModelDataRoot().getChangeableGiftTreasureModelData().getMeetNpcNameList()[genIndex];
		genItemView.nameTv.setText(name);
		int genTypeIndex = GameModel.getInstance().getModelDataRoot().getChangeableGiftTreasureModelData().getMeetNpcTypeIdList()[genIndex];
		String genType = ChangeableGiftUtil.genTypeStrArr[genTypeIndex];
		genItemView.genType.setText(genType);
		int genLev = ChangeableGiftUtil.getLev(itemInfo.getAttrId());
		genItemView.levelTv.setText(String.format("%s级",genLev));
		boolean isCommonNpc = true;
		if(itemInfo.getType() == 2)
		{
			isCommonNpc = false;
		}
		// Common NPCs of type 1–4 start at 50 and of type 5–7 at 5, minus attacks so far; type 8
		// and up, and every personal NPC, show 1. For example, a common type-6 NPC attacked twice
		// shows 3.
		int remainKillNpcTime = 1;
		if(isCommonNpc){
			if(genTypeIndex<=4)
			{
				remainKillNpcTime = 50 - itemInfo.getAttackedTimes();
			}
			else if(genTypeIndex<8)
			{
				remainKillNpcTime = 5 - itemInfo.getAttackedTimes();
			}
			else
			{
				remainKillNpcTime = 1;
			}
		}else{
			remainKillNpcTime = 1;
		}
		genItemView.remainNumTv.setText(Html.fromHtml(String.format("(剩余数量%s)",remainKillNpcTime)));
		String killDecStr = "<font color = '#ffbe21'>每个人</font>仅可击杀<font color = '#ffbe21'>1</font>次";
		String playerName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
		if(!isCommonNpc)
			killDecStr = String.format("仅限<font color = '#ffbe21'>%s</font>击杀",playerName);
		genItemView.killDecTv.setText(Html.fromHtml(killDecStr));
		
		// Region flags shrink the two smaller texts: 9sp for one region, and for the other 8sp in
		// high-definition mode or 12px otherwise.
		if(UnionSet.isKoreaVersion)
		{
			genItemView.remainNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,9);
			genItemView.killDecTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,9);
		}
		if(UnionSet.isVietnamVersion)
		{
			if(ClientConfig.isHighDefinitionMode())
			{
				genItemView.remainNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
				genItemView.killDecTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
			}
			else
			{
				genItemView.remainNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,12);
				genItemView.killDecTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,12);
			}
		}
		
		// Copied into finals for the click listener; localIndex is the row's position in the model
		// array, not in this list.
		final int genIndexInArray = itemInfo.getLocalIndex();
		final int genOnlyId  = itemInfo.getOnlyId();
		final byte type = (byte)itemInfo.getType();
		final long timeStamp = GameModel.getInstance().getModelDataRoot().getChangeableGiftTreasureModelData().getActivityEditTime();
		genItemView.headImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The activity state is checked at click time, not at bind time.
				if(GameModel.getInstance().getModelDataRoot().getChangeableGiftTreasureModelData().ifActivityIsClose())
				{
					ChangeableGiftUtil.showActivityCloseMsg(); 
				}
				else
				{
					// The local message is posted before the server request, which carries the
					// edit time read at bind time plus local index, onlyId and type.
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6004));
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5907,
							timeStamp,genIndexInArray,genOnlyId,type), 15907);
				}
			}
		});
		return converView;
	}
	
/**
 * Row holder stored as the view's tag.
 */
public final class GenItemView{
		
		public TextView nameTv;
		public TextView genType;
		public TextView levelTv;
		public TextView remainNumTv;
		public TextView killDecTv;
		private ImageView headImage=null;
		
	}
}
