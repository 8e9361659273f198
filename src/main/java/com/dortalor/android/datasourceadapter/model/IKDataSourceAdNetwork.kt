/*
 * Ad networks, each paired with its config string through value; for example, AD_MAX maps to
 * "max".
 */
package com.dortalor.android.datasourceadapter.model

/** The ad networks a data source serves; the value is the name the configs use. */
enum class IKDataSourceAdNetwork(val value: String) {
    AD_MOB("admob"),
    AD_MANAGER("admanager"),
    AD_MAX("max"),
    AD_PAG("pag"),
}
