/*
 * Request body for the photo-making call, gathering the source image, spec and size settings,
 * background, retouching, clothing, watermark and print-layout options in one object. Callers fill
 * it through setters, and the Gson converter turns it into JSON keyed by the field names as
 * written, so renaming a field changes what the server receives. Primitive fields are always sent,
 * with 0 when unset. String fields left null are dropped under Gson's default settings.
 */
package com.talravex.idphoto.newnet.request;

import java.io.Serializable;

/**
 * Serializable lets a filled request travel in an Intent or Bundle; Gson does not need it.
 */
public class Base64FileRequest implements Serializable {
  private String image_base64;

  private String base64; // 底图的base64数据

  private String id;

  private int specID;

  private int specVersion;

  /**
   * dpi, pxWidth and pxHeight start at these values and go out unchanged unless a setter replaces
   * them; nothing here recomputes pixels from millimetres or the other way round.
   */
  private int dpi = 300;

  private int pxWidth = 295;

  private int pxHeight = 413;

  /**
   * mmWidth and mmHeight have no initializer, so they are sent as 0 unless set.
   */
  private int mmWidth;

  private int mmHeight;

  /**
   * changeBg starts at 1, unlike the other int flags, which start at 0; turning it off takes an
   * explicit set to 0.
   */
  private int changeBg = 1;

  private int transparentBg; // 是否是透明背景

  private String bgColor; // 中心背景色

  private String seniorBgColor; // 背景高级色彩调节

  /**
   * Each auto flag sits beside a float factor and both are always serialized. A request untouched
   * here still carries autoBright 0 and brightFactor 0.0.
   */
  private int autoBright; // 自动亮度

  private float brightFactor; // 亮度

  private int autoSmooth; // 自动磨皮

  private float smoothFactor; // 磨皮

  private int autoThinFace; // 自动瘦脸

  private float thinFaceFactor; // 瘦脸

  private int autoSharp; // 自动锐化

  private float sharpFactor; // 锐化

  private String clothesID;

  private int preview;

  private String watermarkID;

  /**
   * The four layout values are passed through as given; the class does not check that they agree
   * with each other.
   */
  private int layout;

  private int layoutVertical;

  private String layoutSize;

  private String layoutBgColor;

  /**
   * Gson uses this no-argument constructor when it builds an instance, so the field defaults above
   * also apply to keys absent from incoming JSON.
   */
  public Base64FileRequest() {
  }

  /**
   * Prints both base64 strings in full, so the output grows with the image size.
   */
  @Override
  public String toString() {
    return "Base64FileRequest{" +
        "image_base64='" + image_base64 + '\'' +
        ", base64='" + base64 + '\'' +
        ", id='" + id + '\'' +
        ", specID=" + specID +
        ", specVersion=" + specVersion +
        ", dpi=" + dpi +
        ", pxWidth=" + pxWidth +
        ", pxHeight=" + pxHeight +
        ", mmWidth=" + mmWidth +
        ", mmHeight=" + mmHeight +
        ", changeBg=" + changeBg +
        ", transparentBg=" + transparentBg +
        ", bgColor='" + bgColor + '\'' +
        ", seniorBgColor='" + seniorBgColor + '\'' +
        ", autoBright=" + autoBright +
        ", brightFactor=" + brightFactor +
        ", autoSmooth=" + autoSmooth +
        ", smoothFactor=" + smoothFactor +
        ", autoThinFace=" + autoThinFace +
        ", thinFaceFactor=" + thinFaceFactor +
        ", autoSharp=" + autoSharp +
        ", sharpFactor=" + sharpFactor +
        ", clothesID='" + clothesID + '\'' +
        ", preview=" + preview +
        ", watermarkID='" + watermarkID + '\'' +
        ", layout=" + layout +
        ", layoutVertical=" + layoutVertical +
        ", layoutSize='" + layoutSize + '\'' +
        ", layoutBgColor='" + layoutBgColor + '\'' +
        '}';
  }

  public String getImage_base64() {
    return image_base64;
  }

  public void setImage_base64(String image_base64) {
    this.image_base64 = image_base64;
  }

  public String getClothesID() {
    return clothesID;
  }

  public void setClothesID(String clothesID) {
    this.clothesID = clothesID;
  }

  public float getSmoothFactor() {
    return smoothFactor;
  }

