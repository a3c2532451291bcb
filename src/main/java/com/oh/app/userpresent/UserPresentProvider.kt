/*
 * Content provider whose operations all do nothing: query, insert and getType return null, update
 * and delete report zero rows, and call returns an empty Bundle. Its companion init runs once,
 * when the class is first loaded.
 */
package com.oh.app.userpresent

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import unnamed.StringDecryptor

class UserPresentProvider : ContentProvider() {
    companion object {
        init {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    /**
     * Returning true tells the system the provider loaded successfully.
     */
    override fun onCreate(): Boolean {
        return true
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }


    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        return Bundle()
    }
}
