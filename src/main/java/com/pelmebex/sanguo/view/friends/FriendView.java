/*
 * Shows the player's friend list as pages of six friends, two per row, with previous and next
 * buttons that are shown or hidden for the current page. After inflation it attaches a
 * FriendViewController, restores the page stored in FriendCommon.FL_LAST_PAGE and draws
 * FriendCommon.friendListData through replaceInfo; the controller calls replaceInfo again when new
 * list data arrives. replaceInfo works out the page count, clamps the stored page into range, sets
 * button visibility and rebuilds the rows through test. Paging clicks go through changePage, which
 * writes the new page back to FriendCommon so it is kept after this view is gone. Tapping a
 * friend's head or info area sends protocol 407 with that friend's nickname.
 */
package com.pelmebex.sanguo.view.friends;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.friends.FriendListData;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;

/**
 * 文件名：FriendView.java
 * 功能：玩家好友信息界面
 */
public class FriendView extends GameViewBase<IFriendView> implements IFriendView
{
    /**
     * 好友列表项容器
     */
    private LinearLayout ll;
    /**
     * 向前按钮
     */
    private Button preBtn;
    /**
     * 向后按钮
     */
    private Button nextBtn;
    /**
     * 好友申请按钮
     */
    private Button applyBtn;
    /**
     * 加好友按钮
     */
    private Button addBtn;
    /**
     * 当前页
     */
    private TextView currPageTv;
    /**
     * 总共页数
     */
    private int pageNumber = 1;
    /**
     * 整页数（每页6个好友）
     */
    private int zcNumber = 0;
    /**
     * 好友信息余数
     */
    private int ysNumber = 0;
    /**
     * 好友列表信息
     */
    private FriendListData fl;
    
    /**
     * 好友申请面板是否已经显示
     */
    private boolean isALLOpened = false;
    
    /**
     * 头像管理类
     */
    private GeneralHeadImageMgr headImage = null;
    
    public FriendView(Context context)
    {
        super(context);
    }

    public FriendView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FriendView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
    
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // The controller keeps this view as its interface; once the view is attached it binds the
        // close, apply and add listeners and the -6301 refresh handler.
        setController(new FriendViewController(FriendView.this));
        // 容器，用来存放好友条目
        ll = (LinearLayout) findViewById(R.id.good_friend_detail);
        // 向前按钮
        preBtn = (Button) findViewById(R.id.forward_btn);
        // 向后按钮
        nextBtn = (Button) findViewById(R.id.next_btn);
        // 申请按钮
        applyBtn = (Button) findViewById(R.id.apply_good_friend);
        // 添加好友按钮
        addBtn = (Button) findViewById(R.id.add_good_friend);
        // 当前页
        currPageTv = (TextView) findViewById(R.id.curr_page);
        // 读取存储的好友面板页码
        currPageTv.setText(String.valueOf(FriendCommon.FL_LAST_PAGE));
        
        // currPageTv must already hold the stored page before this call, because replaceInfo
        // overwrites it only when the stored page is out of range for the new list.
        replaceInfo(FriendCommon.friendListData);
        
