/*
 * Opens a popup that compares a general (left side) with the player's own copy of the same general
 * (right side). Message -715 inflates the popup and stores the left object and its raw id.
 * getRightObj then either fills the right side at once from the active general, or sends request
 * 806 and waits for reply 10806. The reply handler searches the recruited list, then the
 * can-recruit raw id list, and shows the first match, or type -1 with null if neither list has it.
 * The fields carry state from the request to the reply.
 */
package com.pelmebex.sanguo.view.general.generalTips;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.common.IntegerArrayList;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.model.general.GeneralInfoForShow;
import com.pelmebex.sanguo.model.general.GeneralList;
import com.pelmebex.sanguo.model.general.GeneralRawInfoForShow;
import com.pelmebex.sanguo.model.general.IGeneralInfoForShow;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;

import java.util.Iterator;

/**
 * 描述:武将/武将模板对比弹出框的Creator
 */
public class GeneralCompareTipsCreator implements IBindable {
	
	@Override
	public boolean isBindValid() {
		return true;
	}

	private Object leftObj;
	private int leftType;
	private Object rightObj;
	private int rightType;
	private int genID;
	/**
	 * Holds the popup that was inflated last. It stays null until the first -715 message and is
	 * never reset.
	 */
	GeneralCompareTipsView v = null;

	@BindToMessage(-715)
	public void onReceiver_GENERAL_COMPARE_TIPS_SHOW(Message msg) {

		v = (GeneralCompareTipsView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.chat_general_compar_tips, null);
		GameMain.getInstance().getGameStage().setPopupWindow(v, false);
		leftType = msg.arg1;
		// arg1 decides how msg.obj is read. 1 means a raw template whose id comes from getId, and
		// 2 means a general instance whose id comes from getRawId. Any other value keeps leftObj
		// and genID from the previous popup and requests no right side.
		if (leftType == 1) {
				leftObj = msg.obj; 
				genID = ((GeneralRawInfoForShow) leftObj).getId();
			
				getRightObj(genID);
			} else if (leftType == 2) {
				leftObj = msg.obj; 
				genID = ((IGeneralInfoForShow) leftObj).getRawId();
			
				getRightObj(genID);
			}

	}
	@BindToMessage(10806)
	public void receive_recruit_recruited_general_update_resp(Message message) {
	
		// Replies that arrive before any popup has been inflated are ignored.
		if(v !=null)
		{
			GeneralList recruitedGeneralList = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getRecruitedGeneralList();
			Iterator<General> generalIterator = recruitedGeneralList.iterator();
			while (generalIterator.hasNext())
			{
				General general = generalIterator.next();
				if(general.getRawId()== genID)
				{
					// Attributes are recalculated before wrapping, so the right side shows current
					// values rather than cached ones.
					general.calculateAttributes();
					rightObj =  new GeneralInfoForShow(general);
					rightType = 2;
					v.showtips(leftType, leftObj, rightType, rightObj);
					return;
				}
			}
		
			// If the general is not recruited but can be recruited, the right side shows its raw
			// template data as type 1.
			IntegerArrayList canRecruitRawIdList = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getCanRecruitGeneralRawIdList();
			Iterator<Integer> rawIdIterator = canRecruitRawIdList.iterator();
			while (rawIdIterator.hasNext())
			{
				Integer rawId = rawIdIterator.next();
				if(rawId.intValue() == genID)
				{
					rightObj =  new GeneralRawInfoForShow(GeneralRawDataMgr.getInstance().getData(genID));
					rightType = 1;
					v.showtips(leftType, leftObj, rightType, rightObj);
					return;
				}
			}
			// If the general is in neither list, type -1 with a null object tells the view there
			// is nothing to compare against.
			rightObj = null;
			rightType = -1;
			v.showtips(leftType, leftObj, rightType, rightObj);
		}
		

	}
	/**
	 * Checks the active general first and only asks the server when none is found. v must already
	 * hold the inflated popup before this runs.
	 */
	private void getRightObj(int genid)
	{
		General gen = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneral(genid);
		if(gen==null)
		{
			// Request 806 carries the raw id. It is sent together with 10806, the message id that
			// the reply handler above is bound to.
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(806,genid), 10806);
		}
		else
		{
			gen.calculateAttributes();
			rightObj =  new GeneralInfoForShow(gen);
			rightType = 2;
			v.showtips(leftType, leftObj, rightType, rightObj);
		}
		
	}
}
