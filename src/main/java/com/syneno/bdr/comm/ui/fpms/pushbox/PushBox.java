package com.syneno.bdr.comm.ui.fpms.pushbox;

/**
 * One push box entry. ObjectMapperForSQLite maps each private field to the column of its name in
 * snake case (msgId -> MSG_ID) through the getters and setters.
 */
public class PushBox {

	private String msgId;
	private String pushSappDvcd;
	private String pushMsgDvcd;
	private String pushWrtDt;
	private String pushWrtMonth;
	private String pushMstrKeyVal;
	private String pushMsgKeyVal;
	private String csmNo;
	private String pushLemeMsgCntn;
	private String pushTit;
	private String pushRcvCyn;
	private String pushImptcMsgYn;
	private String ltChDtti;
	private String pushDtlMsgDvcd;
	private String pushBasMsgDvcd;
	private String rmrkCntn1;
	private String rmrkCntn2;
	private String rmrkCntn3;
	private String rmrkCntn4;
	private String rmrkCntn5;
	private String rmrkCntn6;
	private String rmrkCntn7;
	private String pushFwDtti;
	private String msgRead;
	private String rsrv1;
	private String rsrv2;
	private String rsrv3;
	private String rsrv4;
	private String rsrv5;
	private String msgCreateDate;
	private String msgCreateTime;
	private String withdGbCode;
	private String withdGbDesc;
	private String withdSumm;
	private String chaGbCode;
	private String chaGbDesc;
	private String withdAmt;
	private String actBalance;
	private String accOwnNm;
	private String accIcNm;
	private String actNo;
	private String cpStartDt;
	private String cpEndDt;
	private String gwUserNm;
	private String gwStfCdnm;
	private String gwDpnm;
	private String pushRefUrl;
	private String pushMsgTit;
	private String pushDtlMsgCntn;
	private String pushImgUrl;
	private String pushMemo;
	private String trnsSeq;

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getPushSappDvcd() {
		return pushSappDvcd;
	}

	public void setPushSappDvcd(String pushSappDvcd) {
		this.pushSappDvcd = pushSappDvcd;
	}

	public String getPushMsgDvcd() {
		return pushMsgDvcd;
	}

	public void setPushMsgDvcd(String pushMsgDvcd) {
		this.pushMsgDvcd = pushMsgDvcd;
	}

	public String getPushWrtDt() {
		return pushWrtDt;
	}

	public void setPushWrtDt(String pushWrtDt) {
		this.pushWrtDt = pushWrtDt;
	}

	public String getPushWrtMonth() {
		return pushWrtMonth;
	}

	public void setPushWrtMonth(String pushWrtMonth) {
		this.pushWrtMonth = pushWrtMonth;
	}

	public String getPushMstrKeyVal() {
		return pushMstrKeyVal;
	}

	public void setPushMstrKeyVal(String pushMstrKeyVal) {
		this.pushMstrKeyVal = pushMstrKeyVal;
	}

	public String getPushMsgKeyVal() {
		return pushMsgKeyVal;
	}

	public void setPushMsgKeyVal(String pushMsgKeyVal) {
		this.pushMsgKeyVal = pushMsgKeyVal;
	}

	public String getCsmNo() {
		return csmNo;
	}

	public void setCsmNo(String csmNo) {
		this.csmNo = csmNo;
	}

	public String getPushLemeMsgCntn() {
		return pushLemeMsgCntn;
	}

	public void setPushLemeMsgCntn(String pushLemeMsgCntn) {
		this.pushLemeMsgCntn = pushLemeMsgCntn;
	}

	public String getPushTit() {
		return pushTit;
	}

	public void setPushTit(String pushTit) {
		this.pushTit = pushTit;
	}

	public String getPushRcvCyn() {
		return pushRcvCyn;
	}

	public void setPushRcvCyn(String pushRcvCyn) {
		this.pushRcvCyn = pushRcvCyn;
	}

	public String getPushImptcMsgYn() {
		return pushImptcMsgYn;
	}

	public void setPushImptcMsgYn(String pushImptcMsgYn) {
		this.pushImptcMsgYn = pushImptcMsgYn;
	}

	public String getLtChDtti() {
		return ltChDtti;
	}

	public void setLtChDtti(String ltChDtti) {
		this.ltChDtti = ltChDtti;
	}

	public String getPushDtlMsgDvcd() {
		return pushDtlMsgDvcd;
	}

	public void setPushDtlMsgDvcd(String pushDtlMsgDvcd) {
		this.pushDtlMsgDvcd = pushDtlMsgDvcd;
	}

	public String getPushBasMsgDvcd() {
		return pushBasMsgDvcd;
	}

	public void setPushBasMsgDvcd(String pushBasMsgDvcd) {
		this.pushBasMsgDvcd = pushBasMsgDvcd;
	}

	public String getRmrkCntn1() {
		return rmrkCntn1;
	}

	public void setRmrkCntn1(String rmrkCntn1) {
		this.rmrkCntn1 = rmrkCntn1;
	}

	public String getRmrkCntn2() {
		return rmrkCntn2;
	}

	public void setRmrkCntn2(String rmrkCntn2) {
		this.rmrkCntn2 = rmrkCntn2;
	}

	public String getRmrkCntn3() {
		return rmrkCntn3;
	}

	public void setRmrkCntn3(String rmrkCntn3) {
		this.rmrkCntn3 = rmrkCntn3;
	}

	public String getRmrkCntn4() {
		return rmrkCntn4;
	}

	public void setRmrkCntn4(String rmrkCntn4) {
		this.rmrkCntn4 = rmrkCntn4;
	}

