package com.syneno.bdr.comm.ui.fpms.pushbox;

import android.content.Context;

import java.util.ArrayList;

import kr.co.cynenia.fpms.sdk.FPMSConstants;
import kr.co.cynenia.fpms.sdk.R;
import kr.co.cynenia.fpms.sdk.util.FPMSLogger;

public class PushBoxCommander {
	
	
	/**
	 * 
	 * PushBox Local DB에서 Badge Display에 사용될 값을 가져온다. 
	 */
	public static int getBadgeCountLocal(Context context){
		int ret = 0;
		
		try {
			PushBoxDao pushBoxDao = PushBoxDao.getInstance(context);
			String resultString = pushBoxDao.getSingleDataBySqlStatement(R.g(""), null);

			if(resultString != null && !resultString.isEmpty()){
				String sqlToGetList = android.support.coordinatorlayout.R.g("")+FPMSConstants.APP_CODE+R.g(""); 
				ArrayList<PushBox> listPushBox = pushBoxDao.getListBySqlStatement(sqlToGetList, null);
				
				ret = listPushBox.size();
				FPMSLogger.d(android.support.coordinatorlayout.R.g("")+sqlToGetList);
				FPMSLogger.d(R.g("")+listPushBox.toString());
				FPMSLogger.d(android.support.coordinatorlayout.R.g("")+ret);
			}else{
				/* 아무것도 하지 않음 */
			}
			
		} catch (RuntimeException e) {
			FPMSLogger.w(R.g(""));
			e.printStackTrace();
		}
		return ret;
	}

	
	public static void setReadMsg(Context context, String msgID){
		
		try {
			PushBoxDao pushBoxDao = PushBoxDao.getInstance(context);
			String resultString = pushBoxDao.getSingleDataBySqlStatement(android.support.coordinatorlayout.R.g(""), null);

			if(resultString != null && !resultString.isEmpty()){
				String sqlToUpdate = R.g("")+FPMSConstants.APP_CODE+android.support.coordinatorlayout.R.g("")+msgID+R.g(""); 
				int resultUpdate = pushBoxDao.updateData(sqlToUpdate, null, true, true);
				
				FPMSLogger.d(android.support.coordinatorlayout.R.g("")+sqlToUpdate);
				FPMSLogger.d(R.g("")+resultUpdate);
				FPMSLogger.d(android.support.coordinatorlayout.R.g("")+pushBoxDao.getList(R.g(""), android.support.coordinatorlayout.R.g("") + msgID + R.g(""), true).toString());
			}else{
				/* 아무것도 하지 않음 */
			}
			
		} catch (RuntimeException e) {
			FPMSLogger.w(android.support.coordinatorlayout.R.g(""));
			e.printStackTrace();
		}
		

		
	}
	
	
}