  public int getDpi() {
    return dpi;
  }

  public void setDpi(int dpi) {
    this.dpi = dpi;
  }

  public int getPxWidth() {
    return pxWidth;
  }

  public void setPxWidth(int pxWidth) {
    this.pxWidth = pxWidth;
  }

  public int getPxHeight() {
    return pxHeight;
  }

  public void setPxHeight(int pxHeight) {
    this.pxHeight = pxHeight;
  }

  public int getMmWidth() {
    return mmWidth;
  }

  public void setMmWidth(int mmWidth) {
    this.mmWidth = mmWidth;
  }

  public int getMmHeight() {
    return mmHeight;
  }

  public void setMmHeight(int mmHeight) {
    this.mmHeight = mmHeight;
  }

  public int getChangeBg() {
    return changeBg;
  }

  public void setChangeBg(int changeBg) {
    this.changeBg = changeBg;
  }

  public int getTransparentBg() {
    return transparentBg;
  }

  public void setTransparentBg(int transparentBg) {
    this.transparentBg = transparentBg;
  }

  public String getSeniorBgColor() {
    return seniorBgColor;
  }

  public void setSeniorBgColor(String seniorBgColor) {
    this.seniorBgColor = seniorBgColor;
  }

  public int getAutoBright() {
    return autoBright;
  }

  public void setAutoBright(int autoBright) {
    this.autoBright = autoBright;
  }

  public float getBrightFactor() {
    return brightFactor;
  }

  public void setBrightFactor(float brightFactor) {
    this.brightFactor = brightFactor;
  }

  public int getAutoSmooth() {
    return autoSmooth;
  }

  public void setAutoSmooth(int autoSmooth) {
    this.autoSmooth = autoSmooth;
  }

  public int getAutoThinFace() {
    return autoThinFace;
  }

  public void setAutoThinFace(int autoThinFace) {
    this.autoThinFace = autoThinFace;
  }

  public float getThinFaceFactor() {
    return thinFaceFactor;
  }

  public void setThinFaceFactor(float thinFaceFactor) {
    this.thinFaceFactor = thinFaceFactor;
  }

  public int getAutoSharp() {
    return autoSharp;
  }

  public void setAutoSharp(int autoSharp) {
    this.autoSharp = autoSharp;
  }

  public float getSharpFactor() {
    return sharpFactor;
  }

  public void setSharpFactor(float sharpFactor) {
    this.sharpFactor = sharpFactor;
  }

  /**
   * A second accessor pair for the same clothesID field, so a value set through either pair is
   * read by both. Gson ignores methods, so no extra key is sent.
   */
  public String getClothesId() {
    return clothesID;
  }

  public void setClothesId(String clothesID) {
    this.clothesID = clothesID;
  }

  public int getPreview() {
    return preview;
  }

  public void setPreview(int preview) {
    this.preview = preview;
  }

  public String getWatermarkID() {
    return watermarkID;
  }

  public void setWatermarkID(String watermarkID) {
    this.watermarkID = watermarkID;
  }

  public int getLayout() {
    return layout;
  }

  public void setLayout(int layout) {
    this.layout = layout;
  }

  public int getLayoutVertical() {
    return layoutVertical;
  }

  public void setLayoutVertical(int layoutVertical) {
    this.layoutVertical = layoutVertical;
  }

  public String getLayoutSize() {
    return layoutSize;
  }

  public void setLayoutSize(String layoutSize) {
    this.layoutSize = layoutSize;
  }

  public String getLayoutBgColor() {
    return layoutBgColor;
  }

  public void setLayoutBgColor(String layoutBgColor) {
    this.layoutBgColor = layoutBgColor;
  }

  public void setSmoothFactor(float smoothFactor) {
    this.smoothFactor = smoothFactor;
  }

  public String getBase64() {
    return base64;
  }

  public void setBase64(String base64) {
    this.base64 = base64;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getSpecID() {
    return specID;
  }

  public void setSpecID(int specID) {
    this.specID = specID;
  }

  public int getSpecVersion() {
    return specVersion;
  }

  public void setSpecVersion(int specVersion) {
    this.specVersion = specVersion;
  }

  public String getBgColor() {
    return bgColor;
  }

  public void setBgColor(String bgColor) {
    this.bgColor = bgColor;
  }
}
