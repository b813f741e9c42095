/*
 * Shows the player's mail screen: a list of mails on the left and, on the right, either a reading
 * panel or a compose panel, switched by visibility. showEmailList receives mails, drops
 * blacklisted senders, opens the first one through show_email and builds isReadList.
 * Email_listAdapt reads isReadList by row position, so it must stay the same length and order as
 * mailList. Read state is written to a per-player SQLite file by setIs_Read, and each counting
 * query opens and closes that same database per call. The save, delete and send buttons get their
 * listeners from outside through the public setters.
 */
package com.pelmebex.sanguo.view.email;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Message;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.database.EmailDataBase;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.mail.Mail;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.IComfirmClickListener;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.common.PathTextOnClick;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.newbieGuide.TriggerType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmailView extends GameViewBase<IEmailView> implements IEmailView {

	private LinearLayout rightLL1 = null; // 写信的LinearLayout
	private LinearLayout rightLL2 = null; // 浏览邮件的LinearLayout

	private LinearLayout emailInfo = null;// 战报链接的LinearLayout
	private ListView emailList = null; // 邮件列表
	private Button saveBT = null; // 保存邮件按钮
	private Button replyBT = null; // 回复邮件按钮
	private Button writerBT = null; // 写信按钮
	private Button allDelBT = null; // 全部删除按钮
	private Button delBT = null; // 删除邮件按钮
	private Button sendBT = null; // 发送邮件按钮
	private Button cacleBT = null;// 取消按钮
	private EditText addresseeET = null; // 收件人EditText
	private EditText emailWET = null; // 邮件内容EditText
	private TextView emailInfoTV = null; // 邮件内容TextView
	private TextView emailTimeTV = null; // 邮件时间TextView
	private TextView fromTV = null; // 发件人TextView
	private TextView zhanBaoTV = null;// 战报链接TextView
    private PageCard pageCard = null;// 邮件页签根容器
    private int no_read_emailNum = 0;
    
	SharedPreferences sp = PreferenceManager.getInstance();

	
	/**
	 * The file name is the player id followed by "email.db", so each player has a separate mail
	 * store; it is built when the view is constructed, which needs the game model's player data to
	 * be loaded by then.
	 */
	EmailDataBase emailDb = new EmailDataBase(GameMain.getInstance()
			.getActivity(), GameModel.getInstance().getModelDataRoot()
			.getPlayerInfoData().getPlayerId()
			+ "email.db", null, 1);
	/**
	 * Shared handle that every database method reassigns and closes before returning, so it is not
	 * held open between calls.
	 */
	SQLiteDatabase db = null;

	
	Email_listAdapt emailAdapt = null;
	List<Mail> mailList = new ArrayList<Mail>();
	/**
	 * Read flags kept parallel to mailList by index; getView and both click handlers index it with
	 * the row position.
	 */
	List<IsRead> isReadList = new ArrayList<IsRead>();
	SimpleDateFormat sdf = Common.getSimpleDateFormat("HH:mm:ss");
	int emailId = 0;// 当前打开的email_id
	int arg = -1;
	int position = 0;
	/**
	 * Sender of the mail last shown by show_email, returned by getName.
	 */
	String sendName = null;
	private List<Mail>  mail_list_ss= null;

	public EmailView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		rightLL1 = (LinearLayout) findViewById(R.id.email_lle_right);
		rightLL2 = (LinearLayout) findViewById(R.id.email_llee_right);
		emailInfo = (LinearLayout) findViewById(R.id.email_llInfo);
		emailList = (ListView) findViewById(R.id.email_lllist);
		cacleBT = (Button) findViewById(R.id.email_btcacle);
		writerBT = (Button) findViewById(R.id.email_btwrite_let);
		saveBT = (Button) findViewById(R.id.email_btsave);
		replyBT = (Button) findViewById(R.id.email_btreply);
		allDelBT = (Button) findViewById(R.id.email_btalldel);
		delBT = (Button) findViewById(R.id.email_btdel);
		sendBT = (Button) findViewById(R.id.email_btsend);
		addresseeET = (EditText) findViewById(R.id.email_etaddressee);
		emailWET = (EditText) findViewById(R.id.email_etlet_info);
		emailWET.setHint("内容不可超过140汉字");
		fromTV = (TextView) findViewById(R.id.email_tvfrom);
		emailTimeTV = (TextView) findViewById(R.id.email_tve_time);
		emailInfoTV = (TextView) findViewById(R.id.email_tvemail_info);
		zhanBaoTV = (TextView) findViewById(R.id.email_tvzhanbao);

		setWriterBTOnClickListener();
		setCacleBTOnClickListener();

		// Runs after every lookup and listener setup above, so the views the setters touch are
		// already non-null when the controller is built.
		setController(new EmailViewController(this));
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

	}
    
	@Override
	public int getPageCardId() {
		// The PageCard comes from this view's tag and is cached on first success; with no tag the
		// method reports page 0.
		if(pageCard == null)
			pageCard = (PageCard)getTag();
		if(pageCard == null)
			return 0;
        if(Log.enable)
            Log.v("EmailView", "pageCard-->>=" + pageCard.getCurrentId());
		return pageCard.getCurrentId();
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Dropping the adapter releases the row views and their click closures when the view
		// leaves the window.
		emailList.setAdapter(null);
	}

	/**
	 * 显示邮件列表
	 * 
	 * @param mail_list
	 * @param unreadCount
	 * @param isSetReaded
	 *            是否要设置成已读
	 */
	public void showEmailList(List<Mail> mail_list, int unreadCount,
			boolean isSetReaded) 
	{
		mail_list_ss = mail_list;
		// A mail is dropped when its sender name equals any entry of TriggerType.black_plays; a
		// null array keeps everything, so three mails with one from a listed name leave two rows.
		String[] blackNames = TriggerType.black_plays;
		List<Mail> mail_listss = new ArrayList<Mail>();
 		for (int i = 0; i < mail_list_ss.size(); i++) {
 			if(blackNames != null){
 				boolean is = true;
 				for (int j = 0; j < blackNames.length; j++) {
					if (mail_list_ss.get(i).getSenderName().equals(blackNames[j])) {
						is = false;
					}
				}
 				if(is){
 					mail_listss.add(mail_list_ss.get(i));
 				}
 			}else{
 				mail_listss.add(mail_list_ss.get(i));
 			}
  		}
 		// With an empty filtered list no mail is opened and isReadList keeps its previous
 		// contents, but the adapter is still replaced with an empty list.
 		if(mail_listss.size() >= 0){
 			if (mail_listss.size() > 0) {
 				// The first mail is opened at once, and setIsRead then rebuilds the read flags
 				// with that mail marked read when isSetReaded is true.
 				show_email(mail_listss.get(0), isSetReaded);
 				// 设置已读
 				setIsRead(mail_listss, isSetReaded);
 			}
 			mailList.clear();
 			mailList = mail_listss;
 			// Each call builds a fresh adapter whose selected id starts at the first mail's id,
 			// matching the mail just opened.
 			emailAdapt = new Email_listAdapt(getContext(), mailList);
 			emailList.setAdapter(emailAdapt);
 			emailList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 				public void onItemClick(AdapterView<?> parent, View view, int id,
 						long arg3) {
 					// The click position indexes mailList and isReadList alike, while the
 					// adapter's selection is keyed by mail id, not position.
 					show_email(mailList.get(id), true);
 					isReadList.get(id).setIs_read(true);
 					emailAdapt.setSelectedPosition(mailList.get(id).getId());
 					emailAdapt.notifyDataSetChanged();
 				}
 			});
 		}
	}

	/**
	 * Rebuilds isReadList in list order; when isUpdate is set only the first entry is forced read
	 * and persisted, the rest copy each mail's stored flag.
	 */
	public void setIsRead(List<Mail> list, boolean isUpdate) {
		isReadList.clear();
		for (int i = 0; i < list.size(); i++) {
			IsRead isRead = new IsRead();
			if (i == 0 && isUpdate) {
				isRead.setEmail_id(list.get(0).getId());
				isRead.setIs_read(true);
				setIs_Read(list.get(0).getId());
			} else {
				isRead.setEmail_id(list.get(i).getId());
				isRead.setIs_read(list.get(i).getIsReaded());
			}
			isReadList.add(isRead);
		}
		for (int i = 0; i < isReadList.size(); i++) {
			Log.e("email", "read---:" + isReadList.get(i).isIs_read());
		}
	}

	/**
	 * 获得当前打开邮件的id
	 */
	public int getSelectEmailId() {
		// 隐藏战报链接
		emailInfo.setVisibility(View.GONE);
		// Id of the mail last shown by show_email, 0 before any mail has been shown.
		return emailId;
	}

	/**
	 * 显示single邮件
	 * 
	 * @param mail
	 * @param isSetReaded
	 */
	public void show_email(final Mail mail, boolean isSetReaded) {
		if (mail != null) {
			sendName = mail.getSenderName();
			Date dt = Common.getDate(mail.getSendTime());
			fromTV.setText(mail.getSenderName());
			// Player mails (type 2) show the sender underlined and clicking it sends protocol 407
			// with the sender name; other types show plain text, and fromTV only gets this
			// listener for type 2.
			fromTV.setText(mail.getType() == 2 ?Html.fromHtml("<u>" + mail.getSenderName() + "</u>"):mail.getSenderName());
			emailInfoTV.setText(Html.fromHtml(
					getWebURLStr(mail.getContent())));
			Log.i("007","===== "+mail.getType());
			Log.i("007","===== "+mail.getTeam());
			if(mail.getType() == 2)
			{
				fromTV.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						GameMain.getInstance().sendMsgToServerCheckWaiting(
								ProtocolDefine.makeProtocolMsg(407, mail.getSenderName()), 10403);
					}
				});
			}
			/**
			 * 设置点击事件
			 */
			emailInfoTV.setLinkTextColor(Color.parseColor("#FFC125"));
			emailInfoTV.setMovementMethod(LinkMovementMethod.getInstance());
			if(mail.getType() == 1)
			{
				// For type 1 mails in teams 0, 1 or 101 whose content holds a tagged name, both
				// clickable spans send protocol 407 with the name isNickName extracts.
				if(mail.getTeam() == 0 || mail.getTeam() == 1 || mail.getTeam() == 101)
				{
					if(!isNickName(mail.getContent()).equals(""))//昵称存在
					{
						PathTextOnClick pathTextOnClick = new PathTextOnClick();
						IComfirmClickListener listener = new IComfirmClickListener(){
	
							@Override
							public void onClick(String mUrl) {
								GameMain.getInstance().sendMsgToServerCheckWaiting(
										ProtocolDefine.makeProtocolMsg(407, 
												isNickName(mail.getContent())), 10403);
							}
							
						};
						IComfirmClickListener[] comfirmClickListener = {listener, listener};
						pathTextOnClick.setClickableSpan(getContext(), emailInfoTV, comfirmClickListener);
					}
				}
			}
			emailTimeTV.setText(Common.getGameYearName(mail.getSendTime()) + " "
					+ sdf.format(dt));
			// The reply listener is rebound to this mail's sender below whether or not the button
			// is visible.
			if ((mail.getType() == 1 && mail.getTeam() == 0)||mail.getType() == 4) {// 当邮件为挑战邮件类型时则无法回复
				replyBT.setVisibility(View.INVISIBLE);
			} else {
				replyBT.setVisibility(View.VISIBLE);
			}
			setReply(mail.getSenderName());
			// Persists the read flag only for unread mails and only when the caller asks, so
			// refreshes with isSetReaded false leave the database untouched.
			if (!mail.getIsReaded() && isSetReaded) {
				setIs_Read(mail.getId());
			}
			
			// A non-empty battle address shows the report link; tapping it shows a waiting panel
			// and posts the address to the main thread.
			if (!mail.getBattle_adress().equals("")) {// 战报地址
				emailInfo.setVisibility(View.VISIBLE);
				zhanBaoTV.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						GameMain.getInstance().showWaitingPanel(-506);
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(
										-500,
										mail.getBattle_adress()));
					}
				});
			} else {
				emailInfo.setVisibility(View.GONE);
			}

			emailId = mail.getId();

			// Sends the unread count followed by the count of team 0/101 mails; the test uses the
			// in-memory flag, so it still fires after setIs_Read has just updated the database.
			if (!mail.getIsReaded()) {// 向主界面发送未读的邮件数
				Message msg = MessageFactory.creatMessage(
						-203,
						getEmailReadNum(), getEmailAllNum());
				GameMain.getInstance().sendMsgToMainThread(msg);
			}
		}
	}

	/**
	 * 正则替换连接
	 */
	private String getWebURLStr(String text) {
		// Matches http or https URLs whose host is a dotted name or an IPv4 address, with optional
		// port and path, so each can be wrapped in an anchor in the link colour.
		Pattern pa = Pattern
				.compile("((http|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?");
		int end = 0;
		StringBuilder sb = new StringBuilder(text);
		String substr = sb.toString();
		do {
			substr = substr.substring(end, substr.length());
			Matcher ma = pa.matcher(substr);
			if (ma.find()) {
				String temp = ma.group(0);
				int start = sb.indexOf(temp);
				sb.insert(start + temp.length(), "</a>");
				sb.insert(start, "<a style=\"color:#FFC125\" href=\"" + temp
						+ "\">");
				end = start + temp.length();
			} else {
				end = substr.length();
			}
		} while (end < substr.length());
		return sb.toString();
	}

	public int getEmailNum() {
		return mailList.size();
	}

	/**
	 * Renders one row per mail in listMail, taking each row's read flag from the outer isReadList
	 * at the same position; selectedPosition holds a mail id, not a row index.
	 */
	public class Email_listAdapt extends BaseAdapter {

		Context context = null;
		public List<Mail> listMail = null;
		int selectedPosition = 0;
		boolean isOnClick = false;
		private LayoutInflater myInflater = null;
		
		public Email_listAdapt(Context context, List<Mail> mail) {
			this.context = context;
			listMail = mail;
			if (listMail.size() > 0) {
				selectedPosition = listMail.get(0).getId();
			}
		}

		public int getCount() {
			return listMail.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		/**
		 * 记录列表是否被点击
		 * 
		 * @param isOnClick
		 */
		public void getIsOnclick(boolean isOnClick) {
			this.isOnClick = isOnClick;
		}

		public void setSelectedPosition(int po) {
			selectedPosition = po;
		}

		public int getItemViewType(int position) {
			return super.getItemViewType(position);
		}

		public class ViewHolder {
			ImageView imageView;
			TextView nameTV;
			TextView timeTV;
			TextView infoTV;
			LinearLayout emailLL;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {

			final ViewHolder holder;
			// Rows are recycled through the ViewHolder tag, so every field below is reset on each
			// call rather than only when the row is inflated.
			if (convertView == null) {
				holder = new ViewHolder();
				myInflater = LayoutInflater.from(context);
				convertView = myInflater.inflate(R.layout.player_email_item,
						null);
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.email_ivico);
				holder.nameTV = (TextView) convertView
						.findViewById(R.id.email_tvname);
				holder.timeTV = (TextView) convertView
						.findViewById(R.id.email_tvtime);
				holder.infoTV = (TextView) convertView
						.findViewById(R.id.email_tvinfo);
				holder.emailLL = (LinearLayout) convertView
						.findViewById(R.id.email_llback);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			if (isReadList.get(position).isIs_read()) {
				holder.imageView.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.email_read));
			} else {
				holder.imageView.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.email_no_read));
			}

			// The selected mail always shows the read icon and the highlight background, whatever
			// its flag in isReadList.
			if (listMail.get(position).getId() == selectedPosition) {
				holder.imageView.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.email_read));
				holder.emailLL.setBackgroundDrawable(context.getResources()
						.getDrawable(R.drawable.select_email));
			} else {
				holder.emailLL.setBackgroundDrawable(null);
			}
			Date dt = Common.getDate(listMail.get(position).getSendTime());
			holder.nameTV.setText(listMail.get(position).getSenderName());
			holder.timeTV.setText(Common.getGameYearName(listMail.get(position).getSendTime())
					+ " " + sdf.format(dt));
			// 需要html解析，否则有乱码
			holder.infoTV.setText(Html.fromHtml(
					listMail.get(position).getContent()));
			// Links in the list preview take the normal text colour, unlike the highlighted links
			// in the reading panel.
			holder.infoTV.setLinkTextColor(holder.infoTV.getTextColors());
			/*
			 * 为每一个邮件的状态图片添加click事件
			 */
			holder.imageView.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					// listMail and mailList are the same list here, since showEmailList passes
					// mailList into the adapter, so position picks the same mail in both.
					show_email(listMail.get(position), true);
					isReadList.get(position).setIs_read(true);
					emailAdapt.setSelectedPosition(mailList.get(position)
							.getId());
					emailAdapt.notifyDataSetChanged();
				}
			});

			return convertView;
		}
	}

	public void setWriterBTOnClickListener() {// 写信button
		writerBT.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
		    	// Players below level 10 get a toast and neither panel changes.
		    	if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() < 10)
		    	{
		    		ToastMgr.getInstance().showToast("需要10级以上才可以发送邮件");
		    		return;
		    	}
				{
					// Switches between the compose and reading panels; both input fields are
					// cleared either way.
					if (rightLL1.getVisibility() == View.GONE) {
						rightLL1.setVisibility(View.VISIBLE);
						rightLL2.setVisibility(View.GONE);
					} else {
						addresseeET.setText("");
						rightLL2.setVisibility(View.VISIBLE);
						rightLL1.setVisibility(View.GONE);
					}
					emailWET.setText("");
					addresseeET.setText("");
				}
			}
		});
	}

	public void setCacleBTOnClickListener() {// 取消按钮的click事件
		cacleBT.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Length is counted in bytes of the default charset, so with Android's UTF-8 the
				// confirm dialog appears from 8 ASCII characters or 3 Chinese characters (9
				// bytes); shorter drafts close the compose panel at once.
				if(getEmailWET().getBytes().length >=8)
				{
					final MsgDialog msgDialog = MsgDialog.getInstance();
			    	msgDialog.setMessage("您当前邮件还没有发送，取消会导致之前的输入文字全部清空，确认要取消输入么？");
			    	msgDialog.setConfirm("").setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							msgDialog.close();
							rightLL2.setVisibility(View.VISIBLE);
							rightLL1.setVisibility(View.GONE);
						}});
			    	msgDialog.showAuto();	
				}else{
					rightLL2.setVisibility(View.VISIBLE);
					rightLL1.setVisibility(View.GONE);
				}
			}
		});
	}

	// 回复
	public void setReply(final String name) {// 回复button
		// The listener captures the sender of the mail shown at that moment, so show_email rebinds
		// it for every mail; setReplyBTOnClickListener replaces it until the next show_email.
		replyBT.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (getEmailNum() != 0) {// 判断list是否为0，若不为零则可以回复邮件
					setRep(name);
				}
			}
		});
	}

	/**
	 * Switches panels the same way as the write button, but clears the content and prefills the
	 * addressee with name.
	 */
	public void setRep(final String name) {
		if (rightLL1.getVisibility() == View.GONE) {
			rightLL1.setVisibility(View.VISIBLE);
			rightLL2.setVisibility(View.GONE);
		} else {
			rightLL2.setVisibility(View.VISIBLE);
			rightLL1.setVisibility(View.GONE);
		}
		emailWET.setText("");
		addresseeET.setText(name);
	}

	/**
	 * Resets the reading panel to a placeholder sender and hides the battle link; emailId and
	 * sendName keep their values.
	 */
	public void clean_EmailInfo() {
		fromTV.setText("无");
		emailInfoTV.setText("");
		emailTimeTV.setText("");
		emailInfo.setVisibility(View.GONE);
	}

	/**
	 * 设置邮件已读
	 * 
	 * @param emailId
	 */
	public void setIs_Read(int emailId) {
		try {
			// The id is an int concatenated into the statement; a failure shows a toast and prints
			// the trace, and the handle is closed in finally.
			String sql = "update email set is_readed = 1 where _id = " + emailId;
			db = emailDb.getWritableDatabase();
			db.execSQL(sql);
		} catch (Exception e) {
			ToastMgr.getInstance().showToast("数据库异常");
			e.printStackTrace();
		} finally {
			db.close();
		}
	}

	/**
	 * 得到邮件总数
	 * 
	 * @return
	 */
	public int getEmailAllNum() {
		int pageNumber = 0;
		Cursor cursor = null;
		try {
			// Counts every row in teams 0 and 101 whatever its read state; only the row count is
			// used, not the selected column.
			String sql = "select is_readed from email where team in(0,101)";
			db = emailDb.getReadableDatabase();
			cursor = db.rawQuery(sql, null);
			pageNumber = cursor.getCount();
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			db.close();
		}
		return pageNumber;
	}

	/**
	 * 获取没有读取的邮件数
	 * 
	 * @return
	 */
	public int getEmailReadNum() {
		int pageNumber = 0;
		Cursor cursor = null;
		try {
			// Returns the number of unread rows across all teams.
			String sql = "select _id from email where is_readed = 0";
			db = emailDb.getReadableDatabase();
			cursor = db.rawQuery(sql, null);
			pageNumber = cursor.getCount();
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			db.close();
		}
		return pageNumber;
	}

	/**
	 * Disables save and delete-all; nothing in this class enables them again.
	 */
	public void setIsOnclick() {
		saveBT.setEnabled(false);
		allDelBT.setEnabled(false);
	}

	public void setReplyBTOnClickListener(
			android.view.View.OnClickListener l) {
		replyBT.setOnClickListener(l);
	}

	public void setSaveBTOnClickListener(android.view.View.OnClickListener l) {
		saveBT.setOnClickListener(l);
	}

	public void setAllDelBTOnClickListener(
			android.view.View.OnClickListener l) {
		allDelBT.setOnClickListener(l);
	}

	public void setDelBTOnClickListener(android.view.View.OnClickListener l) {
		delBT.setOnClickListener(l);
	}

	public void setSendBTOnClickListener(android.view.View.OnClickListener l) {
		sendBT.setOnClickListener(l);
	}

	public String getAddresseeTV() {
		return addresseeET.getText().toString();
	}

	public String getEmailWET() {
		return emailWET.getText().toString();
	}
	public void setZhanBaoTVOnClickListener(android.view.View.OnClickListener l) {
		zhanBaoTV.setOnClickListener(l);
	}

	// 获得当前邮件的发送人姓名
	public String getName(){	
		return sendName;
	}
	
	/**
	 * Returns the text between the first '>' and the next "</", so "Beat <u>Lu</u>!" gives "Lu";
	 * with no such text it returns "", which show_email treats as no name.
	 */
	public String isNickName(String str)
	{
		Pattern p = Pattern.compile(">([^><]+)</");
		Matcher m = p.matcher(str);
		String nick_name = "";
		if(m.find()){
			nick_name = m.group(1);	
		}
		return nick_name;
	}
}
