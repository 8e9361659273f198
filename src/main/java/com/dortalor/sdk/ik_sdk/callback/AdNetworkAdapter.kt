package com.dortalor.sdk.ik_sdk.callback

/** A network loader of a native format that a backup load hands on (see [AdNetworkLoader]). */
interface AdNetworkAdapter