	public String getRmrkCntn5() {
		return rmrkCntn5;
	}

	public void setRmrkCntn5(String rmrkCntn5) {
		this.rmrkCntn5 = rmrkCntn5;
	}

	public String getRmrkCntn6() {
		return rmrkCntn6;
	}

	public void setRmrkCntn6(String rmrkCntn6) {
		this.rmrkCntn6 = rmrkCntn6;
	}

	public String getRmrkCntn7() {
		return rmrkCntn7;
	}

	public void setRmrkCntn7(String rmrkCntn7) {
		this.rmrkCntn7 = rmrkCntn7;
	}

	public String getPushFwDtti() {
		return pushFwDtti;
	}

	public void setPushFwDtti(String pushFwDtti) {
		this.pushFwDtti = pushFwDtti;
	}

	public String getMsgRead() {
		return msgRead;
	}

	public void setMsgRead(String msgRead) {
		this.msgRead = msgRead;
	}

	public String getRsrv1() {
		return rsrv1;
	}

	public void setRsrv1(String rsrv1) {
		this.rsrv1 = rsrv1;
	}

	public String getRsrv2() {
		return rsrv2;
	}

	public void setRsrv2(String rsrv2) {
		this.rsrv2 = rsrv2;
	}

	public String getRsrv3() {
		return rsrv3;
	}

	public void setRsrv3(String rsrv3) {
		this.rsrv3 = rsrv3;
	}

	public String getRsrv4() {
		return rsrv4;
	}

	public void setRsrv4(String rsrv4) {
		this.rsrv4 = rsrv4;
	}

	public String getRsrv5() {
		return rsrv5;
	}

	public void setRsrv5(String rsrv5) {
		this.rsrv5 = rsrv5;
	}

	public String getMsgCreateDate() {
		return msgCreateDate;
	}

	public void setMsgCreateDate(String msgCreateDate) {
		this.msgCreateDate = msgCreateDate;
	}

	public String getMsgCreateTime() {
		return msgCreateTime;
	}

	public void setMsgCreateTime(String msgCreateTime) {
		this.msgCreateTime = msgCreateTime;
	}

	public String getWithdGbCode() {
		return withdGbCode;
	}

	public void setWithdGbCode(String withdGbCode) {
		this.withdGbCode = withdGbCode;
	}

	public String getWithdGbDesc() {
		return withdGbDesc;
	}

	public void setWithdGbDesc(String withdGbDesc) {
		this.withdGbDesc = withdGbDesc;
	}

	public String getWithdSumm() {
		return withdSumm;
	}

	public void setWithdSumm(String withdSumm) {
		this.withdSumm = withdSumm;
	}

	public String getChaGbCode() {
		return chaGbCode;
	}

	public void setChaGbCode(String chaGbCode) {
		this.chaGbCode = chaGbCode;
	}

	public String getChaGbDesc() {
		return chaGbDesc;
	}

	public void setChaGbDesc(String chaGbDesc) {
		this.chaGbDesc = chaGbDesc;
	}

	public String getWithdAmt() {
		return withdAmt;
	}

	public void setWithdAmt(String withdAmt) {
		this.withdAmt = withdAmt;
	}

	public String getActBalance() {
		return actBalance;
	}

	public void setActBalance(String actBalance) {
		this.actBalance = actBalance;
	}

	public String getAccOwnNm() {
		return accOwnNm;
	}

	public void setAccOwnNm(String accOwnNm) {
		this.accOwnNm = accOwnNm;
	}

	public String getAccIcNm() {
		return accIcNm;
	}

	public void setAccIcNm(String accIcNm) {
		this.accIcNm = accIcNm;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getCpStartDt() {
		return cpStartDt;
	}

	public void setCpStartDt(String cpStartDt) {
		this.cpStartDt = cpStartDt;
	}

	public String getCpEndDt() {
		return cpEndDt;
	}

	public void setCpEndDt(String cpEndDt) {
		this.cpEndDt = cpEndDt;
	}

	public String getGwUserNm() {
		return gwUserNm;
	}

	public void setGwUserNm(String gwUserNm) {
		this.gwUserNm = gwUserNm;
	}

	public String getGwStfCdnm() {
		return gwStfCdnm;
	}

	public void setGwStfCdnm(String gwStfCdnm) {
		this.gwStfCdnm = gwStfCdnm;
	}

	public String getGwDpnm() {
		return gwDpnm;
	}

	public void setGwDpnm(String gwDpnm) {
		this.gwDpnm = gwDpnm;
	}

	public String getPushRefUrl() {
		return pushRefUrl;
	}

	public void setPushRefUrl(String pushRefUrl) {
		this.pushRefUrl = pushRefUrl;
	}

	public String getPushMsgTit() {
		return pushMsgTit;
	}

	public void setPushMsgTit(String pushMsgTit) {
		this.pushMsgTit = pushMsgTit;
	}

	public String getPushDtlMsgCntn() {
		return pushDtlMsgCntn;
	}

	public void setPushDtlMsgCntn(String pushDtlMsgCntn) {
		this.pushDtlMsgCntn = pushDtlMsgCntn;
	}

	public String getPushImgUrl() {
		return pushImgUrl;
	}

	public void setPushImgUrl(String pushImgUrl) {
		this.pushImgUrl = pushImgUrl;
	}

	public String getPushMemo() {
		return pushMemo;
	}

	public void setPushMemo(String pushMemo) {
		this.pushMemo = pushMemo;
	}

	public String getTrnsSeq() {
		return trnsSeq;
	}

	public void setTrnsSeq(String trnsSeq) {
		this.trnsSeq = trnsSeq;
	}
}
