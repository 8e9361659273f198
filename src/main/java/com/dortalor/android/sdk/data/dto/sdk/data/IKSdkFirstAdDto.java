/*
 * Carries one first-ad config row as a mutable bean: every field but idAuto is a boxed type, so
 * null marks a value the row left out, apart from an explicit false or 0. It can be filled three
 * ways: by the full constructor, by the mask constructor, which nulls chosen arguments and then
 * delegates to it, or by the no-argument constructor followed by setters. The class adds no equals
 * or hashCode, so two instances holding the same values still compare unequal and hash apart.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of `ik_prod_first_config`: which ad the app shows first, from which network, the backup
 * format and the time limits of the first load.
 */
public final class IKSdkFirstAdDto {
    /**
     * The only primitive field: it reads 0 when never set and can never be null, unlike the rest.
     */
    private int idAuto;
    private String adsFormat;
    private String adsNetwork;
    private String backupAdFormat;
    private Boolean backupAdEnable;
    /**
     * Time values are stored and returned unchanged; nothing here checks sign, order or units, so
     * a negative or null value reaches readers as given.
     */
    private Long timeOut;
    private Long timeExtend;
    private Long timeReload;
    private Long timeOutSoon;
    private Long timeOutWaitLoading;
    private Boolean enableTimeOutWaitLoading;
    /**
     * Null is distinct from false here, so a reader must pick a default when the row omits the
     * flag; Boolean.TRUE.equals(getDisableAd()) treats null as false.
     */
    private Boolean disableAd;
    private Boolean disableDataLocal;
    private Boolean enableBid;
    private String customLabel;

    /**
     * Leaves idAuto at 0 and every other field null, for code that fills the object through the
     * setters.
     */
    public IKSdkFirstAdDto() {
    }

    /**
     * Copies each argument into its field as given, with no checks; null is accepted everywhere
     * except idAuto, which is an int.
     */
    public IKSdkFirstAdDto(int idAuto, String adsFormat, String adsNetwork, String backupAdFormat, Boolean backupAdEnable, Long timeOut, Long timeExtend, Long timeReload, Long timeOutSoon, Long timeOutWaitLoading, Boolean enableTimeOutWaitLoading, Boolean disableAd, Boolean disableDataLocal, Boolean enableBid, String customLabel) {
        this.idAuto = idAuto;
        this.adsFormat = adsFormat;
        this.adsNetwork = adsNetwork;
        this.backupAdFormat = backupAdFormat;
        this.backupAdEnable = backupAdEnable;
        this.timeOut = timeOut;
        this.timeExtend = timeExtend;
        this.timeReload = timeReload;
        this.timeOutSoon = timeOutSoon;
        this.timeOutWaitLoading = timeOutWaitLoading;
        this.enableTimeOutWaitLoading = enableTimeOutWaitLoading;
        this.disableAd = disableAd;
        this.disableDataLocal = disableDataLocal;
        this.enableBid = enableBid;
        this.customLabel = customLabel;
    }

    /**
     * The form Kotlin callers use for defaults: each bit of mask set means the argument at that
     * position is left null.
     */
    public IKSdkFirstAdDto(int idAuto, String adsFormat, String adsNetwork, String backupAdFormat, Boolean backupAdEnable, Long timeOut, Long timeExtend, Long timeReload, Long timeOutSoon, Long timeOutWaitLoading, Boolean enableTimeOutWaitLoading, Boolean disableAd, Boolean disableDataLocal, Boolean enableBid, String customLabel, int mask, DefaultConstructorMarker marker) {
        // Bit k of mask stands for the argument at position k, counting idAuto as 0. So 2 nulls
        // adsFormat and 16384 nulls customLabel, and mask 6 clears adsFormat and adsNetwork and
        // keeps the rest. The value 1 has no effect because idAuto is primitive and always passes
        // through, and marker is never read.
        this(idAuto,
                (mask & 2) != 0 ? null : adsFormat,
                (mask & 4) != 0 ? null : adsNetwork,
                (mask & 8) != 0 ? null : backupAdFormat,
                (mask & 16) != 0 ? null : backupAdEnable,
                (mask & 32) != 0 ? null : timeOut,
                (mask & 64) != 0 ? null : timeExtend,
                (mask & 128) != 0 ? null : timeReload,
                (mask & 256) != 0 ? null : timeOutSoon,
                (mask & 512) != 0 ? null : timeOutWaitLoading,
                (mask & 1024) != 0 ? null : enableTimeOutWaitLoading,
                (mask & 2048) != 0 ? null : disableAd,
                (mask & 4096) != 0 ? null : disableDataLocal,
                (mask & 8192) != 0 ? null : enableBid,
                (mask & 16384) != 0 ? null : customLabel);
    }

    /**
     * The getters and setters below read and write the fields directly with no defaults applied,
     * so a null stored by a constructor comes back as null.
     */
    public int getIdAuto() {
        return this.idAuto;
    }

    public void setIdAuto(int idAuto) {
        this.idAuto = idAuto;
    }

    public String getAdsFormat() {
        return this.adsFormat;
    }

    public void setAdsFormat(String adsFormat) {
        this.adsFormat = adsFormat;
    }

    public String getAdsNetwork() {
        return this.adsNetwork;
    }

    public void setAdsNetwork(String adsNetwork) {
        this.adsNetwork = adsNetwork;
    }

    public String getBackupAdFormat() {
        return this.backupAdFormat;
    }

    public void setBackupAdFormat(String backupAdFormat) {
        this.backupAdFormat = backupAdFormat;
    }

    public Boolean getBackupAdEnable() {
        return this.backupAdEnable;
    }

    public void setBackupAdEnable(Boolean backupAdEnable) {
        this.backupAdEnable = backupAdEnable;
    }

    public Long getTimeOut() {
        return this.timeOut;
    }

    public void setTimeOut(Long timeOut) {
        this.timeOut = timeOut;
    }

    public Long getTimeExtend() {
        return this.timeExtend;
    }

    public void setTimeExtend(Long timeExtend) {
        this.timeExtend = timeExtend;
    }

    public Long getTimeReload() {
        return this.timeReload;
    }

    public void setTimeReload(Long timeReload) {
        this.timeReload = timeReload;
    }

    public Long getTimeOutSoon() {
        return this.timeOutSoon;
    }

    public void setTimeOutSoon(Long timeOutSoon) {
        this.timeOutSoon = timeOutSoon;
    }

    public Long getTimeOutWaitLoading() {
        return this.timeOutWaitLoading;
    }

    public void setTimeOutWaitLoading(Long timeOutWaitLoading) {
        this.timeOutWaitLoading = timeOutWaitLoading;
    }

    public Boolean getEnableTimeOutWaitLoading() {
        return this.enableTimeOutWaitLoading;
    }

    public void setEnableTimeOutWaitLoading(Boolean enableTimeOutWaitLoading) {
        this.enableTimeOutWaitLoading = enableTimeOutWaitLoading;
    }

    public Boolean getDisableAd() {
        return this.disableAd;
    }

    public void setDisableAd(Boolean disableAd) {
        this.disableAd = disableAd;
    }

    public Boolean getDisableDataLocal() {
        return this.disableDataLocal;
    }

    public void setDisableDataLocal(Boolean disableDataLocal) {
        this.disableDataLocal = disableDataLocal;
    }

    public Boolean getEnableBid() {
        return this.enableBid;
    }

    public void setEnableBid(Boolean enableBid) {
        this.enableBid = enableBid;
    }

    public String getCustomLabel() {
        return this.customLabel;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }
}
