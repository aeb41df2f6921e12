/*
 * Starts SDK initialization when the app process starts, using a content provider's onCreate as
 * the hook, since Android creates declared providers before Application.onCreate. onCreate stores
 * the application context in a companion field and then launches the initializer on a main-thread
 * coroutine. The data methods serve no queries and throw.
 */
package com.dailymotion.android.player.sdk

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import initializer.SdkInitializer

internal class PlayerSdkInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // With a null context nothing is initialized, yet onCreate still returns true, reporting
        // the provider as loaded.
        context?.let {
            appContext = it
            // The scope is not kept, so this initialization cannot be cancelled here;
            // Dispatchers.Main posts it to run after onCreate returns.
            CoroutineScope(Dispatchers.Main).launch {
                sdkInitializer.initialize(appContext)
            }
        }
        return true
    }

    companion object {
        /**
         * Reading appContext before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var appContext: Context
        private val sdkInitializer = SdkInitializer()
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        throw Exception("unimplemented")
    }

    override fun getType(uri: Uri): String? {
        throw Exception("unimplemented")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        throw Exception("unimplemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw Exception("unimplemented")
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        throw Exception("unimplemented")
    }
}
