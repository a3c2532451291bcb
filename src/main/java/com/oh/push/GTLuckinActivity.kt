/*
 * An activity that only forwards its creation to the Getui service manager, after the platform's
 * own onCreate has run.
 */
package com.oh.push

import android.os.Bundle

import com.igexin.sdk.GTServiceManager

/**
 * 继承Activity，调用GetuiSdk提供的生命周期方法
 */
class GTLuckinActivity : android.app.Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GTServiceManager.getInstance()
                .onActivityCreate(this)
    }
}