        // The current page is read back from the label text, not from FriendCommon, so the label
        // and the stored page have to match; changePage writes both together.
        preBtn.setOnClickListener(new OnClickListener()
        {
            
            @Override
            public void onClick(View arg0)
            {
                FriendView.this.changePage(
                        FriendView.this.currPageTv.getText().toString(), 1,
                        FriendView.this.pageNumber, "minus");
            }
        });
        // Next passes the same bounds as previous; changePage picks the direction from the
        // operator string.
        nextBtn.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                FriendView.this.changePage(
                        FriendView.this.currPageTv.getText().toString(), 1,
                        FriendView.this.pageNumber, "add");
            }
        });
    }
    
    /**
     * 按钮跳页
     * @param currentPage  当前页
     * @param minPage   最小页
     * @param maxPage   最大页
     * @param operator
     */
    private void changePage(String currentPage, int minPage, int maxPage,
            String operator)
    {
        // Integer.valueOf parses the label; it holds a number because this class only ever writes
        // String.valueOf of an int into it.
        int currentPageNo = Integer.valueOf(currentPage);
        // A step outside minPage..maxPage returns early and leaves the page, label and rows
        // unchanged. For example, previous on page 1 gives 0 < 1 and does nothing, and next on
        // page 3 of 3 gives 4 > 3. Any operator other than minus or add keeps the page and just
        // redraws it.
        if (operator.equals("minus"))
        {
            if (currentPageNo - 1 < minPage)
            {
                return;
            }
            currentPageNo = currentPageNo - 1;
        }
        else if (operator.equals("add"))
        {
            if (currentPageNo + 1 > maxPage)
            {
                return;
            }
            currentPageNo = currentPageNo + 1;
        }
        // 存储好友面板页码
        FriendCommon.FL_LAST_PAGE = currentPageNo;
        currPageTv.setText(String.valueOf(FriendCommon.FL_LAST_PAGE));
        // With zero or one page both buttons are hidden. Otherwise the first page hides previous,
        // the last page hides next, and middle pages show both.
        if (pageNumber == 1 || pageNumber == 0)
        {
            preBtn.setVisibility(View.GONE);
            nextBtn.setVisibility(View.GONE);
        } else
        {
            if (currentPageNo == 1)
            {
                preBtn.setVisibility(View.GONE);
                nextBtn.setVisibility(View.VISIBLE);
            } else if (currentPageNo == pageNumber)
            {
                preBtn.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.GONE);
            } else
            {
                preBtn.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.VISIBLE);
            }
        }
        // 创建页面
        setVisible(currentPageNo);
        
        // Rows are rebuilt from the list cached by the last replaceInfo call, not from
        // FriendCommon.
        test(fl, currentPageNo);
    }
    
    /**
     * 显示好友信息
     * @param fl
     */
    @Override
    public void replaceInfo(FriendListData fl)
    {
        //整页数
        zcNumber = fl.getSimpleFriendInfos().length / 6;
        //余数
        ysNumber = fl.getSimpleFriendInfos().length % 6;
        //计算页码
        if (ysNumber != 0)
        {
            // The page count is the ceiling of friends / 6. For example, 13 friends give 2 full
            // pages and a remainder of 1, so 3 pages; 12 friends give exactly 2; an empty list
            // gives 0.
            pageNumber = zcNumber + 1;
        } else
        {
            pageNumber = zcNumber;
        }
        Log.i("007", "pageNumber:" + pageNumber);
        // The head image manager has to be set before test runs, because test reads headImage for
        // every friend it shows.
        headImage = GeneralHeadImageMgr.getInstance();
        // Cached so that later changePage calls can redraw other pages of this same list.
        this.fl = fl;
        Log.i("007", "FriendCommon.FL_LAST_PAGE " + FriendCommon.FL_LAST_PAGE);
        //如果设置的当前页码比最大页码还要大，则，当前页码改成最大页码
        if (FriendCommon.FL_LAST_PAGE > pageNumber)
        {
            // Needed when the list now has fewer pages than the remembered one. For example,
            // stored page 3 with only 8 friends, which is 2 pages, falls back to page 2.
            FriendCommon.FL_LAST_PAGE = pageNumber;
            currPageTv.setText(String.valueOf(FriendCommon.FL_LAST_PAGE));
        }
        //如果页码为0
        if (pageNumber == 0)
        {
            //当前页为1，并且显示
            FriendCommon.FL_LAST_PAGE = 1;
            // An empty list gives pageNumber 0, and the clamp above has then set the page to 0.
            // Forcing it back to 1 makes the label read 1 and has test draw page 1, which adds no
            // rows because every index is past the end.
            currPageTv.setText(String.valueOf(FriendCommon.FL_LAST_PAGE));
        }
        //设置控件是否显示
        setVisible(FriendCommon.FL_LAST_PAGE);
        
        // Draws the clamped page, which is the same value now shown in the label.
        test(fl, FriendCommon.FL_LAST_PAGE);
    }
    
    /**
     * 设置控件是否显示
     * @param currentPageNo
     */
    private void setVisible(int currentPageNo)
    {
        //如果页码为1或者0
        if (pageNumber == 1 || pageNumber == 0)
        {
            //按钮不显示
            preBtn.setVisibility(View.GONE);
            nextBtn.setVisibility(View.GONE);
        } else
        {
            //如果当前页为1，只显示向后按钮
            if (currentPageNo == 1)
            {
                preBtn.setVisibility(View.GONE);
                nextBtn.setVisibility(View.VISIBLE);
            } else if (currentPageNo == pageNumber)//如果当前页为最大页码
            {
                // This is checked only after the first-page case. So with two pages, page 1 shows
                // only next and page 2 shows only previous.
                preBtn.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.GONE);
            } else
            {
                preBtn.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 显示好友信息
     * @param fl
     * @param currentPageNo
     */
    private void test(FriendListData fl, int currentPageNo)
    {
        //将条目视图全部移除
        ll.removeAllViews();
        // These record whether either half of the row got a friend. A row with neither is not
        // added, so the last page has only as many rows as it needs.
        boolean open1 = false;
        boolean open2 = false;
        //条目偏移量，每行显示两个好友
        int end = currentPageNo * 6 - 1;
        // Page p covers indices 6p-6 to 6p-1. For example, page 2 gives start 6 and end 11, and
        // the loop visits i = 6, 8, 10, each row holding friends i and i+1.
        int start = end - 5;
        for (int i = start; i <= end; i += 2)
        {
            // A new row is inflated for every pair, and it is dropped again below if both halves
            // are empty.
            View view = LayoutInflater.from(getContext()).inflate(
                    R.layout.friend_detail_item, null);
            //第一个信息的位置小于总的好友数，即，有好友数据在，保证不加载空数据
            if (i <= fl.getSimpleFriendInfos().length - 1)
            {
                TextView name1 = (TextView) view
                        .findViewById(R.id.good_friend_name);
                ImageView head1 = (ImageView) view
                        .findViewById(R.id.good_friend_head);
                name1.setText(fl.getSimpleFriendInfos()[i].getNickName());
                //设置头像
                Bitmap head = headImage.getData(fl
                        .getSimpleFriendInfos()[i].getHead_id());

                head1.setImageBitmap(head);
                // The listener reads the nickname from name1 at click time, so it sends the name
                // shown in this row, with 10403 as the reply code it waits for.
                view.findViewById(R.id.good_friend_head).setOnClickListener(
                        new OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                //查看好友信息
                                GameMain
                                        .getInstance()
                                        .sendMsgToServerCheckWaiting(
                                                ProtocolDefine
                                                        .makeProtocolMsg(
                                                                407,
                                                                name1
                                                                        .getText()
                                                                        .toString(),
                                                                true), 10403);

                            }
                        });
                // Tapping the info area sends the same request as tapping the head.
                view.findViewById(R.id.good_friend_info).setOnClickListener(
                        new OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                GameMain
                                        .getInstance()
                                        .sendMsgToServerCheckWaiting(
                                                ProtocolDefine
                                                        .makeProtocolMsg(
                                                                407,
                                                                name1
                                                                        .getText()
                                                                        .toString(),
                                                                true), 10403);

                            }
                        });
                open1 = true;
            } else
            {
                // The left half is hidden only when i is already past the end, and then i+1 is
                // past the end too, so this row is never added.
                view.findViewById(R.id.good_friend_head).setVisibility(View.GONE);
                view.findViewById(R.id.good_friend_info).setVisibility(View.GONE);
            }
            // The right half checks index i+1 on its own. For example, on page 3 of 13 friends, i
            // = 12 fills the left half but index 13 is past the end.
            if (i + 1 <= fl.getSimpleFriendInfos().length - 1)
            {
                TextView name2 = (TextView) view
                        .findViewById(R.id.good_friend_name_2);
                ImageView head2 = (ImageView) view
                        .findViewById(R.id.good_friend_head_2);
                name2.setText(fl.getSimpleFriendInfos()[i + 1].getNickName());
                //设置头像
                Bitmap head = headImage.getData(fl
                        .getSimpleFriendInfos()[i+1].getHead_id());

                head2.setImageBitmap(head);
                view.findViewById(R.id.good_friend_head_2).setOnClickListener(
                        new OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                GameMain
                                        .getInstance()
                                        .sendMsgToServerCheckWaiting(
                                                ProtocolDefine
                                                        .makeProtocolMsg(
                                                                407,
                                                                name2
                                                                        .getText()
                                                                        .toString(),
                                                                true), 10403);

                            }
                        });
                view.findViewById(R.id.good_friend_info_2).setOnClickListener(
                        new OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                GameMain
                                        .getInstance()
                                        .sendMsgToServerCheckWaiting(
                                                ProtocolDefine
                                                        .makeProtocolMsg(
                                                                407,
                                                                name2
                                                                        .getText()
                                                                        .toString(),
                                                                true), 10403);

                            }
                        });
                open2 = true;
            } else
            {
                // The right half is hidden rather than removed, so a last odd friend shows alone
                // in the left half.
                view.findViewById(R.id.good_friend_head_2).setVisibility(
                        View.GONE);
                view.findViewById(R.id.good_friend_info_2).setVisibility(
                        View.GONE);
            }
            if (open1 || open2)
            {
                ll.addView(view);
            }
        }
    }
    
    /**
     * Each setter looks its button up by id on every call, so it only works after inflation;
     * FriendViewController calls them when the view is attached.
     */
    @Override
    public void setCloseOnClickListener(OnClickListener l)
    {
        this.findViewById(R.id.good_friends_close).setOnClickListener(l);
    }
    @Override
    public void setApplyOnClickListener(OnClickListener l)
    {
        this.findViewById(R.id.apply_good_friend).setOnClickListener(l);
    }
    @Override
    public void setAddOnClickListener(OnClickListener l)
    {
        this.findViewById(R.id.add_good_friend).setOnClickListener(l);
    }

    @Override
    public boolean isOpened()
    {
        return false;
    }

    @Override
    public void setOpened(boolean flag)
    {
        
    }

    /**
     * This flag belongs to this view and is set only through setALLOpened; it is separate from
     * FriendCommon.isALLOpend, which FriendViewCreator checks.
     */
    @Override
    public boolean isALLOpened()
    {
        return isALLOpened;
    }

    @Override
    public void setALLOpened(boolean flag)
    {
        this.isALLOpened=flag;
    }

}
