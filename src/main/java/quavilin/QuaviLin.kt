/*
 * Stub SupportSQLiteDatabase extensions: the transaction check always returns false, and execSQL
 * with arguments always throws.
 */
package quavilin

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

fun SupportSQLiteDatabase.isInTransaction(): Boolean {
    return false
}

fun SupportSQLiteDatabase.execSQL(sql:String,@SuppressLint("ArrayReturn") binArgs:Array<Any>?){
    throw UnsupportedOperationException()
}
