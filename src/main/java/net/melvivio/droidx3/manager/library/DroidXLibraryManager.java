/*
 * Runs the scan service inside the host app through a single shared manager, which one of the
 * getInstance overloads creates. startService first starts the service class and then binds to it
 * through the connection object y, which is handed this manager. The run methods put an integer
 * action code in a Bundle and pass it to the bound l handle. The bNotification flag links binding
 * to an ongoing notification and a one-minute alarm aimed at LibraryParentCheckReceiver, so
 * setNotificationUse must be called before startService. The setter methods only write
 * process-wide values into GlobalValues.
 */
package net.melvivio.droidx3.manager.library;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import net.melvivio.d3o.li.b;
import net.melvivio.d3o.li.l;
import net.melvivio.d3o.li.s;
import net.melvivio.d3o.li.y;
import net.melvivio.droidx3.ModuleConstants;
import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.notification.DroidXNotificationChannelListener;
import net.melvivio.droidx3.receiver.LibraryParentCheckReceiver;
import net.melvivio.droidx3.view.ActivityNotificationServiceInfo;

/**
 *  라이브러리 모드 실행를 위한 관리 클래스
 *
 */
public class DroidXLibraryManager {

    public static final String TAG = DroidXLibraryManager.class.getSimpleName();

    public Context mContext = null;
    /**
     * Handle used by sendMessage; while it is null, commands are logged and dropped. Only
     * doUnBindService clears it here.
     */
    public l mDroidXLibraryService = null;
    /**
     * Static name that chkProc looks for among running services. It starts as l's name and is
     * overwritten by the Context constructor and by every call of the Class-taking getInstance.
     */
    private static String SERVICE_FULL_NAME = l.class.getName();
    /**
     * Service class used to build the start, bind and stop intents. It is null after the Context
     * constructor fails to load the class.
     */
    private Class<l> mClassDroidXLibraryService = null;
    /**
     * Created by the first getInstance call that takes a Context; later calls ignore their
     * arguments except for the name update.
     */
    private static DroidXLibraryManager mInstance = null;
    public DroidXCallbackListenerV2 mDroidXCallbackListener = null;
    public DroidXNotificationChannelListener channelListener = null;
    /**
     * Read only when binding and unbinding, so changing it later affects just the next bind or
     * unbind.
     */
    private boolean bNotification = false;

    /**
     * Static record of whether the last bindService call succeeded; it guards unbinding and gates
     * the match in chkProc.
     */
    private static boolean bBindService = false;

    /**
     *  DroidXLibraryService 연결
     */
    private ServiceConnection mServiceConnection = new y(this);

    /**
     *  binding을 해제하고 notification 및 alarm을 중지한다.
     */
    private void doUnBindService() {

        // Unbinds only after a successful bind. If unbindService throws, the exception is logged
        // and bBindService and the handle keep their values.
        if (bBindService) {
            try {
                mContext.unbindService(mServiceConnection);
                bBindService = false;
                mDroidXLibraryService = null;
            }
            catch (Exception e) {
                DXLog.LOGE(TAG, e.getMessage());
            }
        }

        // The notification and alarm are torn down whenever notifications are enabled, even if no
        // binding was present.
        if (bNotification) {
            stopNotification();
            stopAlarm();
        }
    }

