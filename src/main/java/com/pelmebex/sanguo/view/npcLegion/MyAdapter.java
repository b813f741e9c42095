/*
 * Renders one row per TeamMemberInfo into the npc_legion_group layout, showing the member's name,
 * level, a flag picked by kingdom id and a soldier notice. The constructor gives the same list to
 * ArrayAdapter, which sets the row count, and to a static field that getView reads by position.
 * For a leader, each row's delete icon opens a confirmation dialog that names the member and
 * carries a protocol message built from the team id and that member's playerId.
 */
package com.pelmebex.sanguo.view.npcLegion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.team.TeamMemberInfo;
import com.pelmebex.sanguo.view.common.MsgDialog;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends ArrayAdapter<TeamMemberInfo> {
	
	/**
	 * Indexed directly by kingdom id, so only ids 0 to 2 have a flag; for example, id 1 selects
	 * shu_flag.
	 */
	int[] imagemIds = new int[] {
		    R.drawable.wei_flag,
		    R.drawable.shu_flag,
		    R.drawable.wu_flag
		};
	private Context context;
	private boolean isLeader;
	/**
	 * This field is static, so getView in every instance reads whichever list the most recent
	 * constructor stored.
	 */
	private static List<TeamMemberInfo> listData;
	 private int teamId;
	MyAdapter(Context context, int resource,
			boolean isLeader, ArrayList<TeamMemberInfo> listData, int teamId) {
		super(context, resource, listData); 
		this.context = context;
		MyAdapter.listData = listData;
		this.isLeader = isLeader;
		this.teamId = teamId;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = null;		 
				    // Reuses the recycled row and inflates a new one only when none is given, so
				    // every field below must be reset on each call.
				    row = convertView;
					if (row == null) 
					{
					    LayoutInflater inflater = LayoutInflater.from(context);
					    row = inflater.inflate(R.layout.npc_legion_group, null);
				    } 
				
					TextView groupNameTV = (TextView) row.findViewById(R.id.npc_tvgroup_info);
					TextView groupLevelTV = (TextView) row.findViewById(R.id.npc_tvgoruper_level);
					
					
					ImageView delIV = (ImageView) row.findViewById(R.id.npc_ivdel);
					
					TextView IssoldierFull = (TextView)row.findViewById(R.id.npc_tvissoldier_full);
					ImageView worldIV = (ImageView)row.findViewById(R.id.npc_ivflag);
					
					// When the adapter is not a leader's, the icon is only hidden, so the listener
					// from an earlier leader binding stays attached to a recycled row.
					if(isLeader)
					{
						delIV.setVisibility(View.VISIBLE);
						delIV.setOnClickListener(new View.OnClickListener() {							
							@Override
							public void onClick(View v) {
								MsgDialog dialog = MsgDialog.getInstance();
								String str = listData.get(position).getName();
								
								// The final position is captured, so the click looks up the member
								// at that index when it happens; 12006 is passed through to the
								// dialog unchanged.
								dialog.OpenConfirm(String.format("您确定将%s踢出队伍吗？", str),
										ProtocolDefine.makeProtocolMsg(2006,MyAdapter.this.teamId, listData.get(position).playerId), 12006);							
							}
						});
					}
					else
						delIV.setVisibility(View.INVISIBLE);
				
					int kindomId = listData.get(position).getKindomId();
					// A negative id clears the flag so that a reused row does not keep another
					// member's flag.
					if(kindomId < 0)
					{
						worldIV.setBackgroundDrawable(null);
					}
					else 
						worldIV.setBackgroundDrawable(this.getContext().getResources().getDrawable(imagemIds[kindomId]));
					
					// The false branch clears the text for the same reuse reason.
					if(listData.get(position).getIsSoldierFull() != true)
						IssoldierFull.setText("兵力未满");
					else
						IssoldierFull.setText("");
				    groupNameTV.setText(listData.get(position).getName());
				    // Appends the level suffix; for example, level 5 becomes "5级".
				    groupLevelTV.setText(String.format("%s级", String.valueOf(listData.get(position).getLevel())));

					return row;
}

}
