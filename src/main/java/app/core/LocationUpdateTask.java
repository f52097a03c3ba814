/*
 * Runs as a TimerTask on each tick of the location service and does nothing once the service
 * reports it is finished. When no current location is set, it fills one from the GPS manager's
 * last fix. It then increments the service's counter and packs the location, counter, route state,
 * index and sequence into a Bundle. Once the counter reaches the limit, it saves the session,
 * marks the service as restoring and reports code 23. Below the limit it reports code 8, and then
 * code 22 with the GPS speed data when a GPS manager exists.
 */
package app.core;

import android.os.Bundle;
import android.support.documentfile.R;

import com.syneno.bdr.TreckingLocationService;

import java.util.TimerTask;

/* GPS 위치 정보 업데이트 태스크 */
public class LocationUpdateTask extends TimerTask {
	public final TreckingLocationService service;
	
	public LocationUpdateTask(TreckingLocationService service) {
		super();
		this.service = service;
	}
	
	public void run() {
		if(service.isFinished()) return; // 운동 종료 시 실행 안함
		
		if(TreckingLocationService.getGpsManager(service) != null) {
			if(TreckingLocationService.getCurrentLocation(service) == null) {
				TreckingLocationService.setCurrentLocation(service, TreckingLocationService.getGpsManager(service).getLastLocation());
			}
		}
		
		TreckingLocationService.incrementCounter(service); // 카운터 증가
		
		// The bundle stays empty when no location is known, but it is still sent in the reports
		// below.
		Bundle out = new Bundle();
		if(TreckingLocationService.getCurrentLocation(service) != null) {
			// The bearing is set on the location object before it goes into the bundle, so the
			// parcelled copy carries it.
			TreckingLocationService.getCurrentLocation(service).setBearing(TreckingLocationService.getBearing(service)); // 방향 설정
			
			/* 콜백 전송용 위치 정보 */
			out.putDouble(TravelInfoParser.decodeString(""), TreckingLocationService.getCurrentLocation(service).getLatitude());
			out.putDouble(R.g(""), TreckingLocationService.getCurrentLocation(service).getLongitude());
			out.putInt(TravelInfoParser.decodeString(""), TreckingLocationService.getCounter(service));
			out.putParcelable(R.g(""), TreckingLocationService.getCurrentLocation(service));
			out.putBoolean(TravelInfoParser.decodeString(""), TreckingLocationService.isOnRoute(service));
			out.putInt(R.g(""), TreckingLocationService.getCurrentIndex(service));
			// Puts 1 when the session's start date is empty, otherwise the service's sequence id.
			if(StringUtil.isEmpty((CharSequence) TreckingLocationService.getSession(service).getStartDate()))
				out.putInt(TravelInfoParser.decodeString(""), 1);
			else out.putInt(R.g(""), TreckingLocationService.getSequenceId(service));
		}
		
		// 카운터가 356400(99시간) 이상이면 세션 저장 후 복구 데이터 전송
		if(TreckingLocationService.getCounter(service) >= (3600 * 99)) {
			// The counter keeps rising, so once it reaches the limit every later tick takes this
			// branch again until the service finishes.
			service.saveSession(true); // 운동 경로 정보 저장
			TreckingLocationService.setRestoring(service, true);
			
			if(TreckingLocationService.getCallback(service) != null) {
				TreckingLocationService.getCallback(service).onReport(out, 23);
			}
		}
		else {
			// 위치 정보 및 속도 데이터 콜백 전송
			if(TreckingLocationService.getCallback(service) != null) {
				TreckingLocationService.getCallback(service).onReport(out, 8);
				
				if(TreckingLocationService.getGpsManager(service) != null) {
					Bundle gps = TreckingLocationService.getGpsManager(service).getSpeedData();
					TreckingLocationService.getCallback(service).onReport(gps, 22);
				}
			}
		}
	}
}