    /**
     * 서비스 동작 알림을 표시하고 부모 앱 확인 알람을 시작함
     */
    public final void startNotification() {
        // The notification uses the fixed id -60876. Any earlier one with that id is cancelled
        // first, and stopNotification cancels the same id.
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(b.iIiIiIIIIi(""));

        if (mNotificationManager != null) {
            mNotificationManager.cancel(-60876);
        }

        Intent intent = new Intent(mContext, ActivityNotificationServiceInfo.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        // Tapping the notification opens ActivityNotificationServiceInfo in a new task that is
        // kept out of the recents list.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, intent, 0);
        Resources resources = mContext.getResources();
        int drawable = -1;

        // The icon is looked up by resource name in the host package, with a separate name below
        // Lollipop. getIdentifier returns 0 when no resource with that name exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = resources.getIdentifier(Constants.DX_NOTIFICATION_ICON_RES_ID, b.iIiIiIIIIi(""), mContext.getPackageName());
        }
        else {
            drawable = resources.getIdentifier(Constants.DX_NOTIFICATION_ICON_W_RES_ID, b.iIiIiIIIIi(""), mContext.getPackageName());
        }

        int msgid;

        String msg = "";
        String title = "";

        // Message and title are resolved by name in the host resources. If either getString
        // throws, the exception is logged and the strings keep what they had, so the notification
        // can be posted with empty text.
        try {
            msgid = mContext.getResources().getIdentifier(Constants.NOTIFICATION_MSG, b.iIiIiIIIIi(""), mContext.getPackageName());
            msg = mContext.getString(msgid);
            msgid = mContext.getResources().getIdentifier(Constants.NOTIFICATION_TILE, b.iIiIiIIIIi(""), mContext.getPackageName());
            title = mContext.getString(msgid);
        }
        catch (Exception e) {
            DXLog.LOGE(TAG, b.iIiIiIIIIi("") + e.getMessage());
        }

        Notification noti = null;

        // Before Lollipop, the notification is made with the old constructor, and a four-parameter
        // method is invoked by reflection with the context, title, message and content intent.
        // Reflection failures are only printed, and posting continues.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            noti = new Notification(drawable, msg, System.currentTimeMillis());

            // 구버전 API는 리플렉션으로 알림 정보를 설정함
            try {
                Class<?> notificationClass = Class.forName(b.iIiIiIIIIi(""));
                Class[] classArray = new Class[4];
                classArray[0] = Class.forName(b.iIiIiIIIIi(""));
                classArray[1] = Class.forName(b.iIiIiIIIIi(""));
                classArray[2] = Class.forName(b.iIiIiIIIIi(""));
                classArray[3] = Class.forName(b.iIiIiIIIIi(""));
                Method m = notificationClass.getMethod(b.iIiIiIIIIi(""), classArray);
                Object[] objects = new Object[4];
                objects[0] = mContext;
                objects[1] = title;
                objects[2] = msg;
                objects[3] = contentIntent;
                m.invoke(noti, objects);
            }
            catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        else {
            Notification.Builder builder;

            // From Android O a channel id is required, so a channel with
            // DX_NOTIFICATION_CHANNEL_ID must exist for the notification to appear.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                builder = new Notification.Builder(mContext);
            }
            else {
                builder = new Notification.Builder(mContext, Constants.DX_NOTIFICATION_CHANNEL_ID);
            }

            noti = builder.setContentIntent(contentIntent)
                    .setSmallIcon(drawable)
                    .setTicker(title)
                    .setWhen(0)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .build();

            DXLog.LOGD(TAG, b.iIiIiIIIIi(""));
        }

        // Plain assignment replaces every flag the builder set with FLAG_ONGOING_EVENT alone, so
        // the user cannot swipe the notification away.
        noti.flags = Notification.FLAG_ONGOING_EVENT;

        if (mNotificationManager != null) {
            mNotificationManager.notify(-60876, noti);
        }

