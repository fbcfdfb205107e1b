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

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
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

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setReleaseVersion(String releaseVersion) {
        this.releaseVersion = releaseVersion;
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
