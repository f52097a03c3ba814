package com.syneno.bdr.comm.ui.fpms.pushbox;

import android.content.Context;

import com.syneno.bdr.comm.utils.GPSManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kr.co.cynenia.fpms.sdk.FPMSService;
import kr.co.cynenia.fpms.sdk.util.FPMSLogger;
import kr.co.cynenia.fpms.sdk.util.FPMSSecurityUtil;
import kr.co.cynenia.fpms.sdk.util.SecurityDBHelper;
import kr.co.cynenia.smart.sqlite.SqliteDaoHelper;
import kr.co.cynenia.smart.sqlite.SqliteTxService;

import app.core.PushBoxStringDecoder;

public class PushBoxDao extends SqliteDaoHelper {
	
	private static PushBoxDao pushboxDao = null;
	
	public PushBoxDao(Context context) {
		super(context, null, PushBoxStringDecoder.g_3(""));
	}
	
	public PushBoxDao(Context context, String dbName, String encryptKey){
		super(context, dbName, encryptKey);
	}
	
	public static PushBoxDao getInstance(Context context){
		if(pushboxDao == null){
			pushboxDao = new PushBoxDao(context);
		}
		
		return pushboxDao;
	}
	
	/**
	 * PushBox DB의 내용을 암호화한다.
	 * 
	 * @return 암호화 완료 여부
	 */
	public boolean encryptPushBoxDB(){
		
		SecurityDBHelper db = SecurityDBHelper.getInstance(FPMSService.getContext());
		String securityKey 	= db.getSecurityKey();
		
		if(securityKey.isEmpty()){
			FPMSLogger.w(GPSManager.g(""));
			return false;
		}
		
		List<PushBox> pushBoxes = 
				getList(PushBoxStringDecoder.g_3(""), null);
		
		if(pushBoxes.size() == 0){
			return true;
		}
		
		for(Iterator<PushBox> inbox = pushBoxes.iterator(); inbox.hasNext();){
			PushBox pushBox = inbox.next();
			
			try{
				String csm_no = pushBox.getCsmNo();
				String encCsmNo = FPMSSecurityUtil.encryptAES(csm_no, securityKey, securityKey);
				FPMSLogger.d(GPSManager.g("") + csm_no + PushBoxStringDecoder.g_3("") + encCsmNo);
				
				String pushLemeMsgCntn = pushBox.getPushLemeMsgCntn();
				String encPushLemeMsgCntn = FPMSSecurityUtil.encryptAES(pushLemeMsgCntn, securityKey, securityKey);
				FPMSLogger.d(GPSManager.g("") + pushLemeMsgCntn + PushBoxStringDecoder.g_3("") + encPushLemeMsgCntn);
				
				String rmrkCntn7 = pushBox.getRmrkCntn7();
				String encRmrk7 = FPMSSecurityUtil.encryptAES(rmrkCntn7, securityKey, securityKey);
				FPMSLogger.d(GPSManager.g("") + rmrkCntn7 + PushBoxStringDecoder.g_3("") + encRmrk7);
				
				String rsrv4 = pushBox.getRsrv4();
				String encRsrv4 = FPMSSecurityUtil.encryptAES(rsrv4, securityKey, securityKey);
				FPMSLogger.d(GPSManager.g("") + rsrv4 + PushBoxStringDecoder.g_3("") + encRsrv4);
				
				String update =
						GPSManager.g("") 
							+ encCsmNo + PushBoxStringDecoder.g_3("")
							+ encPushLemeMsgCntn + GPSManager.g("") 
							+ encRmrk7 + PushBoxStringDecoder.g_3("") 
							+ encRsrv4 + GPSManager.g("") 
							+ pushBox.getMsgId() + PushBoxStringDecoder.g_3("");
				FPMSLogger.d(GPSManager.g("") + update);
				updateData(update, null, true, true);
			}catch(Exception e){
				FPMSLogger.w(e.getMessage());
			}
		}
		
		return true;
	}
	
	public int updateData(String sql,
			 		   	  String encryptKey,
			 		   	  boolean needInstanceId,
			 		   	  boolean queryLog){
		
		return SqliteTxService.getSharedInstance().updateData(sql, encryptKey, true);
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList<PushBox> getList(String sql, String condition, boolean appendWhere){
		return (ArrayList<PushBox>) super.getList(sql, condition, PushBox.class, appendWhere);
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList<PushBox> getList(String sql, HashMap<String, Object> paramMap){
		return (ArrayList<PushBox>) super.getList(sql, paramMap, PushBox.class);
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList<PushBox> getListBySqlStatement(String sql, String encryptKey){
		return (ArrayList<PushBox>) SqliteTxService.getSharedInstance().queryForList(sql, encryptKey, PushBox.class, true);
	}
	
	public PushBox get(String sql, String condition, boolean appendWhere){
		return (PushBox) super.get(sql, condition, PushBox.class, appendWhere);
	}
	
	public PushBox get(String sql, HashMap<String, Object> paramMap){
		return (PushBox) super.get(sql, paramMap, PushBox.class);
	}
	
	public String getSingleDataBySqlStatement(String sql, String encryptKey){
		return SqliteTxService.getSharedInstance().queryForSingleData(sql, encryptKey, true);
	}

	public void insertData(PushBox pushBox){
		super.insertData(pushBox, true);
	}
	
	public PushBox getPushBoxObject(String msgID){
		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put(PushBoxStringDecoder.g_3(""), msgID);
		
		return get(GPSManager.g(""), paramMap);
	}
	
	public int deleteData(String sql,
							String encryptKey,
							boolean needInstanceId,
							boolean queryLog){
			 
			 return SqliteTxService.getSharedInstance().deleteData(sql, encryptKey, true);
		}
	
	public int deleteData(String sql){
		return deleteData(sql, null, true, true);
	}
	
	public ArrayList<PushBox> getListByPushSappDvcd(String pushSappDvcd){
		return getList(GPSManager.g(""), pushSappDvcd, true);
	}
}
