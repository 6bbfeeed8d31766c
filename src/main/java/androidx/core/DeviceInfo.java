package androidx.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Date;
import java.util.UUID;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.mmkv.MmStorageUtils;
import org.brilaria.saturn.stark.iqiyi.util.ApplicationUtils;
import org.brilaria.saturn.stark.iqiyi.util.DeviceUtils;

/**
 * 设备的信息
 */
public class DeviceInfo {
    private String androidId;
    private String uuid;
    private String brand;
    private String deviceId;
    private String versionName;
    private String osVersion;
    private String versionCode;
    private String model;
    private String packageName;
    private String appName;
    private String installTime;
    private String firstRunTime;
    private String deviceIdMd5;
    private String oaid;
    private String cachedValueB;
    private String cachedValueA;


    public void collectDeviceInfo(Context context){
        if(context==null){
            context = ApplicationUtils.getInstance().getApplication();
        }
        packageName = context.getPackageName();
        if(TextUtils.isEmpty(packageName)){
            packageName = MmStorageUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else{
            MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
        }

        appName = "";
        try {
            appName = (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        }catch (Exception e){
        }
        if(TextUtils.isEmpty(appName)){
            appName = MmStorageUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else{
            MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appName);
        }

        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            versionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if(TextUtils.isEmpty(versionName)){
            versionName = MmStorageUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else{
            MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), versionName);
        }

        int versionCodeInt = 0;
        try {
            versionCodeInt = context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode;
        } catch (Exception e) {}
        versionCode = String.valueOf(versionCodeInt);
        if(TextUtils.isEmpty(versionCode)){
            versionCode = MmStorageUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else{
            MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), versionCode);
        }

        long firstInstallTime = 0;
        try {
            firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {}
        installTime = String.valueOf(firstInstallTime);
        if(TextUtils.isEmpty(installTime)){
            installTime = MmStorageUtils.getString(StringDecoder.decode(new byte[]{-46, -52, -56, -42, -38, -50, -41, -3, -49, -53, -42, -57}, new byte[]{}));
        }else{
            MmStorageUtils.put(StringDecoder.decode(new byte[]{-63, 89, -37, 67, -55, 91, -60, 104, -36, 94, -59, 82}, new byte[]{}), installTime);
        }

        uuid = MmStorageUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(TextUtils.isEmpty(uuid)){
            uuid = UUID.randomUUID().toString();
            MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);
        }

        brand = MmStorageUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(TextUtils.isEmpty(brand)){
            brand = "";
            try {
                brand = Build.BRAND;
            }catch (Exception e){

            }
            MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), brand);
        }


        model = MmStorageUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(TextUtils.isEmpty(model)){
            model = "";
            try {
                model = Build.MODEL;
            }catch (Exception e){

            }
            MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model);
        }


        androidId = MmStorageUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(TextUtils.isEmpty(androidId)){
            androidId = "";
            try{
                androidId = Settings.Secure.getString(context.getContentResolver(),StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(TextUtils.isEmpty(androidId)){
                    androidId = "";
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
        }

        osVersion = MmStorageUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(TextUtils.isEmpty(osVersion)){
            osVersion = "";
            try {
                osVersion = Build.VERSION.RELEASE;
            }catch (Exception e){

            }
            MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), osVersion);
        }
        deviceIdMd5 = MmStorageUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(TextUtils.isEmpty(deviceIdMd5)){
            try{
                String device_id = DeviceUtils.getDeviceId(context);
                if(!TextUtils.isEmpty(device_id)){
                    device_id = DeviceUtils.md5(device_id);
                }else{
                    device_id = " ";
                }
                deviceIdMd5 = device_id;
            }catch (Exception e){
                deviceIdMd5 = " ";
            }
            MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceIdMd5);
        }

        deviceId = MmStorageUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if(TextUtils.isEmpty(deviceId)){
            deviceId = DeviceUtils.getDeviceId(context);
            MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }


        firstRunTime = MmStorageUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if(TextUtils.isEmpty(firstRunTime)){
            firstRunTime = ""+new Date(System.currentTimeMillis()).getTime();
            MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstRunTime);
        }

        cachedValueA = MmStorageUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        oaid = MmStorageUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cachedValueB = MmStorageUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getBrand() {
        return brand;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getFirstRunTime() {
        return firstRunTime;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);

    }

    public String getUuid() {
        return uuid;
    }

    public String getCachedValueB() {
        return cachedValueB;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setCachedValueB(String cachedValueB) {
        this.cachedValueB = cachedValueB;
        MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedValueB);

    }

    public String getDeviceIdMd5() {
        return deviceIdMd5;
    }

    public String getModel() {
        return model;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getInstallTime() {
        return installTime;
    }

    public String getCachedValueA() {
        return cachedValueA;
    }

    public String getAppName() {
        return appName;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getOaid() {
        return oaid;
    }
}
