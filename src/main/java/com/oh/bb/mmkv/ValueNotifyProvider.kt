/*
 * A content provider that holds no data. It reports a successful create and answers every query,
 * insert, update, delete and type request with null or zero. Its only working piece is a helper
 * that builds a content URI from decrypted fragments, the package name and a given authority.
 */
package com.oh.bb.mmkv

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

import unnamed.StringDecryptor

class ValueNotifyProvider : ContentProvider() {

    companion object {
        init {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        }

        /**
         * The URI string is joined in a fixed order: a decrypted prefix, the context's package
         * name, a second decrypted piece, then the authority. Nothing is validated before
         * Uri.parse.
         */
        fun buildContentUri(context: Context, authority: String): Uri {
            return Uri.parse(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    + context.packageName
                    + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    + authority)
        }
    }

    override fun onCreate(): Boolean {
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?,
                       selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun insert(uri: Uri, contentValues: ContentValues?): Uri? {
        return null
    }

    override fun update(uri: Uri, contentValues: ContentValues?, selection: String?,
                        selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
