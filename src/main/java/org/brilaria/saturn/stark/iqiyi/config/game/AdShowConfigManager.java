/*
 * Holds ad display settings in one lazily created singleton. Setters mostly store config values as
 * given, but integer flags become booleans: setAdLocation treats 0 as on, and the other flag
 * setters treat 1 as on. Ratio getters do not return the stored number: each call makes a fresh
 * Math.random() draw and reports whether it fell at or below the ratio. isAdAllOpen combines the
 * master switch with state from ConfigManager. getForPageSwitchAdType splits the stored
 * page-switch string into a list and cycles through it with the tdatNum counter.
 */
package org.brilaria.saturn.stark.iqiyi.config.game;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.base.ConfigManager;

public class AdShowConfigManager {

    private final String TAG = StringDecoder.decode(  new byte[]{},   new byte[]{});

    private int backAdType;         //退出广告
    /**
     * Ratio read by getCsjp, where 0.3 gives true on about 30% of calls and any value of 1 or more
     * gives true on every call.
     */
    private double csjp;            //穿山甲比率
    private long fst;               //冷启动秒数

    private int homeAdType;         //视频领取广告源
    /**
     * Upper bound on icoNumber that getIcoAdNum checks against.
     */
    private int icoAdNum;           //竞价ico展示条件
    private boolean icoAdOpen;      //竞价ico开关
    private double icoAdRote;       //竞价ico广告比率
    /**
     * Count that only addIcoNumber raises; it starts at 0 and nothing in this class resets it.
     */
    private int icoNumber;          //竞价ico展示次数
    private double onp;             //Gdt原生广告比率
    /**
     * Raw string that getPageSwitchAdType splits into entries, so it can hold one type or several.
     */
    private String pageSwitchAdType;//后台切前台
    /**
     * Defaults to 0, so getPt reports true until setPt stores a nonzero value.
     */
    private int pt;                 //插屏广告类型
    private int startPageAdType;    //启动页广告类型
    private boolean startPageOpen;  //开屏广告
    private double ylhp;             //优量汇比率

    /******************************************集中开关*********************************************/
    private boolean adAllOpen;      //广告总开关
    /**
     * Defaults to true, so in split mode the master switch alone decides isAdAllOpen until
     * setAdLocation is called.
     */
    private boolean adLocation = true;     //分区广告开关

    private boolean pageSwitchOpen;//页面切换开关
    private boolean backAdOpen;    //退出广告开关
    private boolean homeAdOpen;    //视频领取开关
    private boolean fs;            //冷启动广告开关


    /**
     * Cursor for getForPageSwitchAdType; it grows by one on every call that finds a non-empty
     * list.
     */
    private int tdatNum;                    //多广告序号

    /**
     * Reports whether pt is 0 rather than returning the stored type.
     */
    public boolean getPt() {
          StringDecoder.decode(  new byte[]{},   new byte[]{});
        if (pt == 0) {
             StringDecoder.decode(new byte[]{}, new byte[]{});
        }else {
             StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return pt == 0;
    }

    public void setPt(int pt) {
          StringDecoder.decode(  new byte[]{},   new byte[]{});

        if (pt == 0) {
             StringDecoder.decode(new byte[]{69,-81,52,-27,55,-89,-29}, new byte[]{});
        }else {
             StringDecoder.decode(new byte[]{-67,59,-52,113,-49,51,24}, new byte[]{});
        }
        this.pt = pt;
    }

    /**
     * Each call is a new draw, true when Math.random() in [0,1) is at most ylhp; for example, ylhp
     * 0.25 gives true on roughly a quarter of calls.
     */
    public boolean getYlhp() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        return Math.random()<=ylhp;
    }

