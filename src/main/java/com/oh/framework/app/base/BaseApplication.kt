/*
 * Stores the application context statically in onCreate, so getContext can serve it anywhere;
 * getContext throws if called before onCreate has run.
 */
package com.oh.framework.app.base

import android.app.Application
import android.content.Context

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    companion object {
        private lateinit var appContext: Context

        @JvmStatic
        fun getContext(): Context = appContext
    }
}
