/*
 * Runs a singleton cross-promotion client. startSpread stores the context and sends a start
 * request through a NetService, and each reply comes back through didReceiveResponse, which tells
 * the four request kinds apart by comparing the replying service with the stored references. A
 * successful start reply triggers follow-up requests and parses the alert list into weighted
 * ranges, from which one alert is picked at random; if the total weight is zero, a backfill list
 * is requested instead. Picking an alert sets the prepared flag and notifies observers with
 * "Display". If the start request fails, it is sent once more with the backup-URL flag set.
 */
package com.g6677.spread;

import android.content.Context;
import android.os.Handler;

import com.g6677.spread.constance.Constance;
import com.g6677.spread.data.BackfillAlertDO;
import com.g6677.spread.data.LocalDisplayAppDO;
import com.g6677.spread.data.NormalAlertDO;
import com.g6677.spread.data.UpdateDO;
import com.g6677.spread.observer.BackfillAlertObserver;
import com.g6677.spread.observer.NormalAlertObserver;
import com.g6677.spread.service.NetService;
import com.g6677.spread.service.NetServiceDelegate;
import com.g6677.spread.service.PubShareService;
import com.g6677.spread.util.SpreadUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpreadApi implements NetServiceDelegate {

    /**
     * Created lazily by getInstance; every static entry point works on this one object.
     */
    private static SpreadApi INSTANCE = null;

    private NormalAlertDO normalAlertDO;

    private BackfillAlertDO backfillAlertDO;

    private UpdateDO updateDO;

    /**
     * Set by prepareToShowAlerts; nothing in this class sets it back to false.
     */
    private boolean preparedToShowAlert;

    /**
     * Each request kind gets its own NetService so responses can be routed by reference identity;
     * sending again replaces the reference, so a late reply from the older service matches no
     * branch.
     */
    private NetService commonService;

    private NetService dlSuccessService;

    private NetService localInfoService;

    private NetService backfillRequestService;

    /**
     * Set by startSpread and used by every show method and request builder, so startSpread must
     * run first.
     */
    private Context globalCtx;

    /**
     * Keeps the install report from being sent again after a reply has arrived in this process.
     */
    private boolean didReceiveDlResponse;

    /**
     * Keeps the view-statistics report from being sent again after a reply has arrived in this
     * process.
     */
    private boolean didReceiveLocalInfoResponse;

    private NormalAlertObserver normalAlertObserver = null;

    private BackfillAlertObserver backfillAlertObserver = null;

    // 判断是否开始隔页请求
    private boolean hasBeginBackfill = false;

    public Handler mHandler = new Handler();
    
    private boolean isAmazon = false;

    public NormalAlertDO getNormalAlertDO() {
        return normalAlertDO;
    }

    public BackfillAlertDO getBackfillAlertDO() {
        return backfillAlertDO;
    }

    public boolean isPreparedToShowAlert() {
        return preparedToShowAlert;
    }

    public UpdateDO getUpdateDO() {
        return updateDO;
    }

    public void setUpdateDO(UpdateDO updateDO) {
        this.updateDO = updateDO;
    }

    private SpreadApi() {
    }

    /**
     * Leaves isAmazon as it was, whether false by default or set by an earlier call.
     */
    public static void startSpread(Context ctx) {
        SpreadApi gsManager = getInstance();
        gsManager.globalCtx = ctx;
        gsManager.startRequest();
    }
    
    public static void startSpread(Context ctx, boolean isAmazon) {
        SpreadApi gsManager = getInstance();
        gsManager.globalCtx = ctx;
        gsManager.isAmazon = isAmazon;
        gsManager.startRequest();
    }

    /**
     * The observer is created once and reused, so later calls keep the context passed at its
     * creation.
     */
    public static void showNormalAlert(boolean isAmazon) {
        SpreadApi gsManager = getInstance();
        if (gsManager.normalAlertObserver == null) {
            gsManager.normalAlertObserver = new NormalAlertObserver(gsManager.globalCtx);
        }
        gsManager.normalAlertObserver.setIsNewAlert(false);
        gsManager.normalAlertObserver.setAmazon(isAmazon);
        gsManager.normalAlertObserver.showAlert(gsManager.globalCtx);
    }

    public static void showNewNormalAlert(boolean isAmazon) {
        SpreadApi gsManager = getInstance();
        // Once a backfill request has started, the new-style normal alert is replaced by the
        // backfill alert.
        if (!gsManager.hasBeginBackfill) {
            if (gsManager.normalAlertObserver == null) {
                gsManager.normalAlertObserver = new NormalAlertObserver(gsManager.globalCtx);
            }
            gsManager.normalAlertObserver.setIsNewAlert(true);
            gsManager.normalAlertObserver.setAmazon(isAmazon);
            gsManager.normalAlertObserver.showAlert(gsManager.globalCtx);
        } else {
            showNewBackfillAlert(isAmazon);
        }
    }

    public static void showNewBackfillAlert(boolean isAmazon) {
        SpreadApi gsManager = getInstance();
        if (gsManager.backfillAlertObserver == null) {
            gsManager.backfillAlertObserver = new BackfillAlertObserver(gsManager.globalCtx);
        }
        gsManager.backfillAlertObserver.setIsNewAlert(true);
        gsManager.backfillAlertObserver.setAmazon(isAmazon);
        gsManager.backfillAlertObserver.showAlert(gsManager.globalCtx);
    }

    /**
     * The launch count is skipped when the backup URL is in use, so the retry from
     * didFailToReceiveResponse does not count the same launch twice.
     */
    public void startRequest() {
        if (!PubShareService.getInstance().isShoudUseBackupUrl()) {
            SpreadUtil.countAndSaveStartTimes(this.globalCtx);
        }
        sendEveryTimeStartRequest();
    }

    /**
     * Runs only after a successful start reply, so follow-up reports go out only when the server
     * is reachable.
     */
    private void startAdditionalRequest() {
        if (SpreadUtil.isAppFirstStarted(this.globalCtx)) {
            // 如果没有收到过安装响应
            if (!this.didReceiveDlResponse) {
                sendDownloadSuccessRequest();
            }
        }
        List<LocalDisplayAppDO> infoList = SpreadUtil.getLocalAppInfoList(this.globalCtx);
        if (infoList != null && infoList.size() > 0) {
            if (!this.didReceiveLocalInfoResponse) {
                sendLocalDisplayInfoRequest(infoList);
            }
        }
    }

    private void sendEveryTimeStartRequest() {

        commonService = new NetService();
        commonService.setDelegate(this);
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("action", "start");
        data.put("startTimes", SpreadUtil.getStartTimes(this.globalCtx));
        String url = NetService.appendUrlWithParams(NetService
                .getCommonRequestStringComponent(this.globalCtx), data);
        commonService.sendHttpRequest(url, Constance.HTTP_RQUEST_TIME_OUT_INTERVAL);
    }

    /**
     * The flag is set before any reply arrives, so showNewNormalAlert switches to the backfill
     * alert straight away.
     */
    private void sendBackfillStartRequest() {
        // 获取隔页数据时开始请求隔页推荐数据
        hasBeginBackfill = true;
        backfillRequestService = new NetService();
        backfillRequestService.setDelegate(this);
        String url = NetService.getMoreRequestUrl(this.globalCtx);
        backfillRequestService.sendHttpRequest(url, Constance.HTTP_RQUEST_TIME_OUT_INTERVAL);
    }

    private void sendDownloadSuccessRequest() {
        dlSuccessService = new NetService();
        dlSuccessService.setDelegate(this);
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("action", "startApp");
        String url = NetService.appendUrlWithParams(NetService
                .getCommonRequestStringComponent(this.globalCtx), data);
        dlSuccessService.sendHttpRequest(url, Constance.HTTP_RQUEST_TIME_OUT_INTERVAL);
    }

    /**
     * Joins each field across entries with commas in the same order; for entries with ids a and b
     * and show counts 2 and 5, viewAppId is "a,b" and viewShowTimes is "2,5".
     */
    private void sendLocalDisplayInfoRequest(List<LocalDisplayAppDO> infoList) {
        localInfoService = new NetService();
        localInfoService.setDelegate(this);
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("action", "adsView");
        StringBuffer viewAppId = new StringBuffer("");
        StringBuffer viewBeginTime = new StringBuffer("");
        StringBuffer viewShowTimes = new StringBuffer("");
        StringBuffer viewShowTypes = new StringBuffer("");
        for (int i = 0; i < infoList.size(); i++) {
            LocalDisplayAppDO appDO = infoList.get(i);
            if (i == 0) {
                viewAppId.append(appDO.getAppID());
                viewBeginTime.append(appDO.getBeginTime());
                viewShowTimes.append(appDO.getShowTimes());
                viewShowTypes.append(appDO.getShowType());
            } else {
                viewAppId.append(",");
                viewAppId.append(appDO.getAppID());
                viewBeginTime.append(",");
                viewBeginTime.append(appDO.getBeginTime());
                viewShowTimes.append(",");
                viewShowTimes.append(appDO.getShowTimes());
                viewShowTypes.append(",");
                viewShowTypes.append(appDO.getShowType());
            }
        }
        data.put("viewAppId", viewAppId.toString());
        data.put("viewBeginTime", viewBeginTime.toString());
        data.put("viewShowTimes", viewShowTimes.toString());
        data.put("viewShowTypes", viewShowTypes.toString());
        String url = NetService.appendUrlWithParams(NetService
                .getCommonRequestStringComponent(this.globalCtx), data);
        localInfoService.sendHttpRequest(url, Constance.HTTP_RQUEST_TIME_OUT_INTERVAL);
    }

    /**
     * Marks the observable as changed before notifying, so observers receive the "Display"
     * message.
     */
    private void prepareToShowAlerts() {
        this.preparedToShowAlert = true;
        PubShareService.getInstance().getObserverable().setHasChanged();
        PubShareService.getInstance().getObserverable().notifyObservers("Display");
    }

    private NormalAlertDO getNormalAppAlertByPercentFromList(ArrayList<NormalAlertDO> list,
            int totalPercent) {
        if (totalPercent > 0) {
            Random random = new Random();
            // The remainder of nextInt by totalPercent lies between -(totalPercent-1) and
            // totalPercent-1, so after abs and +1 the number falls in 1..totalPercent.
            int randomNumber = Math.abs((random.nextInt()) % totalPercent) + 1;
            for (NormalAlertDO alertDO : list) {
                int minNumber = alertDO.getMinNumber();
                int maxNumber = alertDO.getMaxNumber();
                // An entry covers minNumber < r <= maxNumber; with weights 30 and 70 the ranges
                // are 0..30 and 30..100, so r=30 picks the first entry and r=31 picks the second.
                if (randomNumber > minNumber && randomNumber < maxNumber + 1) {
                    return alertDO;
                }
            }
        }
        return null;
    }

    /**
     * Same selection rule as for normal alerts, applied to backfill entries.
     */
    private BackfillAlertDO getBackfillAppAlertByPercentFromList(ArrayList<BackfillAlertDO> list,
            int totalPercent) {
        if (totalPercent > 0) {
            Random random = new Random();
            int randomNumber = Math.abs((random.nextInt()) % totalPercent) + 1;
            for (BackfillAlertDO alertDO : list) {
                int minNumber = alertDO.getMinNumber();
                int maxNumber = alertDO.getMaxNumber();
                if (randomNumber > minNumber && randomNumber < maxNumber + 1) {
                    return alertDO;
                }
            }
        }
        return null;
    }

    /**
     * Builds back-to-back weight ranges from the server list and returns the total weight; entries
     * for apps already installed, or for this app itself, are skipped and take no share.
     */
    private int generateNormaAppAlert(JSONArray list) throws JSONException {
        int totalPercent = 0;
        ArrayList<NormalAlertDO> normalList = new ArrayList<NormalAlertDO>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject jsDO = list.getJSONObject(i);
            NormalAlertDO alertDO = new NormalAlertDO();
            if (!jsDO.isNull("appID")) {
                alertDO.setAppID(jsDO.getString("appID"));
                if (SpreadUtil.checkApkExist(this.globalCtx, alertDO.getAppID())
                        || alertDO.getAppID().equals(SpreadUtil.getAppID(this.globalCtx))) {
                    continue;
                }
            }
            if (!jsDO.isNull("appMoreIconUrl")) {
                alertDO.setIconUrl(jsDO.getString("appMoreIconUrl"));
            }
            if (!jsDO.isNull("appLocalUrl")) {
                alertDO.setAppLocalUrl(jsDO.getString("appLocalUrl"));
            }
            if (!jsDO.isNull("appName")) {
                alertDO.setAppName(jsDO.getString("appName"));
            }
            if (!jsDO.isNull("appAddress")) {
                alertDO.setAppAddress(jsDO.getString("appAddress"));
            }
            if (!jsDO.isNull("appDesc")) {
                alertDO.setAppDesc(jsDO.getString("appDesc"));
            }
            if (!jsDO.isNull("appVersion")) {
                alertDO.setAppVersion(jsDO.getString("appVersion"));
            }
            if (!jsDO.isNull("appWeight")) {
                alertDO.setAppWeight(jsDO.getString("appWeight"));
            }
            // The range starts at the running total before this entry's weight and ends after it;
            // weights 30 then 70 give 0..30 and 30..100.
            alertDO.setMinNumber(totalPercent);
            totalPercent += Integer.parseInt(alertDO.getAppWeight());
            alertDO.setMaxNumber(totalPercent);
            normalList.add(alertDO);
        }
        // With no weighted entries left, it asks for the backfill list and shows the backfill
        // alert straight away instead of picking a normal alert.
        if (totalPercent > 0) {
            this.normalAlertDO = getNormalAppAlertByPercentFromList(normalList, totalPercent);
        } else {
            sendBackfillStartRequest();
            showNewBackfillAlert(this.isAmazon);
        }
        return totalPercent;
    }

    /**
     * Same range building as generateNormaAppAlert, but reads the icon from "moreIconUrl" and
     * always overwrites backfillAlertDO, which is null when the total weight is zero.
     */
    private int generateBackfillAppAlert(JSONArray list) throws JSONException {
        int totalPercent = 0;
        ArrayList<BackfillAlertDO> backfillList = new ArrayList<BackfillAlertDO>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject jsDO = list.getJSONObject(i);
            BackfillAlertDO alertDO = new BackfillAlertDO();
            if (!jsDO.isNull("appID")) {
                alertDO.setAppID(jsDO.getString("appID"));
                if (SpreadUtil.checkApkExist(this.globalCtx, alertDO.getAppID())
                        || alertDO.getAppID().equals(SpreadUtil.getAppID(this.globalCtx))) {
                    continue;
                }
            }
            if (!jsDO.isNull("moreIconUrl")) {
                alertDO.setIconUrl(jsDO.getString("moreIconUrl"));
            }
            if (!jsDO.isNull("appLocalUrl")) {
                alertDO.setAppLocalUrl(jsDO.getString("appLocalUrl"));
            }
            if (!jsDO.isNull("appName")) {
                alertDO.setAppName(jsDO.getString("appName"));
            }
            if (!jsDO.isNull("appAddress")) {
                alertDO.setAppAddress(jsDO.getString("appAddress"));
            }
            if (!jsDO.isNull("appDesc")) {
                alertDO.setAppDesc(jsDO.getString("appDesc"));
            }
            if (!jsDO.isNull("appVersion")) {
                alertDO.setAppVersion(jsDO.getString("appVersion"));
            }
            if (!jsDO.isNull("appWeight")) {
                alertDO.setAppWeight(jsDO.getString("appWeight"));
            }
            alertDO.setMinNumber(totalPercent);
            totalPercent += Integer.parseInt(alertDO.getAppWeight());
            alertDO.setMaxNumber(totalPercent);
            backfillList.add(alertDO);
        }
        this.backfillAlertDO = getBackfillAppAlertByPercentFromList(backfillList, totalPercent);

        return totalPercent;
    }

    /**
     * Reads the update fields only when updateStatus is 1, saves the server time, then handles the
     * alert groups; only alertType 1 is processed, and a later type-1 group replaces the weight of
     * an earlier one.
     */
    private void handleCommonServiceWithResponse(NetService netService, String jsonString)
            throws JSONException, ParseException {
        JSONObject jsonObj = new JSONObject(jsonString);
        String updateStatusString = jsonObj.getString("updateStatus");
        boolean needUpdate = false;
        if (updateStatusString != null) {
            if (Integer.parseInt(updateStatusString) == 1) {
                needUpdate = true;
            } else {
                needUpdate = false;
            }
        }
        if (needUpdate) {
            UpdateDO upDO = new UpdateDO();
            upDO.setUpdateVersion(jsonObj.getString("updateVersion"));
            upDO.setUpdateDesc(jsonObj.getString("updateVerDesc"));
            upDO.setUpdateAddress(jsonObj.getString("updateAppUrl"));
            setUpdateDO(upDO);
        }
        String serverTime = jsonObj.getString("serverTime");
        SpreadUtil.saveServerTime(serverTime);
        int normalPercent = 0;
        JSONArray jsonArray = jsonObj.getJSONArray("alertList");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject alertJSDO = jsonArray.getJSONObject(i);
            String alertTypeString = alertJSDO.getString("alertType");
            int alertType = -1;
            if (alertTypeString != null) {
                alertType = Integer.parseInt(alertTypeString);
            }
            JSONArray alertList = alertJSDO.getJSONArray("appList");
            if (alertType == 1) {
                normalPercent = generateNormaAppAlert(alertList);
            }
        }
        // Observers are notified only if the normal list had a positive weight; the zero-weight
        // path relies on the backfill reply instead.
        if (normalPercent > 0) {
            prepareToShowAlerts();
        }
    }

    private void handleBackfillServiceWithResponse(NetService netService, String jsonString)
            throws JSONException, ParseException {
        JSONObject jsonObj = new JSONObject(jsonString);
        String serverTime = jsonObj.getString("serverTime");
        SpreadUtil.saveServerTime(serverTime);
        JSONArray alertList = jsonObj.getJSONArray("appList");
        int alertPercent = generateBackfillAppAlert(alertList);
        if (alertPercent > 0) {
            prepareToShowAlerts();
        }
    }

    /**
     * Clearing the first-start flag stops sendDownloadSuccessRequest on later launches.
     */
    private void handleDlServiceWithResponse(NetService netService, String jsonString) {
        this.didReceiveDlResponse = true;
        SpreadUtil.setIsAppFirstStart(false, this.globalCtx);
    }

    /**
     * Keeps only entries recorded under the current launch count, dropping ones from earlier
     * launches after they have been reported; removal runs in a second loop because removing from
     * a list while iterating it with for-each throws ConcurrentModificationException.
     */
    private void removePreviousAppInfo() {
        List<LocalDisplayAppDO> infoList = SpreadUtil.getLocalAppInfoList(this.globalCtx);
        List<LocalDisplayAppDO> removeList = new ArrayList<LocalDisplayAppDO>();
        for (LocalDisplayAppDO infoDO : infoList) {
            if (!infoDO.getAppStartTimes().equals(SpreadUtil.getStartTimes(this.globalCtx))) {
                removeList.add(infoDO);
            }
        }
        for (LocalDisplayAppDO infoDO : removeList) {
            if (infoList.contains(infoDO)) {
                infoList.remove(infoDO);
            }
        }
        SpreadUtil.saveLocalAppInfoList(infoList, this.globalCtx);
    }

    private void handleLocalInfoServiceWithResponse(NetService netService, String jsonString) {
        this.didReceiveLocalInfoResponse = true;
        removePreviousAppInfo();
    }

    /**
     * A reply is acted on only when its status field is "1"; any other value is ignored, and JSON
     * or parse errors are printed and swallowed.
     */
    @Override
    public void didReceiveResponse(String jsonString, NetService netService) {
        try {
            JSONObject jsonObj = new JSONObject(jsonString);
            String status = jsonObj.getString("status");
            boolean statusBoolean = false;
            if (status != null) {
                if (Integer.parseInt(status) == 1) {
                    statusBoolean = true;
                } else {
                    statusBoolean = false;
                }
            }
            if (statusBoolean) {
                if (this.commonService == netService) {
                    // Follow-up requests are sent before the body is parsed, so they still go out
                    // if parsing the alert data throws.
                    startAdditionalRequest();
                    handleCommonServiceWithResponse(netService, jsonString);
                } else if (this.dlSuccessService == netService) {
                    handleDlServiceWithResponse(netService, jsonString);
                } else if (this.localInfoService == netService) {
                    handleLocalInfoServiceWithResponse(netService, jsonString);
                } else if (this.backfillRequestService == netService) {
                    handleBackfillServiceWithResponse(netService, jsonString);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void didFailToReceiveResponse(String responseString, NetService netService) {
        // Only a failed start request is retried; once the backup flag is set, further failures
        // send nothing more while it stays set.
        if (this.commonService == netService) {
            if (!PubShareService.getInstance().isShoudUseBackupUrl()) {
                PubShareService.getInstance().setShoudUseBackupUrl(true);
                startRequest();
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized SpreadApi getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SpreadApi();
        }
        return INSTANCE;
    }

    /**
     * Cancelled connections are ignored; the matching request is not resent.
     */
    @Override
    public void didCancelUrlConnectiong(NetService netService) {
    }

}