    public void setYlhp(double ylhp) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        this.ylhp = ylhp;
    }

    public boolean getOnp() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        return Math.random()<=onp;
    }

    public void setOnp(double onp) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        this.onp = onp;
    }

    public int getStartPageAdType() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        return startPageAdType;
    }

    public void setStartPageAdType(int startPageAdType) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        this.startPageAdType = startPageAdType;
    }

    public boolean isStartPageOpen() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        return startPageOpen;
    }

    /**
     * Only 1 counts as open, so 0, 2 or -1 all store false; the other int flag setters follow the
     * same rule except setAdLocation.
     */
    public void setStartPageOpen(int startPageOpen) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        this.startPageOpen = startPageOpen == 1;
    }

    public void setPageSwitchAdType(String pageSwitchAdType) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        this.pageSwitchAdType = pageSwitchAdType;
    }

    public boolean isPageSwitchOpen() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        return pageSwitchOpen;
    }

    public void setPageSwitchOpen(int pageSwitchOpen) {
          StringDecoder.decode(  new byte[]{},   new byte[]{});
        this.pageSwitchOpen = pageSwitchOpen == 1;
    }

    public int getBackAdType() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        return backAdType;
    }

    public void setBackAdType(int backAdType) {
          StringDecoder.decode(  new byte[]{},   new byte[]{});
        this.backAdType = backAdType;
    }

    public boolean isBackAdOpen() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        return backAdOpen;
    }

    public void setBackAdOpen(int backAdOpen) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        this.backAdOpen = backAdOpen == 1;
    }

    public boolean getIcoAdOpen() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        return icoAdOpen;
    }

    public void setIcoAdOpen(int icoAdOpen) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        this.icoAdOpen = icoAdOpen == 1;
    }

    /**
     * Returns a boolean, not the limit: with icoAdNum 3 it is true for counts 0 through 3 and
     * false from 4 on.
     */
    public boolean getIcoAdNum() {
          StringDecoder.decode(  new byte[]{},   new byte[]{});
        return getIconNumber()<=icoAdNum;
    }

    public void setIcoAdNum(int icoAdNum) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        this.icoAdNum = icoAdNum;
    }

    /**
     * Like getYlhp, a fresh random draw against icoAdRote on every call.
     */
    public boolean getIcoAdRote() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        return Math.random()<=icoAdRote;
    }

    public void setIcoAdRote(double icoAdRote) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        this.icoAdRote = icoAdRote;
    }

    public int getHomeAdType() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        return homeAdType;
    }

    public void setHomeAdType(int homeAdType) {
          StringDecoder.decode(  new byte[]{},   new byte[]{});
        this.homeAdType = homeAdType;
    }

    public boolean isHomeAdOpen() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        return homeAdOpen;
    }

    public void setHomeAdOpen(int homeAdOpen) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        this.homeAdOpen = homeAdOpen == 1;
    }

    public boolean isFs() {
          StringDecoder.decode(  new byte[]{},   new byte[]{});
        return fs;
    }

    public void setFs(int fs) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        this.fs = fs == 1;
    }

    public long getFst() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        return fst;
    }

    public void setFst(long fst) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        this.fst = fst;
    }

    /**
     * Fresh random draw against csjp on every call, so two calls in a row can disagree.
     */
    public boolean getCsjp() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        return Math.random()<=csjp;
    }

    public void setCsjp(double csjp) {
          StringDecoder.decode(  new byte[]{},   new byte[]{});
        this.csjp = csjp;
    }

    public boolean isAdLocation() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        return adLocation;
    }

    // 0 enables the location switch, any other value disables it
    public void setAdLocation(int adLocation) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        this.adLocation = adLocation == 0;
    }

    /**
     * A false adAllOpen makes the result false whatever ConfigManager reports.
     */
    public boolean isAdAllOpen() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
        // In split mode the per-location switch must also be on.
        if (ConfigManager.getInstance().isSplit()) {
            return adAllOpen && isAdLocation();
        }
        // Outside split mode, a true isLY() turns ads off even when the master switch is on.
        return adAllOpen && !ConfigManager.getInstance().isLY();
    }

    public void setAdAllOpen(int adAllOpen) {
          StringDecoder.decode(  new byte[]{},   new byte[]{});
        this.adAllOpen = adAllOpen == 1;
    }

    /**
     * Builds a new list on each call: empty for a null or empty string, one entry when the
     * separator is absent, else the pieces from split, which drops trailing empty pieces.
     */
    public List<String> getPageSwitchAdType() {
        List<String> stringList = new ArrayList<>();
        if (!TextUtils.isEmpty(pageSwitchAdType)) {
            if (pageSwitchAdType.contains( StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Collections.addAll(stringList, pageSwitchAdType.split( StringDecoder.decode(new byte[]{}, new byte[]{})));
            }else {
                stringList.add(pageSwitchAdType);
            }
        }
         StringDecoder.decode(new byte[]{}, new byte[]{});
        return stringList;
    }

    // Rotates through the configured ad types on each call
    public String getForPageSwitchAdType(){
        try {
            List<String> list = getPageSwitchAdType();
            if (list.isEmpty()){
                return "";
            }else {
                int index = 0;
                // Modulo keeps the index inside the list even if its length changes between calls;
                // with three types and tdatNum 4 the index is 1, and tdatNum then becomes 5.
                index = tdatNum%list.size();
                tdatNum++;
                return list.get(index);
            }
        }catch (Exception e){
            // Any failure while reading the list is printed and then reported as an empty type.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Raises the count that getIcoAdNum compares with icoAdNum.
     */
    public void addIcoNumber() {
        icoNumber++;
    }

    public int getIconNumber() {
        return icoNumber;
    }

    /**
     * The JVM initializes this holder on the first access to instance, which gives lazy, once-only
     * construction.
     */
    private static final class AdShowConfigHolder {
        static final AdShowConfigManager instance = new AdShowConfigManager();
    }

    private AdShowConfigManager() {
    }

    /**
     * Every call returns the same instance, so settings stored through it are shared by all code
     * in the process.
     */
    public static synchronized AdShowConfigManager getInstance() {
        return AdShowConfigHolder.instance;
    }


}
