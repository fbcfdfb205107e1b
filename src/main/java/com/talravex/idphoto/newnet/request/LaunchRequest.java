package com.talravex.idphoto.newnet.request;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName LaunchRequest
 * @Description 启动上报的设备参数
 */
public class LaunchRequest {
    private String oaid;
    @SerializedName(value = "channel_name")
    private String channelName;
    @SerializedName(value = "package_name")
    private String packageName;
    @SerializedName(value = "version_name")
    private String versionName;
    @SerializedName(value = "version_code")
    private Long versionCode;
    private String manufacturer;
    private String brand;
    private String model;
    private String codename;
    private String imei;
    private String idfa;
    private String mac;
    @SerializedName(value = "device_identifier")
    private String deviceIdentifier;
    @SerializedName(value = "sdk_version")
    private String sdkVersion;
    @SerializedName(value = "release_version")
    private String releaseVersion;
    @SerializedName(value = "screen_size")
    private String screenSize;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public Long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getIdfa() {
        return idfa;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getReleaseVersion() {
        return releaseVersion;
    }

    public void setReleaseVersion(String releaseVersion) {
        this.releaseVersion = releaseVersion;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    @Override
    public String toString() {
        return "LaunchRequest{" +
                "oaid=" + oaid +
                ", channelName=" + channelName +
                ", packageName=" + packageName +
                ", versionName=" + versionName +
                ", versionCode=" + versionCode +
                ", manufacturer=" + manufacturer +
                ", brand=" + brand +
                ", model=" + model +
                ", codename=" + codename +
                ", imei=" + imei +
                ", idfa=" + idfa +
                ", mac=" + mac +
                ", deviceIdentifier=" + deviceIdentifier +
                ", sdkVersion=" + sdkVersion +
                ", releaseVersion=" + releaseVersion +
                ", screenSize=" + screenSize +
                '}';
    }
}
