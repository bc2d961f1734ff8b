// Stand-in for the Huawei HMS app-update SDK (com.huawei.hms.jos / com.huawei.updatesdk), not served here.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

/** Details of an available upgrade; the stand-in never makes one. */
public class ApkUpgradeInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
