/*
 * Shows the player's mail in tabs and keeps it in a per-player SQLite table named email, where the
 * team column separates mail in use (0), mail marked deleted with a del_time (100) and saved mail
 * (101). When the view attaches, the controller binds its BindProcessor, purges old deleted rows,
 * loads the rows for the current tab into the view and wires the send, save, delete and delete-all
 * buttons. When the model's mail list changes, insert_email turns each Mail into a row with
 * generated text, del_over100 trims team 0, and the list is reloaded. The mailTeam and mailType
 * fields are set from the tab on attach and reused by the button handlers and the reload. The
 * database methods assign the shared db field and close it in a finally block.
 */
package com.pelmebex.sanguo.view.email;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.database.EmailDataBase;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.gameInfo.GameInfoModelData;
import com.pelmebex.sanguo.model.killBoss.KillBossMail;
import com.pelmebex.sanguo.model.mail.Mail;
import com.pelmebex.sanguo.model.mail.MailList;
import com.pelmebex.sanguo.model.mail.MailModelData;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.BuildingRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.SeigeCityRawMgr;
import com.pelmebex.sanguo.rawdata.WarstoryMasterNameRawMgr;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.battleNet.BattleNetConstant;
import com.pelmebex.sanguo.view.battleNetTeam.Util.BattleNetTeamUtil;
import com.pelmebex.sanguo.view.chat.ChatViewController;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamUtil;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class EmailViewController extends GameViewControllerBase<IEmailView>
{
	/**
	 * Set from the selected tab in onViewAttachedToWindow: tabs 0 and 4 use 0 (no type filter),
	 * tabs 1 and 2 use 1, and tab 3 uses 2, which allEmail widens to types 2 and 4.
	 */
	int mailType=0;// 邮件类型
	/**
	 * 0 for every tab except tab 4, which reads the saved rows in team 101.
	 */
	int mailTeam=0;// 邮件分组
	int pageNumber=0;
	String NickName=null;
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/**
	 * Model data that insert_email reads from and that del_over100 uses for a logged count.
	 */
	MailModelData mailData = GameModel.getInstance().getModelDataRoot().getMailModelData();
	GameInfoModelData gameInfo = GameModel.getInstance().getModelDataRoot().getGameInfoModelData();
	
	SharedPreferences sp = PreferenceManager.getInstance();
	
	/**
	 * One database file per player, named from the player id plus "email.db", opened through the
	 * EmailDataBase helper at schema version 1.
	 */
	EmailDataBase emailDb = new EmailDataBase(GameMain.getInstance().getActivity(), GameModel.getInstance()
			.getModelDataRoot().getPlayerInfoData().getPlayerId() + "email.db", null, 1);
	/**
	 * Shared by every database method; each one reassigns it before use and closes it when done,
	 * so it holds no open connection between calls.
	 */
	SQLiteDatabase db = null;
	
	List<Mail> mailList = null;// 用于保存所有邮件的list
	
	/**
	 * The view interface is handed to the base class and read back through getViewInterface().
	 */
	public EmailViewController(IEmailView viewInterface)
	{
		super(viewInterface);
	}
	
	public void setNickName(String nickName)
	{
		NickName = nickName;
	}
	
	/**
	 * Binding comes first so that model changes arriving while the list loads reach BindProcessor;
	 * the purge then runs before the first query so expired deleted rows are not counted.
	 */
	@Override
	public void onViewAttachedToWindow()
	{
		if (Log.enable) Log.e("EmailViewController", "onViewAttachedToWindow");
		// 绑定数据
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		// 邮件数据初始化,删除超过15天的邮件
		del_email();
		
		// The tab id picks the filter pair stored in mailType and mailTeam; the listeners set up
		// below rely on these values staying as chosen here.
		switch (getViewInterface().getPageCardId())
		{
			case 0:// 所有邮件
				// 搜索出来所有邮件
				mailType = 0;
				mailTeam = 0;
				if (Log.enable) Log.e("email", "mailType:" + mailType);
				List<Mail> list = allEmail(mailTeam, mailType);
				getViewInterface().showEmailList(list, 0, false);
				break;
			case 1:// 系统邮件
				mailType = 1;// 系统邮件中不带战报的
				mailTeam = 0;
				if (Log.enable) Log.e("email", "mailType:" + mailType);
				List<Mail> sysList = allEmail(mailTeam, mailType);
				List<Mail> noReportSys = new ArrayList<Mail>();
				// Tabs 1 and 2 read the same type 1 rows and split them on battle_adress.
				// insert_email fills that column only for system subtypes 0, 1 and 3, so an empty
				// value means a plain system mail.
				for (int i = 0; i < sysList.size(); i++)
				{
					if ("".equals(sysList.get(i).getBattle_adress()))
					{
						noReportSys.add(sysList.get(i));
					}
				}
				getViewInterface().showEmailList(noReportSys, 0, true);
				break;
			case 2:// 系统战报
				mailType = 1;// 系统邮件中带战报的
				mailTeam = 0;
				List<Mail> sys = allEmail(mailTeam, mailType);
				List<Mail> reportList = new ArrayList<Mail>();// 显示战报邮件列表
				for (int i = 0; i < sys.size(); i++)
				{
					if (!"".equals(sys.get(i).getBattle_adress()))
					{
						reportList.add(sys.get(i));
					}
				}
				getViewInterface().showEmailList(reportList, 0, true);
				break;
			case 3:// 玩家邮件
				mailType = 2;// 类型为2和4的邮件
				mailTeam = 0;// 在使用的邮件
				if (Log.enable) Log.e("email", "mailType:" + mailType);
				List<Mail> playList = allEmail(mailTeam, mailType);
				getViewInterface().showEmailList(playList, 0, true);
				break;
			case 4:
				mailTeam = 101;// 保存的邮件
				mailType = 0;
				if (Log.enable) Log.e("email", "mailType:" + mailType);
				List<Mail> saveList = allEmail(mailTeam, mailType);
				getViewInterface().showEmailList(saveList, 0, true);
				break;
			default:
				break;
		}
		
		// 发送邮件时的按钮点击事件
		getViewInterface().setSendBTOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// The limit is counted in bytes of the platform default encoding: 140 characters
				// of three bytes each is 420. A longer text triggers the toast and nothing is
				// sent.
				if (getViewInterface().getEmailWET().getBytes().length>420)
				{
					ToastMgr.getInstance().showToast("邮件内容不可超过140字");
					return;
				}
				// Sends protocol 1404 with the addressee and the text, and waits for reply 11404,
				// which mail_sendToPlayer_resp handles.
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(1404,
								getViewInterface().getAddresseeTV(), getViewInterface().getEmailWET()), 11404);
			}
		});
		
		// 邮件保存按钮点击事件
		getViewInterface().setSaveBTOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Moving the row to team 101 takes it out of every team 0 tab. tabEmail then
				// reloads the current tab with the same battle_adress split the tab uses.
				update_save(getViewInterface().getSelectEmailId());
				List<Mail> emailList = tabEmail();
				getViewInterface().showEmailList(emailList, 0, true);
				// When the tab has no rows left, the detail pane is cleared so it does not keep
				// showing the mail that was just moved.
				if (pageCount(mailTeam, mailType) == 0)
				{
					getViewInterface().clean_EmailInfo();
				}
			}
		});
		
		// 邮件删除按钮点击事件
		getViewInterface().setDelBTOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The handlers below run only when the dialog's confirm button is pressed.
				final MsgDialog dialog = MsgDialog.getInstance();
				dialog.setMessage("您确定要删除本邮件吗，删除邮件将无法找回.");
				dialog.setConfirm("").setOnClickListener(new View.OnClickListener()
				{
					// 回调中删除当前选中邮件
					@Override
					public void onClick(View v)
					{
						//显示系统邮件列表
						if(getViewInterface().getPageCardId() ==1)
						{
							// Passing page -1 makes del_delPageCard remove the single row by _id
							// outright; the row is deleted, not moved to team 100.
							del_delPageCard(getViewInterface().getSelectEmailId(), false, -1);
							List<Mail> sysList = allEmail(mailTeam, mailType);
							List<Mail> noReportSys = new ArrayList<Mail>();
							for (int i = 0; i < sysList.size(); i++)
							{
								if ("".equals(sysList.get(i).getBattle_adress()))
								{
									noReportSys.add(sysList.get(i));
								}
							}
							getViewInterface().showEmailList(noReportSys, 0, true);
						}
						//显示系统战报列表
						else if(getViewInterface().getPageCardId() ==2)
						{
							del_delPageCard(getViewInterface().getSelectEmailId(), false, -1);
							List<Mail> sys = allEmail(mailTeam, mailType);
							List<Mail> reportList = new ArrayList<Mail>();// 显示战报邮件列表
							for (int i = 0; i < sys.size(); i++)
							{
								if (!"".equals(sys.get(i).getBattle_adress()))
								{
									reportList.add(sys.get(i));
								}
							}
							getViewInterface().showEmailList(reportList, 0, true);
						}
						//显示其他邮件列表
						else
						{
							// Tabs 0, 3 and 4 need no battle_adress split, so the query result is
							// shown as it comes back.
							del_delPageCard(getViewInterface().getSelectEmailId(), false, -1);
							List<Mail> emailList = allEmail(mailTeam, mailType);
							if (Log.enable) Log.i("email_list", "mailTeam="+mailTeam +"  mailType" + mailType);
							getViewInterface().showEmailList(emailList, 0, true);
						}
						
						// Uses the same mailTeam and mailType pair as the query, so the detail
						// pane is cleared when the filter now matches nothing.
						if (pageCount(mailTeam, mailType) == 0)
						{
							getViewInterface().clean_EmailInfo();
						}
						dialog.close();
					}
				});
				dialog.showAuto();
			}
		});
		
		// 全部删除该页面的邮件
		getViewInterface().setAllDelBTOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				final MsgDialog dialog = MsgDialog.getInstance();
				dialog.setMessage("您确定要删除所有邮件吗，删除邮件后将无法找回.");
				dialog.setConfirm("").setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// getEmailNum comes from the view, so an empty list skips the database
						// entirely.
						if (getViewInterface().getEmailNum() == 0)
						{
							return;
						}else{
							// Each tab id from 0 to 4 maps to the matching delete statement in
							// del_delPageCard; the id argument is ignored when the all-delete flag
							// is true.
							if (getViewInterface().getPageCardId() == 0)
							{
								del_delPageCard(0, true, 0);
								
							}
							else if (getViewInterface().getPageCardId() == 1)
							{
								del_delPageCard(0, true, 1);
							}
							else if (getViewInterface().getPageCardId() == 2)
							{
								del_delPageCard(0, true, 2);
							}
							else if (getViewInterface().getPageCardId() == 3)
							{
								del_delPageCard(0, true, 3);
							}
							else if (getViewInterface().getPageCardId() == 4)
							{
								del_delPageCard(0, true, 4);
							}
							// Refreshes with the list filtered for the current tab.
							List<Mail> allemailList = tabEmail();
							getViewInterface().showEmailList(allemailList, 0, true);
							dialog.close();
						}
					}
				});
				dialog.showAuto();
			}
		});
	}
	
	/**
	 * Rebuilds the list for the current tab. Tabs other than 1 and 2 return the query result as it
	 * is.
	 */
	private List<Mail> tabEmail()
	{
		List<Mail> list = allEmail(mailTeam, mailType);
		int page = getViewInterface().getPageCardId();
		if (page != 1 && page != 2)
		{
			return list;
		}
		List<Mail> result = new ArrayList<Mail>();
		for (int i = 0; i < list.size(); i++)
		{
			// The test keeps a row when "battle_adress is empty" equals "page is 1". On page 1 a
			// row with "" is kept and one with an address is dropped; on page 2 it is the other
			// way round.
			if ("".equals(list.get(i).getBattle_adress()) == (page == 1))
			{
				result.add(list.get(i));
			}
		}
		return result;
	}
	
	// 得到邮件：type等于0时得到该team的全部邮件，type等于2时得到类型为2和4的邮件，
	// 其他情况按类型得到邮件
	public List<Mail> allEmail(int team, int type)
	{
		
		mailList = new ArrayList<Mail>(); // 用于保存所有邮件的list
		Cursor cursor = null;
		if (Log.enable) Log.e("email", "team-:" + team + "type-:" + type);
		try
		{
			String allsql = null;
			if (type == 0)
			{
				allsql = "select * from email where team = " + team
						+ " order by is_readed , send_time desc";
			}
			else if (type == 2)
			{
				allsql = "select * from email where type in(2,4) and team = " + team
						+ " order by is_readed ,send_time desc";
			}
			else
			{
				allsql = "select * from email where type = " + type + " and team = "
						+ team + " order by is_readed ,send_time desc";
			}
			
			db = emailDb.getReadableDatabase();
			
			cursor = db.rawQuery(allsql, null);
			
			// Columns are read by position in the order of select *: 0 _id, 1 is_readed, 2 team, 3
			// send_time, 4 type, 5 title, 6 sender_name, 7 content, 8 battle_adress.
			while (cursor.moveToNext())
			{
				boolean isRead = false;
				Mail mail = new Mail();
				mail.setId(cursor.getInt(0));
				mail.setContent(cursor.getString(7));
				mail.setSenderName(cursor.getString(6));
				mail.setSendTime(cursor.getLong(3));
				mail.setTeam((byte) cursor.getInt(2));
				mail.setType((byte) cursor.getInt(4));
				mail.setTitle(cursor.getString(5));
				mail.setBattle_adress(cursor.getString(8));
				if (cursor.getInt(1) == 1)
				{
					isRead = true;
				}
				mail.setReaded(isRead);
				mailList.add(mail);
			}
		}
		catch (Exception e)
		{
			ToastMgr.getInstance().showToast("数据库异常");
			e.printStackTrace();
		}
		finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			db.close();
		}
		return mailList;
	}
	
	/**
	 * Purges rows in team 100 whose del_time is more than 60 * 60 * 24 = 86400 time units before
	 * the current server time. Unlike del_email it has no catch, so a database error propagates to
	 * the caller after the finally block runs.
	 */
	public void delete()
	{
		Cursor cursor = null;
		try
		{
			// 删除保存的被删除邮件的删除时间至当前时间超过24小时的邮件
			String sql = "select _id,del_time from email where team = 100";
			
			db = emailDb.getReadableDatabase();
			
			cursor = db.rawQuery(sql, null);
			
			while (cursor.moveToNext())
			{
				if (gameInfo.getCurrentServerTime() > cursor.getLong(1) + 60 * 60
						* 24)
				{
					// Deleting rows while still stepping through the cursor opened for the select;
					// each id comes from the current cursor row.
					db = emailDb.getWritableDatabase();
					
					String del_sql = "delete from email where _id = "
							+ cursor.getInt(0);
					
					db.execSQL(del_sql);
				}
			}
		}
		finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			db.close();
		}
	}
	
	// 邮件数目达到99封以上时删除最早的邮件
	public void del_over100()
	{
		Cursor cursor = null;
		int cur_num = mailData.getCurrentPageMailList().size();
		try
		{
			// 查询未被删除的在用邮件（保存的不计，也不删）
			String sql = "select is_readed from email where team = 0";
			
			db = emailDb.getReadableDatabase();
			
			cursor = db.rawQuery(sql, null);
			if(Log.enable) Log.e("email_check", "邮件总数（除删除以外）count:" + cursor.getCount());
			if(Log.enable) Log.i("email_check", "当前页邮件列表数目del_over100()方法执行中cur_num="+cur_num);
			// Counts rows in team 0. At 99 or more, the excess beyond 99 is
			// deleted from team 0, oldest send_time first. For example, 105 rows gives "limit 6", leaving 99.
			// At exactly 99 the limit is 0 and nothing is deleted.
			if (cursor.getCount() >= 99)
			{
				if(Log.enable) Log.i("email_check", "删除语句执行前");
				String del_sql = "delete from email where _id in(select _id from email where "+
						"team = 0  order by send_time limit " + (cursor.getCount() - 99) + " )";
				db.execSQL(del_sql);
				if (cursor.getCount()- 99>0)
				{
					// Two -204 messages are posted to the main thread only when rows were actually
					// removed: the first carries the count before trimming and the second the
					// negated number removed. For example, 105 rows posts 105 and then -6.
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-204, 5, cursor.getCount()));
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-204, 0, -(cursor.getCount() - 99)));
				}
				
				if(Log.enable) Log.i("email_check", "删除语句执行后删掉了"+(cursor.getCount() - 99));
			}
		}catch (Exception e)
		{
			ToastMgr.getInstance().showToast("数据库异常");
			e.printStackTrace();
		}
		finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			db.close();
		}
	}
	
	// 邮件数据初始化,删除超过15天的邮件
	public void del_email()
	{
		Cursor cursor = null;
		try
		{
			// 删除保存的被删除邮件的删除时间至当前时间超过15天的邮件
			String sql = "select _id ,del_time from email where team = 100";
			
			db = emailDb.getReadableDatabase();
			
			cursor = db.rawQuery(sql, null);
			
			while (cursor.moveToNext())
			{
				// Rows still in team 0 or 101 are never selected here, however old their del_time
				// is.
				if (gameInfo.getCurrentServerTime() > cursor.getLong(1) + 60 * 60
						* 24 * 15)
				{
					db = emailDb.getWritableDatabase();
					
					String del_sql = "delete from email where _id = "
							+ cursor.getInt(0);
					
					db.execSQL(del_sql);
				}
			}
		}
		catch (Exception e)
		{
			ToastMgr.getInstance().showToast("数据库异常");
			e.printStackTrace();
		}
		finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			db.close();
		}
	}
	
	// 删除页面时删除当前的邮件
	public void del_delPageCard(int id, boolean AllDel_pageCard, int page)
	{
		try
		{
			String del_sql = null;
			
			db = emailDb.getWritableDatabase();
			
			if (page < 0)
			{
				del_sql = "delete from email where _id = " + id;
			}
			else if (page == 0 && AllDel_pageCard == true)// 清空所有邮件
			{
				del_sql = "delete from email where team = 0";
			}
			else if (page == 1 && AllDel_pageCard == true)// 清空系统邮件
			{
				// Pages 1 and 2 filter on type and battle_adress within team 0.
				del_sql = "delete from email where _id in(select _id from email where type = 1 and team = 0 and battle_adress = \"\")";
			}
			else if (page == 2 && AllDel_pageCard == true)// 清空系统战报
			{
				del_sql = "delete from email where _id in(select _id from email where type = 1 and team = 0 and battle_adress <> \"\")";
			}
			else if (page == 3 && AllDel_pageCard == true)// 清空玩家邮件
			{
				// Clears the type 2 and type 4 rows in team 0 that tab 3 shows.
				del_sql = "delete from email where type in(2,4) and team = 0";
			}
			else if (page == 4 && AllDel_pageCard == true)// 清空保存邮件
			{
				del_sql = "delete from email where team = 101";
			}
			
			db.execSQL(del_sql);
		}
		finally
		{
			db.close();
		}
	}
	
	// 查询id对应邮件的已读状态，is_readed为0时返回true
	public boolean isReadById(int id)
	{
		boolean isRead = false;
		Cursor cursor = null;
		try
		{
			String selectSql = "select is_readed from email where _id = " + id;
			
			db = emailDb.getWritableDatabase();
			
			cursor = db.rawQuery(selectSql, null);
			
			while (cursor.moveToNext())
			{
				if (cursor.getInt(0) == 0)
				{
					isRead = true;
				}
			}
		}
		finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			db.close();
		}
		return isRead;
	}
	
	// 标记为删除（按id或者整个页面）
	public void update_del(int email_id)
	{
		// 小于-2时不做删除操作，只关闭数据库连接
		if (email_id < -2)
		{
			// No connection is opened on this path; db is closed as left by the last call.
			db.close();
		}
		else
		{
			try
			{
				String sql = null;
				
				// Any id of 0 or more marks one row. -1 and -2 both take the whole-page branch and
				// move every team 0 row to team 100 with the current time as del_time, so
				// del_email purges them later.
				if (email_id >= 0)
				{
					sql = "update email set del_time = "
							+ gameInfo.getCurrentServerTime() + " ,team = 100"
							+ " where _id = " + email_id;
				}
				else
				{ // email_id为负时整个页面删除
					sql = "update email set del_time = "
							+ gameInfo.getCurrentServerTime()
							+ " ,team = 100 where team = 0";
				}
				
				db = emailDb.getWritableDatabase();
				db.execSQL(sql);
			}
			finally
			{
				db.close();
			}
		}
	}
	
	// 收藏邮件
	public void update_save(int email_id)
	{
		Cursor cursor = null;
		try
		{
			// 查询收藏邮件数目
			String checkSave = "select _id from email where team = 101";
			db = emailDb.getReadableDatabase();
			cursor = db.rawQuery(checkSave, null);
			
			if (cursor.getCount() > 100)
			{
				ToastMgr.getInstance().showToast("保存数量超过100封了");
			}
			else
			{
				// Only the team changes; is_readed, del_time and the other columns stay as they
				// were.
				String sql = "update email set team = 101" + " where _id = "
						+ email_id;
				
				db = emailDb.getWritableDatabase();
				db.execSQL(sql);
			}
		}
		finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			db.close();
		}
	}
	
	// 获取收藏邮件数目
	public int get_saveNum()
	{
		Cursor cursor = null;
		try
		{
			// 查询收藏邮件数目
			String checkSave = "select _id from email where team = 101";
			db = emailDb.getReadableDatabase();
			cursor = db.rawQuery(checkSave, null);
			
			// The count is taken before the finally block closes the cursor and the database.
			return cursor.getCount();
		}
		finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			db.close();
		}
	}
	
	/**
	 * The aggregate query yields a single row, so the loop assigns id once from that row.
	 */
	public int selectMinId(int team, int type)
	{
		int id = 0;
		Cursor cursor = null;
		try
		{
			// 查询该分组和类型下最大的邮件id
			String sql = "select max(_id) from email where team =" + team
					+ " and type = " + type + ";";
			
			db = emailDb.getReadableDatabase();
			cursor = db.rawQuery(sql, null);
			
			while (cursor.moveToNext())
			{
				id = cursor.getInt(0);
			}
		}
		finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			db.close();
		}
		return id;
	}
	
	// 得到邮件条数
	public int pageCount(int team, int type)
	{
		Cursor cursor = null;
		try
		{
			String sql = null;
			if (type == 0)
			{
				sql = "select _id from email where team = " + team;
			}
			else
			{
				sql = "select _id from email where type = " + type
						+ " and team = " + team;
			}
			
			db = emailDb.getReadableDatabase();
			
			cursor = db.rawQuery(sql, null);
			return cursor.getCount();
			
		}
		finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			db.close();
		}
	}
	
	// 每页4封邮件，得到总页数
	public int getPageNumber(int team,int type)
	{
		int pageNumber=0;
		int sumPages=pageCount(team,type);
		if(sumPages==0){pageNumber=1;}
		else{
		if(sumPages%4!=0) 
		{pageNumber=(sumPages/4)+1;}
		else {pageNumber=(sumPages/4);}
		}
		return pageNumber;
	}
	
	// 邮件插入
	public void insert_email()
	{
		try
		{
			db = emailDb.getWritableDatabase();
			ArrayList<Mail> mailList = mailData.getCurrentPageMailList();
			if (Log.enable)Log.e("email","email not read num "+mailData.getCurrentTypeMailNum());
			if (mailList == null || mailList.size() <= 0)
			{
				return;
			}
			
			Mail mail = null;
			// Rows are inserted from the last index to the first; display order comes from the
			// ORDER BY in allEmail, not from insertion order.
			for (int i = mailList.size() - 1; i >= 0; i--)
			{
				String senderName = "";
				String url = "";
				String content ="";
				mail = mailList.get(i);
				// Type 1 gets a fixed system sender and type 4 a fixed legion-leader sender. For
				// type 1, content starts empty and is built below from the subtype in the team
				// field, so a subtype with no matching case is stored with empty content.
				if (mail.getType() == 1)
				{
					senderName = "系统";
				}else if(mail.getType() == 4)
				{
					senderName = "军团长";
					content = mail.getContent();
				}
				else
				{
					senderName = mail.getSenderName();
					content = mail.getContent();
				}
				
				if (mail.getType() == 1)
				{ // 系统邮件
					int build_id = mail.getBuilding_id();
					String build_name = null;
					if(Log.enable)Log.e("mail","getBuilding_id:"+mail.getBuilding_id()+"mail.isIs_atk_player() :"+mail.isIs_atk_player());
					// For system mail the Mail's team value picks the message template; it is not
					// the team column written to the table, which is always 0 here.
					switch (mail.getTeam())
					{
						case 0 :// 玩家攻打玩家
							// The nickname is wrapped in an anchor tag so the view can render it
							// as a link. A build_id of -1 means no building was destroyed;
							// otherwise the name is looked up in BuildingRawDataMgr.
							if (mail.isIs_atk_player())
							{ // true-玩家攻打对方主城
								if (mail.isIs_atk_win())
								{ // true-攻方胜利
									if (build_id == -1)
									{ // 没有摧毁建筑
										content = String.format("您攻打了%1$s的主城，取得了胜利，并获得了%2$s威望",
												"<a href=\"#\">" + mail.getPlayer_nick_name() + "</a>", mail.getGain());
									}
									else
									{
										build_name = BuildingRawDataMgr.getInstance().getData(build_id).getName();
										content = String.format("您攻打了%1$s的主城，取得了胜利，并摧毁了对方的%2$s,并获得了%3$s威望",
												"<a href=\"#\">" + mail.getPlayer_nick_name() + "</a>", build_name,
												mail.getGain());
									}
								}
								else
								{ // 攻方失败
									content = String.format("您攻打了%1$s的主城，遗憾的失败了，获得了%2$s威望",
											"<a href=\"#\">" + mail.getPlayer_nick_name() + "</a>", mail.getGain());
								}
							}
							else
							{ // 玩家攻打我方主城
								if (mail.isIs_atk_win())
								{ // 攻方胜利
									if (build_id == -1)
									{
										content = String.format("%1$s攻打了您的主城，%2$s胜利了。获得了 %3$s威望",
												"<a href=\"#\">" + mail.getPlayer_nick_name() + "</a>",
												"<a  href=\"#\">" + mail.getPlayer_nick_name() + "</a>",
												mail.getGain());
									}
									else
									{
										build_name = BuildingRawDataMgr.getInstance().getData(build_id).getName();
										content = String.format("%1$s攻打了您的主城，胜利了，并摧毁了您的%2$s。%3$s获得了%4$s威望",
												"<a href=\"#\">" + mail.getPlayer_nick_name() + "</a>", build_name,
												"<a href=\"#\">" + mail.getPlayer_nick_name() + "</a>", mail.getGain());
									}
								}
								else
								{ // 攻方失败
									content = String.format("%1$s攻打了您的主城，失败了，%2$s获得了%3$s威望",
											"<a href=\"#\">" + mail.getPlayer_nick_name() + "</a>",
											"<a href=\"#\">" + mail.getPlayer_nick_name() + "</a>", mail.getGain());
								}
							}
							// Subtypes 0, 1 and 3 are the only ones that set url, and a non-empty
							// url is what places a system mail on the battle-report tab instead of
							// the plain system tab.
							url = mail.getBattle_adress();
							break;
						case 1 :// 驻军连接
							// Only rush types 0 and 1 produce text; any other value leaves content
							// empty.
							switch (mail.getRush_type())
							{
								case 0 :
									content = rush_type_result(0, mail);
									break;
								case 1 :
									content = rush_type_result(1, mail);
									break;
								default :
									break;
							}
							
							url = mail.getBattle_adress();
							break;
						case 2 : // 贵重物品未领取
							content = String.format("您有贵重的物品%s未领取，2天之后将过期而被系统回收，请及时到仓库中去领取", EquipmentRawDataMgr.getInstance().getData(mail.getEqument_id()).getName());
							break;
						case 3 :// 攻城战
							if (mail.getIsAtkLegion())
							{ // 攻占
								if (mail.getIsAtkLegionWin())
								{
									content = String.format(
											"您的军团战胜了%1$s军团，夺得了%2$s城，您在本次战斗中浴血奋战获得了%3$s军团贡献。",
											mail.getLegionName(),
											SeigeCityRawMgr.getInstance().getSeigeCityRaw(mail.getDefendCity()).getName(),
											mail.getGetReward());
								}
								else
								{
									content = String.format(
											"您的军团对战%1$s军团，遗憾的战败了，未能夺得%2$s城，您在本次战斗中浴血奋战获得了%3$s军团贡献。",
											mail.getLegionName(),
											SeigeCityRawMgr.getInstance().getSeigeCityRaw(mail.getDefendCity()).getName(),
											mail.getGetReward());
								}
							}
							else
							{ // 防守
								if (mail.getIsAtkLegionWin())
								{
									content = String.format(
											"您的军团成功的抵御了%1$s军团的侵犯，守住了%2$s城，您在本次战斗中浴血奋战获得了%3$s军团贡献。",
											mail.getLegionName(),
											SeigeCityRawMgr.getInstance().getSeigeCityRaw(mail.getDefendCity()).getName(),
											mail.getGetReward());
								}
								else
								{
									content = String.format(
											"您的军团被%1$s军团打败，未能守住%2$s城，您在本次战斗中浴血奋战获得了%3$s军团贡献。",
											mail.getLegionName(),
											SeigeCityRawMgr.getInstance().getSeigeCityRaw(mail.getDefendCity()).getName(),
											mail.getGetReward());
								}
							}
							url = mail.getBattle_adress();
							break;
						case 4 :// 充值邮件
							// The templates use only positions 3 and 4, so the channel and amount
							// passed as the first two arguments are not printed. For example, gold
							// 600 and gift 60 yield the text with 600 and 60.
							if (mail.getCharge_gold_gift() == 0)
							{ // 无赠送金币
								content = String.format("充值成功！您充值获得%3$s金币。感谢您使用充值功能，祝您游戏愉快。",
										mail.getChargeChannel(), mail.getCharge_money(), mail.getCharge_gold());
							}
							else
							{ // 赠送金币
								content = String
										.format("充值成功！您充值获得%3$s金币，游戏特别赠送您%4$s金币。感谢您使用充值功能，祝您游戏愉快。",
												mail.getChargeChannel(), mail.getCharge_money(),
												mail.getCharge_gold(), mail.getCharge_gold_gift());
							}
							break;
						case 5 :// 三国争霸战单挑
							// An empty loser name selects the win-by-default text, which has no
							// opponent or kingdom in it.
							if("".equals(mail.getKindomFightSingleBattleFailName())){
								//如果是不战而胜
								content = String.format("%1$s年夏季，您在三国争霸战的单挑中不战而胜，获得%2$s威望！", Common.getGameYear(mail.getKindomFightBattleTime()),mail.getKindomFightSingleBattleWinRewardWeiWang());
							}
							else
							{
								//非不战而胜
								content = String.format("%1$s年夏季，您在三国争霸战的单挑中战胜了%2$s国的%3$s，获得%4$s威望！", Common.getGameYear(mail.getKindomFightBattleTime()),KindomDefine.getName(mail.getKindomFightSingleBattleFailKindomId()),mail.getKindomFightSingleBattleFailName(),mail.getKindomFightSingleBattleWinRewardWeiWang());
							}
							break;
						case 6 :
							//被挤出参战名单
							content = String.format("很不幸，您被挤出%1$s年的三国争霸战参战名单，请再接再厉。", Common.getGameYear(mail.getKindomFightBattleTime()));
							break;
						case 7:
							//三国大战结束
							content = String.format("%1$s年夏季，您在三国争霸战第%2$s场战斗中助威的%3$s国获得了胜利，您获得%4$s银币的奖励！",Common.getGameYear(mail.getKindomFightBattleTime()),mail.getKindomFightBattleNum(),KindomDefine.getName(mail.getKindomFightWinKindomId()),mail.getKindomFightCheerReward());
							break;
						case 10:
							content = mail.getContent();
							break;
						case 11: //采集状态结束
							// team is indexed by rush_type and reward_co by reclaim_type, so those
							// values must be 0 to 1 and 0 to 24 or an
							// ArrayIndexOutOfBoundsException is thrown.
							String team[] = {"农田","农田"};
							String reward_co[] = { "", "武将", "装备", "银币", "金币", "军功",
									"军令", "威望", "魂石", "级战魂",
									"秀女", "个仕女图", "荣誉值",
									"战绩值", "蓝命魂", "紫命魂", "兽羽",
									"珠贝", "森木", "美玉",
									"赤铜", "神武点", "徽章", "徽章碎片", "银币"};
							content = String.format("您已迁徙城池或者放弃占领，%1$s的采集状态已结束，共获得%2$s%3$s",team[mail.getRush_type()],mail.getGain(),reward_co[mail.getReclaim_type()]);
							break;
						case 13: {// 跨服战单人战斗结果
							Object[] params = mail.getBattleNetEmailParamters();
							// params[0] is read through its string form, so only the text "true",
							// in any case, counts as a win. params[2] must be an Integer for the
							// state name lookup.
							Boolean isWin = Boolean.valueOf(params[0].toString());
							content = String.format("在%1$s的%2$s中，", params[1],
									BattleNetConstant.getStateName2((Integer) params[2]));
							if (isWin) {
								content += "您取得了胜利";
							} else {
								content += "您不幸战败";
							}

							// A params[4] of 0 means the reward is soul stones, counted by
							// params[3]; any other value is the level of the battle spirits,
							// printed with the same count.
							if (Integer.parseInt(params[4].toString()) == 0) {
								content += String.format("，获得了魂石*%1$s", params[3]);
							} else {
								content += String.format("，获得了%1$s级战魂*%2$s", params[4], params[3]);
							}
						}
							break;
						case 14: {// 跨服战献花奖励
							Object[] params = mail.getBattleNetEmailParamters();
							content = String.format("在%1$s的%2$s中，您献花的%3$s赢得了胜利，您献花获得%4$s金币。", params[0],
									BattleNetConstant.getStateName2((Integer) params[1]), params[2], params[3]);
						}
							break;
						case 15: {// 江山棋局年榜奖励
							// All four values are parsed from their string forms, so a non-numeric
							// entry throws NumberFormatException and stops the insert loop.
							Object[] params = mail.getChessParams();
							long startTime = Long.parseLong(params[0].toString());
							int ranking = Integer.parseInt(params[1].toString());
							int silverNum = Integer.parseInt(params[2].toString());
							int soulNum = Integer.parseInt(params[3].toString());
							content = String.format(
									"恭喜您在%1$s年的江山棋局年榜上取得第%2$s名，获得%3$s银币、%4$s魂石的奖励，请再接再厉",
									Common.getGameYear(startTime), ranking, silverNum, soulNum);
						}
							break;
						case 16: {// 殿试奖励
							// ranking is parsed here but the template does not use it.
							Object[] params = mail.getChessParams();
							long startTime = Long.parseLong(params[0].toString());
							int ranking = Integer.parseInt(params[1].toString());
							int silverNum = Integer.parseInt(params[2].toString());
							int soulNum = Integer.parseInt(params[3].toString());
							content = String.format("系统为您自动发放%1$s年殿试奖励，奖励内容为：%2$s银币、%3$s魂石", Common.getGameYear(startTime), silverNum, soulNum);
						}
							break;
						case 17:// 抵抗活动结束
							KillBossMail killBossMail = mail.getKillBossMail();
							byte season = killBossMail.getSeason();
							int[][] myReward = killBossMail.getMyReward();
							int myDamage = killBossMail.getMyDamage();
							int myRank = killBossMail.getMyRank();
							String activityName = "黄巾再起";
							// Season 2 switches the activity name; every other season keeps the
							// default.
							if (season == 2) {
								activityName = "南蛮入侵";
							}
							// The rewards array is turned into text by
							// RewardType.getRewardContent, and a red font tag marks the note that
							// rewards were already granted.
							content = String.format("%1$s已经结束，你一共获得%2$s，详细奖励项目可在活动页" +
									"按奖励按键查看" +
									"<font color='#ff0000'>（奖励已在活动结束时发放）</font>\n", activityName, RewardType.getRewardContent(myReward));
							// myRank is zero-based, so a stored 0 is shown as rank 1.
							content += String.format("本次抵抗中，你一共消灭了敌人%1$d兵力，在国家里排行%2$d，" +
									"受到了国民们尊敬。但各位勇士万不能掉以轻心，要为下一次抵抗来敌做好准备！", myDamage, myRank + 1);
							break;
						case 18: {// 好友申请
							Object[] params = mail.getBattleNetEmailParamters();
							String nickName = (String)params[0];
							content = String.format("%s向您申请好友，您可以在好友申请信息界面中通过或删除申请", nickName);
						}
							break;
						case 19: {// 好友申请已通过
							Object[] params = mail.getBattleNetEmailParamters();
							String nickName = (String)params[0];
							content = String.format("%s已经通过你的好友申请，现在你们可以愉快地聊天了", nickName);
						}
							break;

						case 20:// 银矿战奖励
							content = String.format("尊敬的玩家，您在本次银矿战中一共获得%1$s银币，银币已在活动过程中发放", mail.getMineFightReward());
							break;

						case 21:// 跨服远征名额被顶替
							content = "您在跨服远征中的报名名额已被群英排名更高的玩家顶替。";
							break;

						case 22: {// 积分赛奖励
							Object[] infos = mail.getBattleNetEmailParamters();
							// The array order differs from the text order: infos[4] is wins,
							// infos[5] losses, infos[1] points, infos[2] rank and infos[3] soul
							// stones. For example, {season, 30, 2, 50, 6, 4} reads 6 wins, 4
							// losses, 30 points, rank 2, 50 stones.
							content = String.format("在%1$s的积分赛中，您的战队%2$s胜%3$s负，积%4$s分，排第%5$s。您共获得%6$s魂石",
									infos[0], infos[4], infos[5], infos[1], infos[2], infos[3]);
						}
							break;

						case 23: {// 战队比赛结果
							Object[] infos = mail.getBattleNetEmailParamters();
							// These casts expect a Boolean at infos[3] and an Integer at infos[1];
							// any other runtime type throws ClassCastException.
							boolean isWin = (Boolean) infos[3];
							int chapter = (Integer) infos[1];
							if (isWin) {
								content = String.format("在%1$s的%2$s中，您的战队取得了胜利，您获得了%3$s战绩", infos[0],
										BattleNetTeamUtil.getRaceName(chapter), infos[2]);
							} else {
								content = String.format("在%1$s的%2$s中，您的战队不幸战败，您获得了%3$s战绩", infos[0],
										BattleNetTeamUtil.getRaceName(chapter), infos[2]);
							}
						}
							break;
						case 24: {// 战队比赛献花奖励
							Object[] infos = mail.getBattleNetEmailParamters();
							String seasonInfo = String.valueOf(infos[0]);
							int chapter = (Integer) infos[1];
							String teamName = String.valueOf(infos[2]);
							Object parts = infos[3];
							content = String.format("在%1$s的%2$s中，您给%3$s献花获得奖励：%4$s金币。", seasonInfo,
									BattleNetTeamUtil.getRaceName(chapter), teamName, parts);
						}
							break;
						case 25: {// 守关奖励
							// The first parameter is the pass number, used both as printed text
							// and as the key for the pass name lookup.
							int order = (Integer) mail.getBattleNetEmailParamters()[0];
							String name = WarstoryMasterNameRawMgr.getInstance().getData(order);
							String rewards = RewardType.getRewardContent(mail.getRewards());
							content = String.format("恭喜主公！您已经成功守护第%1$s大关%2$s，不被其他敌人攻陷，获得守关奖励%3$s。", order, name, rewards);
						}
							break;
						case 26: {// 关卡被占领
							Object[] infos = mail.getBattleNetEmailParamters();
							String playerName = String.valueOf(infos[0]);
							int order = (Integer) infos[1];
							String name = WarstoryMasterNameRawMgr.getInstance().getData(order);
							content = String.format("禀告主公！%1$s突然来袭，已经成功占领%2$s了！", playerName, name);
						}
							break;
						case 27: {// 组队战对战奖励
							Object[] infos = mail.getBattleNetEmailParamters();
							String oldTeamName = String.valueOf(infos[0]);
							int point = (Integer) infos[1];
							int reward = (Integer) infos[2];
							content = String.format("%1$s经过激烈战斗，积分上升到%2$s。每名成员获得对战奖励(%3$s天下币)", oldTeamName, point, reward);
						}
							break;
						case 28: {// 跨服组队战排名奖励
							Object[] infos = mail.getBattleNetEmailParamters();
							String teamName = String.valueOf(infos[0]);
							int point = (Integer) infos[1];
							int reward = (Integer) infos[2];
							// zoneId is turned into a display name by
							// CrossServerTeamUtil.getAreaName before formatting.
							int zoneId = (Integer) infos[3];
							int rank = (Integer) infos[4];
							int goldReward = (Integer) infos[5];
							content = String.format("本届跨服组队战中，%1$s经过激烈战斗，最终积分上升到%2$s，最终排名是%3$s战区的%4$s名。每名成员获得排名奖励(%5$s天下币、%6$s金币)", teamName, point, CrossServerTeamUtil.getAreaName(zoneId), rank, reward, goldReward);
						}
							break;
					}
				}else if (mail.getType() == 4)
				{
					senderName = "军团长";
					content = mail.getContent();
				}
				ContentValues cv = new ContentValues();
				
				cv.put("is_readed", 0);
				cv.put("team", 0);
				cv.put("send_time", mail.getSendTime());
				cv.put("type", mail.getType());
				cv.put("title", mail.getTitle());
				cv.put("sender_name", senderName);
				// Every stored text goes through the chat sensitive-word filter, whichever branch
				// produced it.
				cv.put("content", ChatViewController.filterSensitiveWords(content));
				cv.put("battle_adress", url);
				// del_time is stamped at insert time; update_del overwrites it when a row is
				// marked deleted, and the purges read it only for team 100.
				cv.put("del_time", gameInfo.getCurrentServerTime());
				
				db.insert("email", null, cv);
			}
		}
		finally
		{
			db.close();
		}
	}
	
	// 驻军相关邮件内容拼接
	public String rush_type_result(int type, Mail mail)
	{
		String team[] = { "农田", "农田" };
		String content = "";
		if (mail.isIs_hole_time_finish())
		{// 驻守是否时间到了
			if (mail.isIs_def_rushing())
			{
				// The gain number is concatenated directly with the reward description from
				// RewardType, so a gain of 30 is followed immediately by the reward's name.
				content = String.format("您抢收中的%1$s已采集完毕，您总共获得了%2$s", team[type], mail.getGain()+RewardType.getRewardInfoByTypeAnd(mail.getReclaim_type()));
			}
			else
			{
				content = String.format("您的%1$s已采集完毕，您总共获得了%2$s", team[type], mail.getGain()+RewardType.getRewardInfoByTypeAnd(mail.getReclaim_type()));
			}
		}
		else
		{
			// When the mail's player is the attacker, the wording is about the player's own
			// attack; otherwise it describes someone attacking the player's holding, and a win
			// then means the player lost it.
			if (mail.isIs_atk_player())
			{ // true 玩家攻取驻军连接
				if (mail.isIs_atk_win())
				{ // 占领
					content = String.format("您成功的占领了%1$s的 %2$s",
							"<a style=\"color:red;\" href=\"#\">" + mail.getPlayer_nick_name() + "</a>", team[type]);
				}
				else
				{ // 占领失败
					content = String.format("%1$s击退了您对其%2$s的攻击", mail.getPlayer_nick_name(), team[type]);
				}
			}
			else
			{
				if (mail.isIs_atk_win())
				{
					if (mail.isIs_def_rushing())
					{
						content = String.format("您抢收中的%1$s被%2$s抢走了，您总共获得了%3$s",
								team[type],
								"<a style=\"color:red;\" href=\"#\">" + mail.getPlayer_nick_name() + "</a>",
								mail.getGain()+RewardType.getRewardInfoByTypeAnd(mail.getReclaim_type()));
					}
					else
					{
						content = String.format("您的%1$s被%2$s抢走了，您总共获得了%3$s", team[type],
								"<a style=\"color:red;\" href=\"#\">" + mail.getPlayer_nick_name() + "</a>", mail.getGain()+RewardType.getRewardInfoByTypeAnd(mail.getReclaim_type()));
					}
				}
				else
				{
					content = String.format("您成功击退了%1$s对您的%2$s的侵犯",
							"<a style=\"color:red;\" href=\"#\">" + mail.getPlayer_nick_name() + "</a>", team[type]);
				}
			}
		}
		
		return content;
	}
	
	@Override
	public void onViewDetachedFromWindow()
	{
		// Releases every binding made in onViewAttachedToWindow, so no model or message callback
		// reaches a detached view.
		_bindManager.unbindAll();
	}
	
	/**
	 * Receives model data changes and messages through the bind annotations. Its methods run the
	 * same database and view methods as the listeners and share the controller's fields.
	 */
	private class BindProcessor implements IBindable
	{
		@Override
		public boolean isBindValid()
		{
			// Always valid, so bindings stay active until unbindAll.
			return true;
		}
		
		// 创建角色成功之后的消息返回，设置昵称
		@BindToMessage(-1102)
		public void onCreatRoleSuccess(Message msg)
		{
			// The name extra is optional; without it the field is left unchanged.
			if (msg.getData().getString("name") != null)
			{
				getViewInterface().setRep(msg.getData().getString("name"));
			}
		}
		
		// 邮件数目变化通知
		@BindToData("ma.cn")
		public void update_mail_mailNum(int oldValue, int newValue, Object[] locateKeys)
		{
			
			if(Log.enable) Log.e("mail", "update_mail_mailNum");
		}
		
		// 信件通知
		@BindToData("ma.ml")
		public void update_mail_mailList(MailList oldValue, MailList newValue, Object[] locateKeys)
		{
			insert_email();
			del_over100();
			List<Mail> list = allEmail(mailTeam, mailType);
			getViewInterface().showEmailList(list, 0, true);
			if(Log.enable) Log.e("mail", "update_mail_mailList");
		}
		
		// 发送邮件时返回的错误码
		@BindToMessage(11404)
		public void mail_sendToPlayer_resp(Message msg)
		{
			
			JSONArray arrObj = null;
			// The reply body is expected to be a JSONArray whose first element is the result flag.
			arrObj = (JSONArray) msg.obj;
			
			int flag = -1;
			// optInt returns 0 when the element is missing or not numeric, so an empty array also
			// takes the success branch and clears the field.
			flag = arrObj.optInt(0);
			switch (flag)
			{
				case 0 :
					getViewInterface().setRep("");
					break;
				default :
					break;
			}
			
		}
	}
}
