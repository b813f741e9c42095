/*
 * Turns castle-related app and server messages into screens, each handler being annotated with the
 * message id it serves. Some handlers switch the whole scene with switchScene, and the rest open a
 * modal main window with setMainWindow. The battle-history flow spans several calls.
 * showHistoryReports sends request 5826 and opens a panel kept in a field. The 15827 handler then
 * reads the report list on a worker thread and posts messages to reportHandler: what 0 rebuilds
 * the list view, what 1 adds one row, and what 2 closes the batch. The functionPanel, data and
 * adapter fields are shared by these steps, so the panel must exist before reportHandler gets what
 * 0.
 */
package com.pelmebex.sanguo.view.castle;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.castle.HistoryReportData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.castle.buy.BuyView;
import com.pelmebex.sanguo.view.castle.checkpoint.CheckpointView;
import com.pelmebex.sanguo.view.castle.win.WinView;
import com.pelmebex.sanguo.view.castle.world.HistoryReportAdapter;
import com.pelmebex.sanguo.view.castle.world.WorldView;
import com.pelmebex.sanguo.view.common.FunctionPanel;
import com.pelmebex.sanguo.view.common.PageCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CastleViewCreator implements IBindable{
    
    private final static String TAG = CastleViewCreator.class.getSimpleName();
    
    /**
     * Set by showHistoryReports and read by reportHandler and the close listener. It stays null
     * until showHistoryReports has run, and a later call replaces it.
     */
    FunctionPanel functionPanel = null ;
    /**
     * Rows for the history list, each a map of string fields that the adapter reads. reportHandler
     * replaces this list on what 0 and appends to it on what 1.
     */
    List<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>() ; 
    /**
     * Built on what 0 around the list that is current at that time; what 1 notifies it after each
     * report.
     */
    HistoryReportAdapter adapter = null ;
    
    @Override
    public boolean isBindValid() {
        return true;
    }
    
    @BindToMessage(-5900)
    public void onCreatRoleSuccess( Message msg ) {
            
        // msg.obj is read through toString and parsed, so a non-numeric value throws
        // NumberFormatException. A value of 1 requests 5828, 0 requests 5800, and any other value
        // switches the scene but sends nothing.
        int showFire = Integer.parseInt(msg.obj.toString());
        GameModel.getInstance().getModelDataRoot().getKingOffcialRankList();

        // The layout is inflated with no parent, and its root must be a WorldView or the cast
        // fails.
        WorldView v = (WorldView) GameMain.getInstance().getActivity().getLayoutInflater().inflate( R.layout.castle_world, null);

        GameMain.getInstance().getGameStage().switchScene(v);
        
        //显示战火
        if( showFire == 1){
            // The second argument pairs the request with a response id, as 5826 pairs with 15827
            // further down, where 15827 is the id receiver_castle_report_list_resp is bound to.
            GameMain.getInstance().sendMsgToServer( ProtocolDefine.makeProtocolMsg( 5828 ), 15829 );
        }else if( showFire == 0){
            GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData();
            GameMain.getInstance().sendMsgToServer( ProtocolDefine.makeProtocolMsg( 5800 ), 15800 );
        }
        
    }
    
    
    /**
     * 观星楼大关卡界面
     */
    @BindToMessage(-5901)
    public void showCheckpoint( Message msg ) {
                
        GameModel.getInstance().getModelDataRoot().getKingOffcialRankList();
        
        CheckpointView v = (CheckpointView) GameMain.getInstance().getActivity().getLayoutInflater().inflate( R.layout.castle_checkpoint, null);;
        // The checkpoint id comes from msg.obj as text and is passed to the view before the scene
        // switch, so the view has its data when shown.
        int id = Integer.parseInt(msg.obj.toString());
        v.setData( id );
        GameMain.getInstance().getGameStage().switchScene(v);
    }
    
  
    /**战功商店
    * 
    * @param msg
    */
   @BindToMessage(-5902)
   public void showStore(Message msg ) {
       // Each of the three shop handlers opens the same tab page and differs only in the card id
       // it selects first.
       showPageCards(1);        
   }

   /**
    * 国家宝箱
    * 
    * @param msg
    */
   @BindToMessage(-5903)
   public void showBox(Message msg) {
       showPageCards(2);
   }

   /**
    * 战功排行
    * 
    * @param msg
    */
   @BindToMessage(-5904)
   public void showHistory(Message msg) {
       showPageCards(3);
   }    
   
   /**战功购买
    * 
    * @param msg
    */
   @BindToMessage(-5905)
   public void showBuy( Message msg ) {
           
   
       BuyView v = (BuyView) GameMain.getInstance().getActivity().getLayoutInflater().inflate( R.layout.castle_buy, null);;
       // Wraps the buy view in a panel whose close button clears the main window.
       FunctionPanel functionPanel = new FunctionPanel( GameMain.getInstance().getActivity().getApplicationContext());
       functionPanel.addContentView( v );
       functionPanel.setHelpGone();
       functionPanel.setCloseBtnOnClickListener( new View.OnClickListener() {
           
           @Override
           public void onClick(View view) {
               GameMain.getInstance().getGameStage().setMainWindow(null, false);
           }
       } );
       
       functionPanel.setHelpBtnOnClickListener( new View.OnClickListener() {
           
           @Override
           public void onClick(View view) {
               Bundle bundle = new Bundle();
               // The help button asks the main thread, with message -3900, for help of type 7;
               // showBuyKindomBuff and showHistoryReports send the same message.
               bundle.putInt( "type", 7 );
               GameMain.getInstance().sendMsgToMainThread( MessageFactory.creatMessage(-3900, bundle) );
           }
       } );
       
       GameMain.getInstance().getGameStage().setMainWindow( functionPanel, true);
   }   
   
   /**
    * 国家丰富度界面
    * 
    * @param msg
    */
   @BindToMessage(-5907)
   public void showBuyKindomBuff( Message msg ) {
           
   
      // Same panel setup as showBuy, but with a plain View, so the layout root needs no particular
      // type.
      View v = GameMain.getInstance().getActivity().getLayoutInflater().inflate( R.layout.castle_buykindombuff, null);
       
       FunctionPanel functionPanel = new FunctionPanel( GameMain.getInstance().getActivity().getApplicationContext());
       functionPanel.addContentView( v );
       functionPanel.setHelpGone();
       functionPanel.setCloseBtnOnClickListener( new View.OnClickListener() {
           
           @Override
           public void onClick(View view) {
               GameMain.getInstance().getGameStage().setMainWindow(null, false);
           }
       } );
       
       functionPanel.setHelpBtnOnClickListener( new View.OnClickListener() {
           
           @Override
           public void onClick(View view) {
               Bundle bundle = new Bundle();
               bundle.putInt( "type", 7 );
               GameMain.getInstance().sendMsgToMainThread( MessageFactory.creatMessage(-3900, bundle) );
           }
       } );
       
       GameMain.getInstance().getGameStage().setMainWindow( functionPanel, true);
   }   
   
   /**
    * 观星楼 拜访胜利界面
    * 
    * @param msg
    */
   @BindToMessage(15826)
   public void receiver_castle_gameEnd_resp( Message msg ) {
           
       
       if(  Log.enable )
           Log.e(TAG, "receiver_castle_gameEnd_resp" );  
       
       // msg.obj must be a JSONArray whose element 0 is the result code. optInt returns 0 when
       // that element is missing, so a missing code is handled like success.
       JSONArray ja = (JSONArray) msg.obj;
       int result = ja.optInt( 0 );
       
       if( result == 0 ){
           // optJSONObject returns null when element 1 is absent or not an object, and that null
           // is passed straight to setData.
           JSONObject jo =  ja.optJSONObject( 1 ) ;   //设置胜利的各类值，如人数，战力等
           WinView v = (WinView) GameMain.getInstance().getActivity().getLayoutInflater().inflate( R.layout.castle_win, null );
           v.setData( jo );
           
           // Only result 0 opens the win window; any other code shows nothing.
           GameMain.getInstance().getGameStage().setMainWindow( v, true );  
       }
   }     
 
   @BindToMessage(-5912)
   public void showHistoryReports( Message msg ) {
              
       // The request goes out before the panel exists, and the 15827 response later fills the
       // panel through reportHandler.
       GameMain.getInstance().sendMsgToServer( ProtocolDefine.makeProtocolMsg( 5826), 15827 );
        
       // Kept in a field rather than a local so that reportHandler can swap the panel's content
       // when the list arrives.
       functionPanel = new FunctionPanel( GameMain.getInstance().getActivity().getApplicationContext());
       functionPanel.setTitle( "历史战报" );
       functionPanel.setHelpGone();
       functionPanel.setKeyBackDown(true);
       functionPanel.setCloseBtnOnClickListener( new View.OnClickListener() {
           
           @Override
           public void onClick(View view) {
               // The panel's views are removed before the window is cleared.
               functionPanel.removeAllViews();
               GameMain.getInstance().getGameStage().setMainWindow(null, false);
           }
       } );
       
       functionPanel.setHelpBtnOnClickListener( new View.OnClickListener() {
           
           @Override
           public void onClick(View view) {
               Bundle bundle = new Bundle();
               bundle.putInt( "type", 7 );
               GameMain.getInstance().sendMsgToMainThread( MessageFactory.creatMessage(-3900, bundle) );
           }
       } );
       
       GameMain.getInstance().getGameStage().setMainWindow( functionPanel, true);
   } 
   
   /**
    * Built without a Looper, so it runs on the thread that created this object. The worker thread
    * below touches the list, adapter and panel only through this handler, and because its messages
    * are handled in send order, the reset comes before the rows and what 2 comes last.
    */
   Handler reportHandler = new Handler(){
       @Override
       public void handleMessage(Message msg) {
           super.handleMessage(msg);
           switch ( msg.what ) {
               case 0:{
                   // Emptying the old list also empties any earlier adapter still holding it, and
                   // only then are a new list and adapter made for this batch.
                   data.clear();
                   
                   ListView lv = new ListView( GameMain.getInstance().getActivity() );
                   
                   data = new ArrayList<HashMap<String,String>>() ;
                   
                   adapter = new HistoryReportAdapter( GameMain.getInstance().getActivity(), data );
  
                   
                   lv.setAdapter( adapter );
                   lv.setDividerHeight(0);
                   lv.setDivider(null);
                   lv.setFastScrollEnabled(true);
                   lv.setSelector( GameMain.getInstance().getActivity().getResources().getDrawable( android.R.color.transparent ) );
                   // The literal is zero, which gives a transparent cache color hint.
                   lv.setCacheColorHint( 00000000 );
                   
                   // 20 pixels of side padding is the default; high-definition mode replaces it
                   // with dip-converted values and adds top padding.
                   lv.setPadding( 20 , 0, 20, 0);
                   
                   if( ClientConfig.isHighDefinitionMode() ){
                       lv.setPadding( ClientConfig.dip2px( 14.0F ) , ClientConfig.dip2px( 28.0F ), ClientConfig.dip2px( 14.0F ), 0);
                   }
                   
                   // The panel's old content is dropped for the new list, which requires
                   // showHistoryReports to have set functionPanel.
                   functionPanel.removeAllViews();
                   functionPanel.addContentView( lv );
               }
                   break;
                   
               case 1 : {
                  
                   // msg.obj is one report as a JSON string, turned by Gson into a
                   // HistoryReportData.
                   HistoryReportData hrData = AssetsFileLoader.getInstance().getGson().fromJson( msg.obj.toString(), HistoryReportData.class );
                   
                   // A battle result of 1 counts as a win for the attacker. If the player's
                   // nickname matches the attacker, isWin is true only for result 1. Otherwise it
                   // is true for any result other than 1; for example, the player defends and the
                   // result is 0, so isWin is true.
                   boolean isWin = false;
                   if( hrData.getAttackerName().equals ( GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName() ) ){
                       if( hrData.getBattleResult() == 1){
                           isWin = true ;
                       }else{
                           isWin = false ;
                       }
                   }else{
                       if( hrData.getBattleResult() == 1){
                           isWin = false ;
                       }else{
                           isWin = true ;
                       }
                   }
                            
                   boolean isAtk = false ;
                   
                   if( hrData.getAttackerName().equals ( GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName() ) ){
                       isAtk = true ;
                   }else{
                       isAtk = false ;
                   }
                   
                                          
                   // The loss shown is the player's own side: the attacker's loss when the player
                   // attacked, otherwise the defender's.
                   int lostDefValue = 0;
                   if( isAtk ){
                       lostDefValue = hrData.getAttrackerLost();
                   }else{
                       lostDefValue = hrData.getDefenderLost();
                   } 
                   
                   
                   // Kingdom, name and level all describe the opponent: the defender's when the
                   // player attacked, the attacker's otherwise.
                   byte kindomId = 1;
                   if( !isAtk ){
                       kindomId = hrData.getAttackerKindomId();
                   }else{
                       kindomId = hrData.getDefenderKindomId();
                   }

                   String name = "";
                   if( !isAtk ){
                       name = hrData.getAttackerName();
                   }else{
                       name = hrData.getDefenderName();
                   }
                   
                   int i = 0;
                   if( !isAtk ){
                       i = hrData.getAttackerLV();
                   }else{
                       i = hrData.getDefenderLV();
                   }                  
                   
                   int breakLevel = hrData.getBreakLevel();
                   
                   String reportLink = hrData.getReportLink();
                   
                   byte type = hrData.getType() ;
                   long battleTime = hrData.getTime() ;                   
                   
                   // Reports of type 1 in which the player attacked are not listed. For example,
                   // type 1 with the player defending is added, while type 1 with the player
                   // attacking is dropped.
                   if(  type  == 1 && isAtk){
                   }else{
                       HashMap<String, String> item = new HashMap<String, String>();
                       
                       item.put( "isWin", String.valueOf( isWin ) );
                       item.put( "isAttack", String.valueOf( isAtk ) );
                       item.put( "lostDefValue", String.valueOf( lostDefValue ) );
                       item.put( "battleTime", String.valueOf( battleTime ) );
                       item.put( "kindomId", String.valueOf( kindomId ) );
                       item.put( "name", String.valueOf( name ) );
                       item.put( "level", String.valueOf( i ) );
                       item.put( "breakLevel", String.valueOf( breakLevel ) );
                       item.put( "reportLink", String.valueOf( reportLink ) );
                       item.put( "type", String.valueOf( type ) );
                       // The raw JSON and the report URL prepared by the worker thread are kept so
                       // the adapter can reach the full report.
                       item.put( "jsonStr", msg.obj.toString() );
                       item.put( "jsonUrl", msg.getData().getString( "jsonUrl" ) );
                       
                       data.add( item );
                       
                       Log.e("item.get(name)" ,item.get( "name" ));

                   }
         
                   
                   // Runs for every report, including ones that add no row.
                   adapter.notifyDataSetChanged();
               }
                   break ;
               case 2 :
                   if( data.size() == 0){
                   }
                   break;
           }
    
       }
  };  
   
   
   
   @BindToMessage(15827)
   public void receiver_castle_report_list_resp( Message msg ) {
           
       if(  Log.enable )
           Log.e(TAG, "receiver_castle_report_list_resp" );  
       
       JSONArray ja = (JSONArray) msg.obj ;
       // Results 0 and 1 both fill the list; any other code leaves the panel as it was.
       int result = ja.optInt( 0 );
       
       
       if( result == 0 || result == 1){
    
           final JSONArray list =  ja.optJSONArray( 1 );
           
           // Reports are read off the calling thread, and each result is handed to reportHandler
           // as a message instead of touching views here.
           new Thread(){
               @Override
               public void run() {
                   super.run();
              
         
                   // what 0 is sent before any report so the list is rebuilt and emptied before
                   // rows arrive.
                   Message msg = reportHandler.obtainMessage();
                   msg.what = 0;
                   msg.sendToTarget();
                   
                   
                   for( int i=0; i<list.length(); i++ ){  
                       
                       // Empty entries produce no row.
                       if("".equals( list.optString(i) ) ){
                           continue;
                       }
                       
                       String rId = null;
                       try {
                           // The "rlk" field holds the report id; if the entry is not valid JSON
                           // or lacks the field, rId stays null.
                           rId = new JSONObject( list.optString(i)).getString( "rlk" );
                       } catch (JSONException e) {
                           e.printStackTrace();
                       }                       
                       
                       String url = "";
                    
                       if( !"".equals( rId ) ){
                           // A URL is built only when the id differs from the empty string, and
                           // otherwise the row gets an empty URL.
                           url = ServerInfo.getBattleReportURL( rId ,null );
                       }
                       
                       
                     // This local msg is a fresh message for each report and hides the method
                     // parameter of the same name.
                     msg = reportHandler.obtainMessage();
                       
                       msg.what = 1;
                       msg.obj = list.optString(i);
                       // Message.getData creates the Bundle when none exists, so putString can be
                       // called directly here.
                       msg.getData().putString( "jsonUrl", url );
                       msg.sendToTarget();
                   }

                   
                   // what 2 marks the end of the batch after every report message.
                   msg = reportHandler.obtainMessage();
                   msg.what = 2;
                   msg.sendToTarget();

               }
           }.start();  
           
       }

   }      
  
  
  /**
   * 装载 PageCard
   */
  public  static void showPageCards( int selectedCardId){
      
      // Builds a new tab page on each call, with cards numbered 1 to 4, and opens it as the main
      // window with the requested card selected.
      PageCard pagecard = new PageCard( GameMain.getInstance().getActivity() );

      //构建各种页面
      pagecard.addCard( "战功商店", R.layout.castle_store, 1 );
      pagecard.addCard( "国家宝箱", R.layout.castle_box, 2 );
      pagecard.addCard( "战功职位", R.layout.castle_standings, 3 );
      pagecard.addCard( "大事纪", R.layout.castle_history, 4 );

      // The id must match one of the numbers passed to addCard; the handlers above use 1, 2 and 3.
      pagecard.selectCard( selectedCardId);
      
      GameMain.getInstance().getGameStage().setMainWindow( pagecard, true);

  }    
  
  
}