        // Each notification start also starts the parent-check alarm.
        startAlarm();
    }

    private void stopNotification() {
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(b.iIiIiIIIIi(""));
        if (mNotificationManager != null) {

            mNotificationManager.cancel(-60876);
        }
    }

    /**
     * Schedules a broadcast to LibraryParentCheckReceiver that repeats every 60000 ms, one minute,
     * and carries the host package name as an extra.
     */
    private void startAlarm() {
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(b.iIiIiIIIIi(""));
        Intent intent = new Intent(mContext, LibraryParentCheckReceiver.class);
        intent.putExtra(Constants.DX_NOTIFICATION_PARENT_NAME, mContext.getPackageName());

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, 0);

        if (alarmManager != null) {
            alarmManager.setRepeating(AlarmManager.RTC, SystemClock.elapsedRealtime(), 60000L, pendingIntent);
        }
    }

    /**
     * Rebuilds a PendingIntent with the same component and request code 0. Intent matching ignores
     * extras, so this matches the one made in startAlarm and cancel removes it.
     */
    private void stopAlarm() {
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(b.iIiIiIIIIi(""));
        Intent intent = new Intent(mContext, LibraryParentCheckReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, 0);

        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * 기본 생성자
     *
     * @param context
     * @param classDroidXLibraryService
     */
    private DroidXLibraryManager(Context context, Class classDroidXLibraryService) {

        // Stores the given class without checking it. The Class-taking getInstance sets
        // SERVICE_FULL_NAME.
        mContext = context;
        mClassDroidXLibraryService = classDroidXLibraryService;
    }

    /**
     * 기본 생성자
     */
    private DroidXLibraryManager(Context context) {

        mContext = context;

        try {
            Class<?> tempClass;
            // The service class name is built from the host package name. One specific package is
            // a separate case, and any other package has its name placed between fixed parts.
            if (mContext.getPackageName().equals(b.iIiIiIIIIi(""))) {
                tempClass = Class.forName("");
            }
            else {
                tempClass = Class.forName(b.iIiIiIIIIi("") + mContext.getPackageName() + b.iIiIiIIIIi(""));
            }

            // The cast is unchecked, so nothing here checks that the loaded class implements l.
            mClassDroidXLibraryService = (Class<l>) tempClass;

            if (mClassDroidXLibraryService != null) {
                SERVICE_FULL_NAME = mClassDroidXLibraryService.getName();
            }
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
            mContext = null;
            mClassDroidXLibraryService = null;
        }
    }

    /**
     * DroidXLibraryManager 객체를 반환함
     *
     * @return DroidXLibraryManager
     */
    public static DroidXLibraryManager getInstance() {

        // Returns null, after logging an error, until one of the creating overloads has run, so
        // callers must handle null.
        if (mInstance == null) {
            DXLog.LOGE(TAG, b.iIiIiIIIIi(""));
        }

        return mInstance;
    }

    /**
     * DroidXLibraryManager 객체를 반환함
     *
     * @param context
     * @param classDroidXLibraryService
     * @return DroidXLibraryManager
     */
    public static DroidXLibraryManager getInstance(Context context, Class classDroidXLibraryService) {

        // The class argument is used only when the instance is first made, but SERVICE_FULL_NAME
        // takes its name on every call. If a later call passes class B while the instance holds A,
        // chkProc then looks for B.
        if (mInstance == null) {
            mInstance = new DroidXLibraryManager(context, classDroidXLibraryService);
        }

        SERVICE_FULL_NAME = classDroidXLibraryService.getName();

        return mInstance;
    }

    /**
     * DroidXLibraryManager 객체를 반환함
     *
     * @return DroidXLibraryManager
     */
    public static DroidXLibraryManager getInstance(Context context) {

        // If an instance already exists, for example from the Class overload, it is returned and
        // no class is loaded from the package name.
        if (mInstance == null) {
            mInstance = new DroidXLibraryManager(context);
        }

        return mInstance;
    }

    /**
     * DroidX Library Service를 Binding함
     *
     * @return boolean
     */
    private boolean doBindService() {
        // An explicit intent goes to the service class. BIND_AUTO_CREATE creates the service if
        // needed, and true only means the bind was accepted, with the connection arriving later
        // through y.
        Intent bindIntent = new Intent(mContext, mClassDroidXLibraryService);
        bBindService = mContext.bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        // Only after an accepted bind with notifications enabled is s run on a new thread with
        // this manager.
        if (bBindService && bNotification) {
            new Thread(new s(this)).start();
        }

        return bBindService;
    }

    /**
     * 라이브러리 형태로 사용할 DroidX Library Service를 시작함
     *
     * @return boolean
     */
    public boolean startService() {
        boolean bIsBinding = false;

        // With no context, for example after the Context constructor failed, nothing is started
        // and false is returned.
        if (mContext != null) {
            // The service is started before it is bound, so it keeps running after an unbind until
            // stopService. startService returns null when no such service component can be found.
            ComponentName registeredService = new ComponentName(mContext.getPackageName(), mClassDroidXLibraryService.getName());
            Intent intent = new Intent();
            intent.setComponent(registeredService);

            ComponentName componentName = mContext.startService(intent);

            if (componentName == null) {
                DXLog.LOGE(TAG, b.iIiIiIIIIi("") + registeredService.toString());
                return false;
            }
            else {
                bIsBinding =  doBindService();

                // A failed bind stops the service that was just started, so it is not left running
                // without a binding.
                if (!bIsBinding) {
                    mContext.stopService(intent);
                }

                DXLog.LOGD(TAG, b.iIiIiIIIIi("") + bIsBinding + b.iIiIiIIIIi("") + bBindService);
            }
        }

        return bIsBinding;
    }

    /**
     * 라이브러리 형태로 사용할 DroidX Library Service를 종료함
     *
     * @return boolean
     */
    public boolean stopService() {
        // Unbinding comes first, followed by stopping the service. Android destroys a service only
        // once it is both unbound and stopped.
        doUnBindService();

        ComponentName registeredService = new ComponentName(mContext.getPackageName(), mClassDroidXLibraryService.getName());
        // setComponent replaces the class given to the constructor, so the intent targets the host
        // package's service class.
        Intent intent = new Intent(mContext, l.class);
        intent.setComponent(registeredService);

        // Returns true only if a matching running service was stopped.
        boolean result = mContext.stopService(intent);

        // The alarm is cancelled here whether or not notifications were enabled.
        stopAlarm();

        DXLog.LOGD(TAG, b.iIiIiIIIIi("") + result + b.iIiIiIIIIi("") + bBindService);

        return result;
    }

    /**
     * 바인딩된 서비스 작동 여부 확인
     *
     * @return boolean
     */
    public boolean chkProc() {

        // Returns true only when a bind has succeeded and a running service matches both
        // SERVICE_FULL_NAME and the host package. At most 1000 services are checked.
        if (mContext == null)
            return false;

        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(b.iIiIiIIIIi(""));
        List<ActivityManager.RunningServiceInfo> serviceList = null;

        if (activityManager != null) {
            // From Android O this returns only the caller's own services, which is enough because
            // a match also needs the host package.
            serviceList = activityManager.getRunningServices(1000);
        }

        if (serviceList == null)
            return false;

        boolean ret = false;
        for (ActivityManager.RunningServiceInfo service : serviceList) {
            String serviceClassName = service.service.getClassName();
            String packageName = service.service.getPackageName();

            if (bBindService) {
                if (SERVICE_FULL_NAME.equals(serviceClassName) && mContext.getPackageName().equals(packageName)) {
                    ret = true;
                    break;
                }
            }
        }

        return ret;
    }

    public void setDXCallbackListener(DroidXCallbackListenerV2 listener) {
        mDroidXCallbackListener = listener;
    }

    /**
     * DroidX Library Service에 메시지를 전달함
     *
     * @param message
     */
    private void sendMessage(Bundle message) {
        // Nothing is queued, so commands issued before the connection sets the handle, or after
        // unbinding, are lost with only a log entry.
        if (mDroidXLibraryService != null) {
            mDroidXLibraryService.sendMessage(message);
        }
        else {
            DXLog.LOGE(TAG, b.iIiIiIIIIi(""));
        }
    }

    /**
     * 현재 사용 중인 DroidX 버전 정보 제공
     *
     * @param type
     *      0 : get Version Text (Release)
     *      1 : get Version Text (Build)
     *      2 : get Pattern Version
     *      3 : get Embede Pattern Version
     *      4 : get Engine Version
     *
     * @return String: 버전 정보
     */
    public String getDroidXVersion(int type) {
        // Codes 0 to 4 follow the list above; any other code returns one fixed string from b.
        switch (type) {
            case 0:
                return ModuleConstants.DroidXReleaseVersion;
            case 1:
                return ModuleConstants.DroidXBuildVersion;
            case 2:
                return GlobalValues.getInstalledPatternVersion();
            case 3:
                return GlobalValues.getEmbeddedPatternVersion();
            case 4:
                return GlobalValues.getEngineVersion();
            default:
                return b.iIiIiIIIIi("");
        }
    }

    /**
     * DroidX Pattern 버전 정보 제공
     *
     * @return String: 설치된 패턴의 버전 정보
     */
    public String getDroidXPatternVersion() {

        return GlobalValues.getInstalledPatternVersion();
    }

    /**
     * DroidX 버전 정보 제공
     *
     * @return String: DroidX 버전과 설치된 패턴의 버전 정보
     */
    public String getDroidXFullVersionText() {

        // Joins the release, build, installed pattern and embedded pattern versions with fixed
        // separators from b; the engine version is not included.
        StringBuilder sb = new StringBuilder();
        sb.append(b.iIiIiIIIIi(""));
        sb.append(ModuleConstants.DroidXReleaseVersion);
        sb.append(b.iIiIiIIIIi(""));
        sb.append(ModuleConstants.DroidXBuildVersion);
        sb.append(b.iIiIiIIIIi(""));
        sb.append(GlobalValues.getInstalledPatternVersion());
        sb.append(b.iIiIiIIIIi(""));
        sb.append(GlobalValues.getEmbeddedPatternVersion());
        sb.append(b.iIiIiIIIIi(""));

        return sb.toString();
    }

    /**
     * 패턴/엔진업데이트를 시작함
     */

    public void runUpdate() {
        Bundle bMessage = new Bundle();
        // Action codes sent by these methods: 2 update, 16 system check, 17 malware scan, 18 SD
        // card scan, 19 path scan, 26 rooting scan.
        bMessage.putInt(Constants.DX_ACTION, 2);
        sendMessage(bMessage);
    }

    /**
     * 시스템 정보점검을 시작함
     */

    public void runRootingCheck() {
        Bundle bMessage = new Bundle();
        bMessage.putInt(Constants.DX_ACTION, 16);
        sendMessage(bMessage);
    }

    /**
     * 악성코드 전체 검사를 시작함
     */

    public void runMalwareScan() {
        Bundle bMessage = new Bundle();
        bMessage.putInt(Constants.DX_ACTION, 17);
        // The full and fast malware scans share action 17 and differ only in the fast-scan mode
        // written just before sending, 0 or 1. The mode is written even if the message is then
        // dropped.
        GlobalValues.setFastscanMode(0);
        sendMessage(bMessage);
    }

    /**
     * 악성코드 빠른 검사를 시작함
     */

    public void runFastMalwareScan() {
        Bundle bMessage = new Bundle();
        bMessage.putInt(Constants.DX_ACTION, 17);
        GlobalValues.setFastscanMode(1);
        sendMessage(bMessage);
    }

    /**
     * SDCARD 전체 검사를 시작함
     */

    public void runSDCardScan() {
        Bundle bMessage = new Bundle();
        bMessage.putInt(Constants.DX_ACTION, 18);
        // The SD card scan also resets the fast-scan mode to 0; the path scan and the other
        // actions leave it as it is.
        GlobalValues.setFastscanMode(0);
        sendMessage(bMessage);
    }

    /**
     * 사용자가 지정하는 경로를 검사함
     *
     * @param scanpath
     */

    public void runSDCardCustomScan(String scanpath) {
        Bundle bMessage = new Bundle();
        bMessage.putInt(Constants.DX_ACTION, 19);
        // The path goes under DX_FILE_PATH unchecked, so null or empty values reach the service as
        // they are.
        bMessage.putString(Constants.DX_FILE_PATH, scanpath);
        sendMessage(bMessage);
    }

    /**
     * 루팅 검사를 시작함
     */

    public void runRootingScan() {
        Bundle bMessage = new Bundle();
        bMessage.putInt(Constants.DX_ACTION, 26);
        sendMessage(bMessage);
    }

    /**
     * 로그를 화면에 출력할 것인지 설정함
     *
     * @param state
     */
    public void setLogView(boolean state) {
        // These setters change only process-wide GlobalValues state and do not send anything to
        // the service.
        GlobalValues.setDXLogView(state);
    }

    /**
     * 앱 설치 감지 후 자동검사를 설정함
     *
     * @param state
     */
    public void setPackageInstallReceiverMode(boolean state) {
        GlobalValues.setPackageInstallReceiverOption(state);
    }

    /**
     * SDCARD Mount 감지 후 자동검사를 설정함
     *
     * @param state
     */
    public void setSDCardMountReceiverMode(boolean state) {
        GlobalValues.setSDCardMountReceiverOption(state);
    }

    /**
     * 백신 DefaultRemove 설정함
     *
     * @param state
     */
    public void setDefaultRemoveDialogMode(boolean state) {
        GlobalValues.setbDefaultRemoveDialogMode(state);
    }

    /**
     * 백신 External Storage 사용 설정
     *
     * @param state : 외부 저장소 사용 여부
     */
    public void setUseStorage(boolean state) {
        GlobalValues.setUseStorage(state);
    }

    /**
     * 백신 업데이트 Timeout 설정
     *
     * @param msec : 업데이트 Timeout 시간
     */
    public void setUpdateMaxTime(int msec) {
        GlobalValues.setUpdateMaxTime(msec);
    }

    /**
     * 퀵가드 서비스 notification 설정
     *
     * @param use : 퀵가드 서비스 notification 사용 여부
     */
    public void setNotificationUse(boolean use) {
        // startNotification is public and does not check this flag. The flag only decides what
        // doBindService and doUnBindService do.
        bNotification = use;
    }

    /**
     * 퀵가드 서비스 notification 설정 리스너 설정
     */

    public void setNotificationChannelListener(DroidXNotificationChannelListener listener) {
        // The listener is kept in the public field channelListener, and any earlier listener is
        // replaced.
        channelListener = listener;
    }

    /**
     * Intro View 사용 여부 설정
     *
     * @param state : Intro View 사용 여부
     */
    public void setIntroView(boolean state) {
        GlobalValues.setIntroView(state);
    }
}
